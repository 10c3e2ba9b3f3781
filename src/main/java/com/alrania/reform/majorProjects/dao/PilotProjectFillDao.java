package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 市级重大改革项目填报审核记录 Mapper 接口
 * </p>
 *
 */
public interface PilotProjectFillDao extends BaseMapper<PilotProjectFill> {

}
