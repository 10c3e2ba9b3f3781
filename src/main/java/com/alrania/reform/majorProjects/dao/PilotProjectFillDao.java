package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.alrania.reform.majorProjects.vo.QuantitativeObjectivesPushFillQueryVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDate;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 市级重大改革项目填报审核记录 Mapper 接口
 * </p>
 *
 */
public interface PilotProjectFillDao extends BaseMapper<PilotProjectFill> {

    /**
     * 填报记录分页（带项目信息），填报记录别名 f，项目别名 m
     */
    IPage<PilotProjectFill> queryPageFillList(IPage<PilotProjectFill> page, @Param("ew") Wrapper<PilotProjectFill> ew);

    /**
     * 项目与填报记录分页，别名同上
     */
    IPage<QuantitativeObjectivesPushFillQueryVo> queryQuantitativeObjectivesPushFillList(IPage<QuantitativeObjectivesPushFillQueryVo> page, @Param("ew") Wrapper<PilotProjectFill> ew);

    /**
     * 含该量化目标推进情况的最近一次审核通过的量化目标填报记录，年度、填报日期（之前）为空时不限
     */
    PilotProjectFill getHistoryPilotProjectFill(@Param("objectivesMeasuresId") String objectivesMeasuresId, @Param("year") Integer year, @Param("fillDate") LocalDate fillDate);
}
