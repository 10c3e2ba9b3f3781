package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotQuantitativeObjectivesPush;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 改革方案量化目标进度计划推进情况 Mapper 接口
 * </p>
 *
 */
public interface PilotQuantitativeObjectivesPushDao extends BaseMapper<PilotQuantitativeObjectivesPush> {

}
