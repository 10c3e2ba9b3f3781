package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizReformRiskManagement;
import com.alrania.reform.fill.vo.StateVO;

/**
 * <p>
 * 改革风险管理 服务类
 * </p>
 *
 */
public interface BizReformRiskManagementManager extends BaseManager<BizReformRiskManagement> {
    /**
     * Returns void, so the outcome is not reported to the caller.
     */
    void removeById(String id);

    /**
     * Has the same name as the base update, but takes a StateVO.
     */
    void updateById(StateVO state);

    void insertOrUpdateInfo(BizReformRiskManagement model);

    /**
     * The isAffirm flag travels with the filter; both cases return the same entity page.
     */
    PageList<BizReformRiskManagement> pageList(QueryFilter<BizReformRiskManagement> queryFilter, boolean isAffirm);

    BizReformRiskManagement findById(String id);

}
