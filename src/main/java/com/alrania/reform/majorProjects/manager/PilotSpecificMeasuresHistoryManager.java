/*
 * Declares the service operations for PilotSpecificMeasuresHistory rows. Rows are written from
 * PilotSpecificMeasures one at a time or as a list, and read as PageList pages through a
 * QueryFilter.
 */
package com.alrania.reform.majorProjects.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.majorProjects.model.PilotSpecificMeasures;
import com.alrania.reform.majorProjects.model.PilotSpecificMeasuresHistory;

import java.util.List;

/**
 * <p>
 * PORD项目-具体措施迭代记录 服务类
 * </p>
 *
 */
public interface PilotSpecificMeasuresHistoryManager extends BaseManager<PilotSpecificMeasuresHistory> {
    void saveHistoryByPilotSpecificMeasures(PilotSpecificMeasures pilotSpecificMeasures);

    /**
     * Batch form of saveHistoryByPilotSpecificMeasures over a list.
     */
    void saveHistoryByPilotSpecificMeasuresBatch(List<PilotSpecificMeasures> saveList);

    /**
     * Takes two boolean flags, isAffirm and isInput, next to the filter; the other three paged
     * reads take only the filter.
     */
    PageList<PilotSpecificMeasuresHistory> pageList(QueryFilter<PilotSpecificMeasuresHistory> queryFilter, boolean isAffirm, boolean isInput);

    PageList<PilotSpecificMeasuresHistory> iterateInfo(QueryFilter<PilotSpecificMeasuresHistory> queryFilter);

    PageList<PilotSpecificMeasuresHistory> auditInfo(QueryFilter<PilotSpecificMeasuresHistory> queryFilter);

    PageList<PilotSpecificMeasuresHistory> addInfo(QueryFilter<PilotSpecificMeasuresHistory> queryFilter);
}
