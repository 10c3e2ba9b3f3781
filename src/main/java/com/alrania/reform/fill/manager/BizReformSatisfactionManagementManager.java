package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizReformSatisfactionManagement;

/**
 * <p>
 * 满意度管理表 服务类
 * </p>
 *
 */
public interface BizReformSatisfactionManagementManager extends BaseManager<BizReformSatisfactionManagement> {
    /**
     * The isAffirm flag travels with the filter; both cases return the same entity page.
     */
    PageList<BizReformSatisfactionManagement> queryByPage(QueryFilter<BizReformSatisfactionManagement> queryFilter, boolean isAffirm);

    /**
     * One call covers both save and update and returns a String.
     */
    String saveOrUpdateSatisfaction(BizReformSatisfactionManagement bizReformSatisfactionManagement);

    /**
     * approvalComments is passed with the status; status is a boxed Integer and may be null.
     */
    void updateStatusById(String id, Integer status, String approvalComments);

    BizReformSatisfactionManagement getById(String id);

    /**
     * The ids arrive as one String, not as a List, and the outcome comes back as a CommonResult.
     */
    CommonResult<String> deleteBatchByIds(String ids);

    PageList<BizReformSatisfactionManagement> pageList(QueryFilter<BizReformSatisfactionManagement> queryFilter);

    PageList<BizReformSatisfactionManagement> auditQuery(QueryFilter<BizReformSatisfactionManagement> queryFilter);

    PageList<BizReformSatisfactionManagement> reformQuery(QueryFilter<BizReformSatisfactionManagement> queryFilter);
}
