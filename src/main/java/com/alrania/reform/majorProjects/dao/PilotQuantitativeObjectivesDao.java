package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotQuantitativeObjectives;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 改革方案明确的量化目标表 Mapper 接口
 * </p>
 *
 */
public interface PilotQuantitativeObjectivesDao extends BaseMapper<PilotQuantitativeObjectives> {

}
