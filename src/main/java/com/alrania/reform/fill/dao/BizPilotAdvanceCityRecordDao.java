package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizPilotAdvanceCityRecord;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 试点市州改革推进工作流转记录 Mapper 接口
 * </p>
 *
 */
public interface BizPilotAdvanceCityRecordDao extends BaseMapper<BizPilotAdvanceCityRecord> {

}
