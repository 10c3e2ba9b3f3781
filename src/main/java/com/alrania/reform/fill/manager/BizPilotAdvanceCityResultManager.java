package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.fill.model.BizPilotAdvanceCityResult;

/**
 * <p>
 * 试点推进成效 服务类
 * </p>
 *
 */
public interface BizPilotAdvanceCityResultManager extends BaseManager<BizPilotAdvanceCityResult> {

}
