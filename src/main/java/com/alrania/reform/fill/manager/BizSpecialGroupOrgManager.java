package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.fill.model.BizSpecialGroupOrg;

/**
 * <p>
 * 专项小组单位信息 服务类
 * </p>
 *
 */
public interface BizSpecialGroupOrgManager extends BaseManager<BizSpecialGroupOrg> {

}
