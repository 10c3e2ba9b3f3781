/*
 * Manager contract for BizScoringCountyBrand rows, adding one countScore method that takes a date
 * and returns a list to the inherited BaseManager operations.
 */
package com.alrania.reform.statistics.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.statistics.model.BizScoringCountyBrand;

import java.time.LocalDate;
import java.util.List;

/**
 *
 * BizScoringCountyBrandManager
 * 区县街镇品牌建设评分依赖Manager接口
 */
public interface BizScoringCountyBrandManager extends BaseManager<BizScoringCountyBrand>{

    List<BizScoringCountyBrand> countScore(LocalDate countDate);

}
