package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotSpecificMeasures;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 改革方案明确的具体举措表 Mapper 接口
 * </p>
 *
 */
public interface PilotSpecificMeasuresDao extends BaseMapper<PilotSpecificMeasures> {

}
