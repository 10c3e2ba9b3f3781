/*
 * Manager contract for BizScoringProjectBrand rows, adding one date-driven countScore method,
 * returning a list of those rows, to the inherited BaseManager operations.
 */
package com.alrania.reform.statistics.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.statistics.model.BizScoringProjectBrand;

import java.time.LocalDate;
import java.util.List;

/**
 *
 * BizScoringProjectBrandManager
 * 市区项目品牌建设评分依赖Manager接口
 */
public interface BizScoringProjectBrandManager extends BaseManager<BizScoringProjectBrand>{

    List<BizScoringProjectBrand> countScore(LocalDate countDate);

}
