package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizMeetingEventPush;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 闭会期间一件事推送 Mapper 接口
 * </p>
 *
 */
public interface BizMeetingEventPushDao extends BaseMapper<BizMeetingEventPush> {

}
