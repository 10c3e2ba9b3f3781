/*
 * Manager contract for BizScoringCountyWorkable rows, adding one countScore method that takes a
 * date and returns a list to the inherited BaseManager operations.
 */
package com.alrania.reform.statistics.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.statistics.model.BizScoringCountyWorkable;

import java.time.LocalDate;
import java.util.List;

/**
 *
 * BizScoringCountyWorkableManager
 * 区县街镇工作项实施评分依赖Manager接口
 */
public interface BizScoringCountyWorkableManager extends BaseManager<BizScoringCountyWorkable>{

    List<BizScoringCountyWorkable> countScore(LocalDate countDate);

}
