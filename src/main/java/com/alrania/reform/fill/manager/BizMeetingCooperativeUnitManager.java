package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.fill.model.BizMeetingCooperativeUnit;

/**
 * <p>
 * 会议协办单位 服务类
 * </p>
 *
 */
public interface BizMeetingCooperativeUnitManager extends BaseManager<BizMeetingCooperativeUnit> {

}
