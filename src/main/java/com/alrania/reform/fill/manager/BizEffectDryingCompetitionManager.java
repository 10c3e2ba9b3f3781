/*
 * Service contract for the yearly key-competition entity. Insert returns a String, update and
 * delete report through CommonResult<String>, and lookups go by String id. The audit page yields
 * EffectDryingCompetitionExportVo rows from an entity filter.
 */
package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizEffectDryingCompetition;
import com.alrania.reform.fill.model.BizEffectEffectiveness;
import com.alrania.reform.fill.vo.EffectDryingCompetitionExportVo;

/**
 * <p>
 * 优化营商环境打造年度重点赛事 服务类
 * </p>
 *
 */
public interface BizEffectDryingCompetitionManager extends BaseManager<BizEffectDryingCompetition> {
    String insertInfo(BizEffectDryingCompetition bizEffectDryingCompetition);

    CommonResult<String> updateInfo(BizEffectDryingCompetition bizEffectDryingCompetition);

    CommonResult<String> deleteById(String id);

    PageList<EffectDryingCompetitionExportVo> queryAudit(QueryFilter<BizEffectDryingCompetition> queryFilter);

    BizEffectDryingCompetition queryById(String id);

    /**
     * Audit status is changed from a BizEffectEffectiveness argument, not from this manager's own
     * entity type.
     */
    void updateAuditStatus(BizEffectEffectiveness effectiveness);

}
