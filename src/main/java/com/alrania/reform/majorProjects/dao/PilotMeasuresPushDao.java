package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotMeasuresPush;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 项目改革方案明确的计划（月度计划）推进情况 Mapper 接口
 * </p>
 *
 */
public interface PilotMeasuresPushDao extends BaseMapper<PilotMeasuresPush> {

}
