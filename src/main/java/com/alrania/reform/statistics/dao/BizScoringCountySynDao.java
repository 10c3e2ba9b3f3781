/*
 * MyBatis-Plus mapper for county satisfaction, risk and combined scores. It adds ranking,
 * latest-value and report queries to BaseMapper's CRUD, and each @Param name is the placeholder
 * its mapped statement reads.
 */
package com.alrania.reform.statistics.dao;

import com.alrania.reform.statistics.model.BizScoringCountySyn;
import com.alrania.reform.statistics.vo.CountySynVo;
import com.alrania.reform.statistics.vo.StatementDetailVo;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 区县满意度评分、风险扣分、综合评分结果 Mapper 接口
 * </p>
 *
 */
public interface BizScoringCountySynDao extends BaseMapper<BizScoringCountySyn> {

    /**
     * Ranking rows for one year and quarter, returned as entities.
     */
    List<BizScoringCountySyn> indexRank(@Param("year")Integer year, @Param("quarter")Integer quarter);

    List<BizScoringCountySyn> queryLatest(@Param("fillYear")Integer fillYear, @Param("fillQuarter")Integer fillQuarter,  @Param("fillType")String fillType, @Param("unitCode")String unitCode);

    /**
     * Unlike queryLatest, it takes no unit code but has a separate type argument besides fillType.
     */
    List<BizScoringCountySyn> queryLatestNo1( @Param("fillYear")Integer fillYear, @Param("fillQuarter")Integer fillQuarter,  @Param("fillType")String fillType,@Param("type")String type);

    List<StatementDetailVo> statementDetail(@Param("fillYear")Integer fillYear,@Param("fillQuarter")Integer fillQuarter);

    /**
     * Returns CountySynVo projections rather than entities for a fill year and quarter.
     */
    List<CountySynVo> indexSynRankBest(@Param("fillYear")Integer fillYear,@Param("fillQuarter")Integer fillQuarter);
}
