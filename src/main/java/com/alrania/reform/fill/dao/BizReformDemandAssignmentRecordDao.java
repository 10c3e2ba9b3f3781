package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizReformDemandAssignmentRecord;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 改革需求流转记录 Mapper 接口
 * </p>
 *
 */
public interface BizReformDemandAssignmentRecordDao extends BaseMapper<BizReformDemandAssignmentRecord> {

}
