package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizEffectEffectiveness;
import com.alrania.reform.statistics.vo.CountyCityPromotionVo;

import java.util.List;

/**
 * <p>
 * 重点赛事成效 服务类
 * </p>
 *
 */
public interface BizEffectEffectivenessManager extends BaseManager<BizEffectEffectiveness> {
    /**
     * The ranking is keyed by a year String and returned as CountyCityPromotionVo rows.
     */
    List<CountyCityPromotionVo> cityPromotionRank(String year);

    PageList<BizEffectEffectiveness> cityPromotionDetail(QueryFilter<BizEffectEffectiveness> queryFilter);

    /**
     * year and quarter are primitive ints here, so they cannot be null; the filter is passed
     * alongside them.
     */
    List<BizEffectEffectiveness> brandDetails(String unitCode, int year, int quarter, QueryFilter<BizEffectEffectiveness> queryFilter);

}
