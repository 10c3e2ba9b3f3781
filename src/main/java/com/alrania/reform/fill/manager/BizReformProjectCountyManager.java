package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.fill.model.BizReformProjectCounty;

/**
 * <p>
 * 项目推进单位 服务类
 * </p>
 *
 */
public interface BizReformProjectCountyManager extends BaseManager<BizReformProjectCounty> {

}
