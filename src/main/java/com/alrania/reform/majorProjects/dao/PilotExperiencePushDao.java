package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotExperiencePush;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 项目经验推广总结情况 Mapper 接口
 * </p>
 *
 */
public interface PilotExperiencePushDao extends BaseMapper<PilotExperiencePush> {

}
