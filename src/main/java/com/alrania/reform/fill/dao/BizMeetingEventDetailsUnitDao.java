package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizMeetingEventDetailsUnit;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 闭会期间一件事详情协办单位 Mapper 接口
 * </p>
 *
 */
public interface BizMeetingEventDetailsUnitDao extends BaseMapper<BizMeetingEventDetailsUnit> {

}
