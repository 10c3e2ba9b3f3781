package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotSpecificSchedule;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 进度计划表 Mapper 接口
 * </p>
 *
 */
public interface PilotSpecificScheduleDao extends BaseMapper<PilotSpecificSchedule> {

    /**
     * 计划带项目信息及最近一次计划推进情况，计划别名 s，项目别名 m
     */
    List<PilotSpecificSchedule> queryScheduleList(@Param("ew") Wrapper<PilotSpecificSchedule> ew);
}
