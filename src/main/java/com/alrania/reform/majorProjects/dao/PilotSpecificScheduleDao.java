package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotSpecificSchedule;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 进度计划表 Mapper 接口
 * </p>
 *
 */
public interface PilotSpecificScheduleDao extends BaseMapper<PilotSpecificSchedule> {

}
