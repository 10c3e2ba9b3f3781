/*
 * Manager contract for BizScoringProjectTarget rows, adding one countScore method that takes a
 * date and returns a list to the inherited BaseManager operations.
 */
package com.alrania.reform.statistics.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.statistics.model.BizScoringProjectTarget;

import java.time.LocalDate;
import java.util.List;

/**
 *
 * BizScoringProjectTargetManager
 * 市区项目量化指标评分依赖Manager接口
 */
public interface BizScoringProjectTargetManager extends BaseManager<BizScoringProjectTarget>{

    List<BizScoringProjectTarget> countScore(LocalDate countDate);

}
