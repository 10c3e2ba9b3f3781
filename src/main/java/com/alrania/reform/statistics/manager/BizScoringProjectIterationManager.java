/*
 * Manager contract for BizScoringProjectIteration rows; besides the BaseManager operations it adds
 * countScore, whose date parameter is named fillDate rather than countDate.
 */
package com.alrania.reform.statistics.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.statistics.model.BizScoringProjectIteration;

import java.time.LocalDate;
import java.util.List;

/**
 *
 * BizScoringProjectIterationManager
 * 市级迭代项目评分依赖Manager接口
 */
public interface BizScoringProjectIterationManager extends BaseManager<BizScoringProjectIteration>{

    List<BizScoringProjectIteration> countScore(LocalDate fillDate);

}
