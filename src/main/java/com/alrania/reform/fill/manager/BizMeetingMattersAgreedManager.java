package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.fill.model.BizMeetingMattersAgreed;

/**
 * <p>
 * 议定事项   会议事项本行-中选择 服务类
 * </p>
 *
 */
public interface BizMeetingMattersAgreedManager extends BaseManager<BizMeetingMattersAgreed> {

}
