package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.fill.model.BizMeetingNoticeUnitUser;

/**
 * <p>
 * 会议通知单位人员 服务类
 * </p>
 *
 */
public interface BizMeetingNoticeUnitUserManager extends BaseManager<BizMeetingNoticeUnitUser> {

}
