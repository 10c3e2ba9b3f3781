package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizReformSatisfactionProject;

/**
 * <p>
 * 重大项目改革满意度管理 服务类
 * </p>
 *
 */
public interface BizReformSatisfactionProjectManager extends BaseManager<BizReformSatisfactionProject> {

    /**
     * 分页查询，每条带附件
     */
    PageList<BizReformSatisfactionProject> pageList(QueryFilter<BizReformSatisfactionProject> queryFilter);

    /**
     * 按id数组删除
     */
    boolean removeByIds(String[] ids);
}
