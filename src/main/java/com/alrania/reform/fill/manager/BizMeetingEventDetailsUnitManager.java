package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.fill.model.BizMeetingEventDetailsUnit;

/**
 * <p>
 * 会议事项 单位人员 服务类
 * </p>
 *
 */
public interface BizMeetingEventDetailsUnitManager extends BaseManager<BizMeetingEventDetailsUnit> {

}
