/*
 * Service for pilot advance results that passes statistics and paged detail queries straight to
 * the mapper, adding only page and filter conversion.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.dao.BizPilotAdvanceResultDao;
import com.alrania.reform.fill.manager.BizPilotAdvanceResultManager;
import com.alrania.reform.fill.model.BizPilotAdvanceResult;
import com.alrania.reform.statistics.vo.CountyPilotReformVo;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 试点推进成效 服务实现类
 * </p>
 *
 */
@Service
public class BizPilotAdvanceResultManagerImpl extends BaseManagerImpl<BizPilotAdvanceResultDao, BizPilotAdvanceResult> implements BizPilotAdvanceResultManager {

    @Override
    public List<CountyPilotReformVo> count(int pilotLevel, Integer year, Integer quarter, String unitCode) {
        return baseMapper.count(pilotLevel, year, quarter, unitCode);
    }

    @Override
    public PageList<BizPilotAdvanceResult> pilotResultDetail(QueryFilter<BizPilotAdvanceResult> queryFilter) {
        // Turns the filter's page bean into a MyBatis-Plus page and its conditions into a wrapper
        // for the model class, then wraps the mapper's page in a PageList.
        return new PageList<>(baseMapper.queryResult(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }
}
