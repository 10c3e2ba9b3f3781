/*
 * MyBatis-Plus mapper for annual target tracking scores, adding period and latest-value queries to
 * BaseMapper's CRUD.
 */
package com.alrania.reform.statistics.dao;

import com.alrania.reform.statistics.model.BizScoringProjectTarget;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 重大项目年度目标分解跟踪情况评分结果 Mapper 接口
 * </p>
 *
 */
public interface BizScoringProjectTargetDao extends BaseMapper<BizScoringProjectTarget> {

    /**
     *  根据填报人，填报时间，项目id确定年度
     * @param fillYear
     * @param fillMonth
     * @return
     */
    List<BizScoringProjectTarget> queryMonthTargetByYearMonth(@Param("fillYear") Integer fillYear,@Param("fillMonth") Integer fillMonth);

    /**
     * Filters on fill year alone, without month or quarter, unlike statisticsNum in the measure
     * mapper.
     */
    List<BizScoringProjectTarget> statisticsNum(@Param("fillYear") Integer fillYear);

    /**
     * Latest rows for a fill year, month and fill type, narrowed to one project id; queryLatestNo1
     * omits the project id.
     */
    List<BizScoringProjectTarget> queryLatest(@Param("fillYear")Integer fillYear, @Param("fillMonth")Integer fillMonth,  @Param("fillType")String fillType, @Param("projectId")String projectId);

    List<BizScoringProjectTarget> queryLatestNo1(@Param("fillYear")Integer fillYear, @Param("fillMonth")Integer fillMonth,  @Param("fillType")String fillType);
}
