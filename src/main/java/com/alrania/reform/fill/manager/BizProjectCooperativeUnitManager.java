package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.fill.model.BizProjectCooperativeUnit;

/**
 * <p>
 * 协办单位 服务类
 * </p>
 *
 */
public interface BizProjectCooperativeUnitManager extends BaseManager<BizProjectCooperativeUnit> {

}
