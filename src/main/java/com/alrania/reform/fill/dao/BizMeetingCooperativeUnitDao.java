package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizMeetingCooperativeUnit;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 闭会前协办单位 Mapper 接口
 * </p>
 *
 */
public interface BizMeetingCooperativeUnitDao extends BaseMapper<BizMeetingCooperativeUnit> {

}
