package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.fill.model.BizMeetingNotice;

/**
 * <p>
 * 会议通知人员 服务类
 * </p>
 *
 */
public interface BizMeetingNoticeManager extends BaseManager<BizMeetingNotice> {

}
