package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotBrandPush;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 项目品牌显示度情况 Mapper 接口
 * </p>
 *
 */
public interface PilotBrandPushDao extends BaseMapper<PilotBrandPush> {

}
