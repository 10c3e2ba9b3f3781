/*
 * Read-only queries over effectiveness records, each passed straight to a mapper method. They
 * cover a yearly city promotion ranking, a paged detail list built from a query filter, and a
 * brand detail list for one unit, year and quarter.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.dao.BizEffectEffectivenessDao;
import com.alrania.reform.fill.manager.BizEffectEffectivenessManager;
import com.alrania.reform.fill.model.BizEffectEffectiveness;
import com.alrania.reform.statistics.vo.CountyCityPromotionVo;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 成效晾晒情形记录 服务实现类
 * </p>
 *
 */
@Service
public class BizEffectEffectivenessManagerImpl extends BaseManagerImpl<BizEffectEffectivenessDao, BizEffectEffectiveness> implements BizEffectEffectivenessManager {

    @Override
    public List<CountyCityPromotionVo> cityPromotionRank(String year) {
        return baseMapper.cityPromotionRank(year);
    }

    @Override
    public PageList<BizEffectEffectiveness> cityPromotionDetail(QueryFilter<BizEffectEffectiveness> queryFilter) {
        // The page comes from the filter's page bean and the conditions from its filters.
        IPage<BizEffectEffectiveness> iPage = baseMapper.cityPromotionDetail(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(iPage);
    }

    @Override
    public List<BizEffectEffectiveness> brandDetails(String unitCode, int year, int quarter, QueryFilter<BizEffectEffectiveness> queryFilter) {
        // Only the filter's conditions are used, without paging, so every matching row is
        // returned.
        return baseMapper.brandDetails(unitCode, year, quarter, convert2Wrapper(queryFilter, currentModelClass()));
    }
}
