package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizPilotAdvanceCityRecord;
import com.alrania.reform.fill.model.BizReformPilotCityManagement;

import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * 试点改革城市管理表 服务类
 * </p>
 *
 */
public interface BizReformPilotCityManagementManager extends BaseManager<BizReformPilotCityManagement> {

    /**
     * One call covers both save and update and returns a boolean.
     */
    boolean saveOrUpdateInfo(BizReformPilotCityManagement bizReformPilotCityManagement);

    /**
     * The duplicate check uses id and docNo together; true means no other row has the docNo.
     */
    boolean isDocNoUnused(String id, String docNo);

    /**
     * Deletion is keyed by ids joined by ",".
     */
    void deleteInfo(String ids);

    /**
     * Status is updated from a BizPilotAdvanceCityRecord, not from the entity.
     */
    boolean updateByStatus(BizPilotAdvanceCityRecord bizPilotAdvanceCityRecord);

    /**
     * The audit flag travels with the filter; both cases return the same entity page.
     */
    PageList<BizReformPilotCityManagement> queryPage(QueryFilter<BizReformPilotCityManagement> queryFilter, boolean audit);

    PageList<BizReformPilotCityManagement> queryGroupPage(QueryFilter<BizReformPilotCityManagement> queryFilter);

    void pilotExport(HttpServletResponse response, QueryFilter<BizReformPilotCityManagement> queryFilter) throws Exception;
}
