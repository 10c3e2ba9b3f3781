/*
 * MyBatis-Plus mapper for county reform-implementation scores. Beyond BaseMapper's CRUD, it
 * declares counting, latest-value and pass-and-push queries keyed by year and quarter.
 * statisticsLatest and statisticsPilotNum return a single entity, so MyBatis raises an error if
 * their statements yield several rows.
 */
package com.alrania.reform.statistics.dao;

import com.alrania.reform.statistics.model.BizScoringCountyWorkable;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.time.LocalDate;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 区县落实改革力评分结果 Mapper 接口
 * </p>
 *
 */
public interface BizScoringCountyWorkableDao extends BaseMapper<BizScoringCountyWorkable> {
    /**
     * 试点新增纳入统计  统计方式：满足入库条件且评审通过，纳入后月月累计统计
     * 需要从评审明细表中获取该通过状态的项目试点，然后根据试点获取纳入情况填报记录 每种情况留一条即可
     * @return
     */
    List<BizScoringCountyWorkable> countPilot(@Param("countDate") LocalDate countDate);

    /**
     * 获取改革力最新评分数据 按填报年份和季度
     * @param fillYear
     * @param fillQuarter
     * @return
     */
    BizScoringCountyWorkable statisticsLatest(@Param("fillYear") Integer fillYear,@Param("fillQuarter") Integer fillQuarter);

    /**
     * 被聚焦问题、纳入典型案例的最新统计数据   按（填报年，季度填报情况不一样，所以把季度一块）
     *
     * @param year
     * @param quarter
     * @return
     */
    BizScoringCountyWorkable statisticsPilotNum(@Param("year")Integer year,@Param("quarter")Integer quarter);

    /**
     * Latest rows for a fill year, quarter and fill type, restricted to one unit code.
     */
    List<BizScoringCountyWorkable> queryLatest(@Param("fillYear")Integer fillYear, @Param("fillQuarter")Integer fillQuarter,  @Param("fillType")String fillType, @Param("unitCode")String unitCode);

    /**
     * Same filters as queryLatest, without the unit code.
     */
    List<BizScoringCountyWorkable> queryLatestNo1(@Param("fillYear")Integer fillYear, @Param("fillQuarter")Integer fillQuarter,  @Param("fillType")String fillType);

    List<BizScoringCountyWorkable> queryPassAndPush(@Param("year") Integer year,@Param("quarter")Integer quarter,@Param("unitCode") String unitCode);
}
