/*
 * Manager contract for BizScoringProjectMeasure rows that adds a paged cockpit query, a
 * parameterless list query and a date-driven countScore to BaseManager.
 */
package com.alrania.reform.statistics.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.vo.MeasureListVO;
import com.alrania.reform.statistics.model.BizScoringProjectMeasure;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDate;
import java.util.List;

/**
 *
 * BizScoringProjectMeasureManager
 * 市区项目工作重点（迭代）评分依赖Manager接口
 */
public interface BizScoringProjectMeasureManager extends BaseManager<BizScoringProjectMeasure>{

     /**
      * The page holds MeasureListVO values, not the entity type the filter is declared on.
      */
     IPage<MeasureListVO> select4Cockpit(QueryFilter<BizScoringProjectMeasure> queryFilter);

    List<BizScoringProjectMeasure> getList();

    List<BizScoringProjectMeasure> countScore(LocalDate countDate);
}
