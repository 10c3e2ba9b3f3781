/*
 * Manager contract for BizScoringCountySyn rows, adding one date-driven countScore method to the
 * inherited BaseManager operations.
 */
package com.alrania.reform.statistics.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.statistics.model.BizScoringCountySyn;

import java.time.LocalDate;
import java.util.List;

/**
 *
 * BizScoringCountySynManager
 * 中心城区综合评分表依赖Manager接口
 */
public interface BizScoringCountySynManager extends BaseManager<BizScoringCountySyn>{

    /**
     * The implementation treats a null date as today.
     */
    List<BizScoringCountySyn> countScore(LocalDate countDate);

}
