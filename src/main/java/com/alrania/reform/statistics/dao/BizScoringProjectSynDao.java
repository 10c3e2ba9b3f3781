/*
 * MyBatis-Plus mapper for project combined scores. The report, risk-score and combined-score
 * queries return view objects, while the latest-value queries return entities. Every query is
 * keyed by fill year and month except statisticsSynScore, which takes a single date.
 */
package com.alrania.reform.statistics.dao;

import com.alrania.reform.fill.vo.SynReportVo;
import com.alrania.reform.statistics.model.BizScoringProjectSyn;
import com.alrania.reform.statistics.vo.ProjectRiskScoreVo;
import com.alrania.reform.statistics.vo.ProjectSynScoreVo;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.time.LocalDate;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 项目综合评分结果 Mapper 接口
 * </p>
 *
 */
public interface BizScoringProjectSynDao extends BaseMapper<BizScoringProjectSyn> {

    List<SynReportVo> queryMonthReportByYearMonth(@Param("fillYear") Integer fillYear, @Param("fillMonth") Integer fillMonth);

    /**
     * Returns ProjectRiskScoreVo rows for one fill year and month.
     */
    List<ProjectRiskScoreVo> statisticsRiskScore(@Param("fillYear") Integer fillYear, @Param("fillMonth") Integer fillMonth);

    /**
     * @Title: statisticsSynScore
     * @Description: 统计有效的数据
     */
    List<ProjectSynScoreVo> statisticsSynScore(@Param("fillDate") LocalDate fillDate);

    /**
     * Narrowed to one project id; queryLatestNo1 below takes the same filters without it.
     */
    List<BizScoringProjectSyn> queryLatest(@Param("fillYear")Integer fillYear, @Param("fillMonth")Integer fillMonth,  @Param("fillType")String fillType, @Param("projectId")String projectId);

    List<BizScoringProjectSyn> queryLatestNo1(@Param("fillYear")Integer fillYear, @Param("fillMonth")Integer fillMonth,  @Param("fillType")String fillType);
}
