package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizWorkNews;

/**
 * <p>
 * 工作动态 服务类
 * </p>
 *
 */
public interface BizWorkNewsManager extends BaseManager<BizWorkNews> {

    /**
     * 删除草稿状态的工作动态及其附件，ids 为逗号分隔的多个
     */
    void deleteInfo(String ids);

    /**
     * 添加或修改，状态变化时记录审批日志
     */
    boolean saveOrUpdateEntity(BizWorkNews bizWorkNews);

    /**
     * 修改审核状态，状态变化时记录审批日志
     */
    boolean updateInfo(BizWorkNews bizWorkNews);

    /**
     * 工作台分页查询，非管理员且 isAffirm 为 false 时只查本单位的
     */
    PageList<BizWorkNews> queryInfo(QueryFilter<BizWorkNews> queryFilter, boolean isAffirm);

    /**
     * 区县大屏工作动态查询
     */
    PageList<BizWorkNews> screenInfo(QueryFilter<BizWorkNews> queryFilter);
}
