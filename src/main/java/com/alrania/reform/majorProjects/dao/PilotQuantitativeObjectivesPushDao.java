package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotQuantitativeObjectivesPush;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.alrania.reform.majorProjects.vo.ObjectivesPushExamineAndProjectVo;
import com.alrania.reform.majorProjects.vo.PilotQuantitativeMonthPlanVo;
import com.alrania.reform.majorProjects.vo.PilotQuantitativeObjectivesPushVo;
import com.alrania.reform.majorProjects.vo.PilotQuantitativeTargetListVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 改革方案量化目标进度计划推进情况 Mapper 接口
 * </p>
 *
 */
public interface PilotQuantitativeObjectivesPushDao extends BaseMapper<PilotQuantitativeObjectivesPush> {

    /**
     * 目标推进情况分页（带目标、项目），推进情况别名 p
     */
    IPage<ObjectivesPushExamineAndProjectVo> objectivesPushListByPage(IPage<ObjectivesPushExamineAndProjectVo> page, @Param("ew") Wrapper<PilotQuantitativeObjectivesPush> ew);

    /**
     * 目标推进情况（带目标信息），条件为空时不限
     */
    List<PilotQuantitativeObjectivesPushVo> queryListByFillId(@Param("fillId") String fillId, @Param("projectId") String projectId, @Param("objectivesMeasuresId") String objectivesMeasuresId);

    /**
     * 量化目标清单：每个目标带该年月最近一次填报的推进情况
     */
    List<PilotQuantitativeTargetListVo> queryTargetListByFillYearMonth(@Param("fillYear") Integer fillYear, @Param("fillMonth") Integer fillMonth);

    /**
     * 月度计划清单：该年月的计划带最近一次计划推进情况
     */
    List<PilotQuantitativeMonthPlanVo> queryMonthPlanListByFillYearMonth(@Param("fillYear") Integer fillYear, @Param("fillMonth") Integer fillMonth);
}
