/*
 * Manager contract for BizScoringProjectSyn rows, adding a year-and-month report query and a
 * date-driven countScore to the inherited BaseManager operations.
 */
package com.alrania.reform.statistics.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.statistics.model.BizScoringProjectSyn;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 *
 * BizScoringProjectSynManager
 * 市区项目综合评分表依赖Manager接口
 */
public interface BizScoringProjectSynManager extends BaseManager<BizScoringProjectSyn>{

    /**
     * The report comes back as a loosely typed string-keyed map.
     */
    Map<String, Object> querySynReportByFillYearMonth(Integer fillYear,Integer fillMonth);

    List<BizScoringProjectSyn> countScore(LocalDate countDate);

}
