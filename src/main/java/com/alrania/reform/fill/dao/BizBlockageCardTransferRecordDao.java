package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizBlockageCardTransferRecord;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 卡点堵点流转记录 Mapper 接口
 * </p>
 *
 */
public interface BizBlockageCardTransferRecordDao extends BaseMapper<BizBlockageCardTransferRecord> {

}
