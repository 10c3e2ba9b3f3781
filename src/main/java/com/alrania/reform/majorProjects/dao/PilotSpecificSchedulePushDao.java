package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotSpecificSchedulePush;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 其他改革成果（进度计划明细推进情况） Mapper 接口
 * </p>
 *
 */
public interface PilotSpecificSchedulePushDao extends BaseMapper<PilotSpecificSchedulePush> {

}
