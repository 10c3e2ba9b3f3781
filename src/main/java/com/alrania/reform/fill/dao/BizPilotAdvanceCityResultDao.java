package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizPilotAdvanceCityResult;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 试点市州改革工作推进情况 Mapper 接口
 * </p>
 *
 */
public interface BizPilotAdvanceCityResultDao extends BaseMapper<BizPilotAdvanceCityResult> {

}
