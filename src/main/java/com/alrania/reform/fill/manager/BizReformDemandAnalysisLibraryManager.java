/*
 * Service contract for the demand analysis library. Insert, update, audit-status and adopt-status
 * changes each take the full entity and return a String. Batch deletion takes a List of ids, and
 * paging uses an entity QueryFilter.
 */
package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizReformDemandAnalysisLibrary;
import com.alrania.reform.statistics.vo.CountyChartVo;

import java.util.List;

/**
 * <p>
 * 需求分析库 服务类
 * </p>
 *
 */
public interface BizReformDemandAnalysisLibraryManager extends BaseManager<BizReformDemandAnalysisLibrary> {
    String insertDemand(BizReformDemandAnalysisLibrary demand);

    String updateDemand(BizReformDemandAnalysisLibrary demand);

    String updateAuditStatus(BizReformDemandAnalysisLibrary demand);

    String updateAdoptStatus(BizReformDemandAnalysisLibrary demand);

    /**
     * Ids arrive as a List, not as a comma-joined String, and the result is a boolean.
     */
    boolean deleteBatchByIds(List<String> ids);

    /**
     * year and quarter are boxed Integers, so either may be null.
     */
    List<CountyChartVo> chartDataForLargeScreen(Integer year,Integer quarter);

    /**
     * Pages whole entities from an entity filter, unlike the chart method, which returns
     * CountyChartVo rows.
     */
    PageList<BizReformDemandAnalysisLibrary> queryByPage(QueryFilter<BizReformDemandAnalysisLibrary> queryFilter);
}
