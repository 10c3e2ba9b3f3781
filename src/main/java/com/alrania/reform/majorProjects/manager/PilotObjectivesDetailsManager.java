/*
 * Declares lookups of PilotObjectivesDetails keyed by year and objectivesMeasuresId: one returns
 * the record, and two return BigDecimal values for a year or for a year and month.
 */
package com.alrania.reform.majorProjects.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.majorProjects.model.PilotObjectivesDetails;

import java.math.BigDecimal;

/**
 * <p>
 * PORD项目-定量目标推进细则 服务类
 * </p>
 *
 */
public interface PilotObjectivesDetailsManager extends BaseManager<PilotObjectivesDetails> {
    PilotObjectivesDetails getDetailsByYearAndObjectivesMeasuresId(Integer year,String objectivesMeasuresId);

    BigDecimal getYearValue(Integer year,String objectivesMeasuresId);

    BigDecimal getMonthValue(Integer year,Integer month,String objectivesMeasuresId);
}
