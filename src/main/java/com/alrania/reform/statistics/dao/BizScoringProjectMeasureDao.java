/*
 * MyBatis-Plus mapper for reform-measure launch-time scores. Alongside BaseMapper's CRUD, it lists
 * push records for a project plan, pages a cockpit list, and selects measure rows by fill period
 * or as latest values.
 */
package com.alrania.reform.statistics.dao;

import com.alrania.reform.fill.vo.MeasureListVO;
import com.alrania.reform.majorProjects.model.PilotMeasuresPush;
import com.alrania.reform.statistics.model.BizScoringProjectMeasure;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 重大改革项目改革措施推出时间评分结果 Mapper 接口
 * </p>
 *
 */
public interface BizScoringProjectMeasureDao extends BaseMapper<BizScoringProjectMeasure> {

    //新增问题聚焦 提供选择
    List<PilotMeasuresPush> getPushList(@Param("projectId") String projectId, @Param("planId") String planId);

    /**
     * MyBatis-Plus treats the IPage argument as the paging request when its pagination interceptor
     * is registered. The page argument is typed on the entity, while the returned records are
     * MeasureListVO.
     */
    IPage<MeasureListVO> select4Cockpit(IPage<BizScoringProjectMeasure> pagination, @Param("type") Integer type, @Param("year") Integer year);

    //改革措施
    List<BizScoringProjectMeasure> queryMonthMeasureByYearMonth(@Param("fillYear")Integer fillYear, @Param("fillMonth")Integer fillMonth);

    List<BizScoringProjectMeasure> statisticsNum(@Param("fillYear")Integer fillYear, @Param("fillQuarter")Integer fillQuarter, @Param("fillMonth")Integer fillMonth);

    /**
     * Latest rows narrowed to one project id; queryLatestNo1 drops that filter.
     */
    List<BizScoringProjectMeasure> queryLatest(@Param("fillYear")Integer fillYear, @Param("fillMonth")Integer fillMonth,  @Param("fillType")String fillType, @Param("projectId")String projectId);

    List<BizScoringProjectMeasure> queryLatestNo1(@Param("fillYear")Integer fillYear, @Param("fillMonth")Integer fillMonth,  @Param("fillType")String fillType);
}
