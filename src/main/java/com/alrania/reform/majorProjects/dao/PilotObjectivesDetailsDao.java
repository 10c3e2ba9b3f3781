package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotObjectivesDetails;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 改革方案明确的量化目标的计划值 Mapper 接口
 * </p>
 *
 */
public interface PilotObjectivesDetailsDao extends BaseMapper<PilotObjectivesDetails> {

}
