package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizPilotAdvanceResult;
import com.alrania.reform.statistics.vo.CountyPilotReformVo;

import java.util.List;

/**
 * <p>
 * 试点推进成效 服务类
 * </p>
 *
 */
public interface BizPilotAdvanceResultManager extends BaseManager<BizPilotAdvanceResult> {

    /**
     * pilotLevel is a primitive int, while year and quarter are boxed and may be null; unitCode is a
     * String.
     */
    List<CountyPilotReformVo> count(int pilotLevel, Integer year, Integer quarter, String unitCode);

    /**
     * Paged detail view over the same result entity.
     */
    PageList<BizPilotAdvanceResult> pilotResultDetail(QueryFilter<BizPilotAdvanceResult> queryFilter);

}
