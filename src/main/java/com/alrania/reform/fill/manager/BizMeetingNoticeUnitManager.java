package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.fill.model.BizMeetingNoticeUnit;

/**
 * <p>
 * 会议通知单位 服务类
 * </p>
 *
 */
public interface BizMeetingNoticeUnitManager extends BaseManager<BizMeetingNoticeUnit> {

}
