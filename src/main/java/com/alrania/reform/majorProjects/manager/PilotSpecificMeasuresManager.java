/*
 * Declares the service operations for PilotSpecificMeasures, including iteration steps that save,
 * save and commit, and commit. Save-and-commit and add-save take PilotSpecificMeasuresHistory
 * lists, while plain iterationSave takes PilotSpecificMeasures, so callers must build the matching
 * type for each step.
 */
package com.alrania.reform.majorProjects.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.majorProjects.model.PilotSpecificMeasures;
import com.alrania.reform.majorProjects.model.PilotSpecificMeasuresHistory;
import com.alrania.reform.majorProjects.vo.IterationExamine;
import com.alrania.reform.majorProjects.vo.IterationExamineAndProjectVo;

import java.util.List;

/**
 * <p>
 * PORD项目-具体措施 服务类
 * </p>
 *
 */
public interface PilotSpecificMeasuresManager extends BaseManager<PilotSpecificMeasures> {

    List<PilotSpecificMeasures> queryListByProjectId(String projectId);

    void iterationSaveAndCommit(List<PilotSpecificMeasuresHistory> saveAndCommitList);

    /**
     * Commits through an IterationExamine request instead of a list of rows.
     */
    void iterationCommit(IterationExamine iterationExamine);

    void iterationSave(List<PilotSpecificMeasures> saveList);

    /**
     * Pages over the history entity and returns IterationExamineAndProjectVo rows.
     */
    PageList<IterationExamineAndProjectVo> iterationListByPage(QueryFilter<PilotSpecificMeasuresHistory> queryFilter);

    void iterationAddSave(List<PilotSpecificMeasuresHistory> saveList);

    /**
     * Counts the iteration history rows of the given measure (SPECIFIC_MEASURES_ID_) still under
     * review and returns only the number.
     */
    int countPilotSpecificMeasuresByParentId(String id);

    boolean deleteMeasuresById(String id);
}
