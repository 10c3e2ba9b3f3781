/*
 * Declares the service operations for PilotSpecificSchedulePush rows. List-based methods save,
 * save and commit, and examine. Fill-based methods work through a combined
 * PilotSpecificSchedulePushAndMeasurePushVo request and FillPushExamineVo. Paged reads come in two
 * forms, one filtering on the push entity and the other on PilotProjectFill. Detail reads return
 * one combined detail Vo, by fill id or by project id.
 */
package com.alrania.reform.majorProjects.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedulePush;
import com.alrania.reform.majorProjects.vo.FillPushExamineVo;
import com.alrania.reform.majorProjects.vo.ObjectivesPushExamine;
import com.alrania.reform.majorProjects.vo.PilotSpecificSchedulePushAndMeasurePushFillQueryDetailVo;
import com.alrania.reform.majorProjects.vo.PilotSpecificSchedulePushAndMeasurePushVo;
import com.alrania.reform.majorProjects.vo.QuantitativeObjectivesPushFillQueryVo;
import com.alrania.reform.majorProjects.vo.SchedulePushExamineAndProjectVo;

import java.util.List;

/**
 * <p>
 * PORD项目-进度推送 服务类
 * </p>
 *
 */
public interface PilotSpecificSchedulePushManager extends BaseManager<PilotSpecificSchedulePush> {

    /**
     * Returns void, unlike the boolean saveBatch in PilotSpecificScheduleManager and
     * PilotQuantitativeObjectivesManager.
     */
    void saveBatch(List<PilotSpecificSchedulePush> saveList);

    PilotSpecificSchedulePush getById(String id);

    List<PilotSpecificSchedulePush> queryListByObjectivesMeasuresId(String id);

    void schedulePushSave(List<PilotSpecificSchedulePush> schedulePushSaveList);

    void schedulePushSaveSaveAndCommit(List<PilotSpecificSchedulePush> schedulePushSaveList);

    /**
     * Examines through ObjectivesPushExamine, the same request type the quantitative objective
     * pushes use.
     */
    void schedulePushExamine(ObjectivesPushExamine pushExamine);

    PageList<SchedulePushExamineAndProjectVo> schedulePushListByPage(QueryFilter<PilotSpecificSchedulePush> queryFilter);

    /**
     * Returns QuantitativeObjectivesPushFillQueryVo pages, the same row type as the quantitative
     * fill ledger, from a PilotProjectFill filter.
     */
    PageList<QuantitativeObjectivesPushFillQueryVo> scheduleAndMeasurePushListByPage(QueryFilter<PilotProjectFill> queryFilter);

    List<PilotSpecificSchedulePush> queryListByFillId(String fillId);

    void pilotSpecificSchedulePushAndMeasurePushExamine(FillPushExamineVo pushExamineVo);

    /**
     * Save-and-commit, save and update all take the same Vo type, although update gives its
     * parameter a different name.
     */
    void pilotSpecificSchedulePushAndMeasurePushSaveCommit(PilotSpecificSchedulePushAndMeasurePushVo pilotSpecificSchedulePushAndMeasurePushVo);

    void pilotSpecificSchedulePushAndMeasurePushSave(PilotSpecificSchedulePushAndMeasurePushVo pilotSpecificSchedulePushAndMeasurePushVo);

    void pilotSpecificSchedulePushAndMeasurePushUpdate(PilotSpecificSchedulePushAndMeasurePushVo schedulePushVo);

    PilotSpecificSchedulePushAndMeasurePushFillQueryDetailVo getDetails(String fillId);

    /**
     * Keyed on project id, as the controller passes it, while getDetails is keyed on fill id.
     */
    PilotSpecificSchedulePushAndMeasurePushFillQueryDetailVo getHisDetails(String projectId);

    /**
     * Commits by fill id alone.
     */
    void pilotSpecificSchedulePushCommit(String fillId);

    /**
     * Counts by fill id, unlike the quantitative count, which takes an objective id.
     */
    int countPilotSpecificSchedulePush(String fillId);

    /**
     * Takes the whole PilotProjectFill and returns nothing.
     */
    void updateStatusByProjectFill(PilotProjectFill projectFill);
}
