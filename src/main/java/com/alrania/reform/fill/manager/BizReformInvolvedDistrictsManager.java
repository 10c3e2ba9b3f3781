package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.fill.model.BizReformInvolvedDistricts;

/**
 * <p>
 * 重点推进改革事项涉及区县 服务类
 * </p>
 *
 */
public interface BizReformInvolvedDistrictsManager extends BaseManager<BizReformInvolvedDistricts> {
}
