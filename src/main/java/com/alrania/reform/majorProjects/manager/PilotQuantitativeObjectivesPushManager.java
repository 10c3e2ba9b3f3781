/*
 * Declares the service operations for PilotQuantitativeObjectivesPush rows in two sets. The
 * list-based set saves, saves and commits, and examines entity lists and ObjectivesPushExamine
 * requests. The fill-based set works through QuantitativeObjectivesPushVo, FillPushExamineVo and
 * fill ids. Paged reads take a QueryFilter and return a PageList of Vo types; the ledger query
 * filters on PilotProjectFill rather than on the push entity. Detail reads return a
 * QuantitativeObjectivesPushFillQueryDetailVo, either for a fill id or for a project id with a
 * fill date.
 */
package com.alrania.reform.majorProjects.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.model.PilotQuantitativeObjectivesPush;
import com.alrania.reform.majorProjects.vo.FillPushExamineVo;
import com.alrania.reform.majorProjects.vo.ObjectivesPushExamine;
import com.alrania.reform.majorProjects.vo.ObjectivesPushExamineAndProjectVo;
import com.alrania.reform.majorProjects.vo.PilotQuantitativeMonthPlanVo;
import com.alrania.reform.majorProjects.vo.PilotQuantitativeObjectivesPushVo;
import com.alrania.reform.majorProjects.vo.PilotQuantitativeTargetListVo;
import com.alrania.reform.majorProjects.vo.QuantitativeObjectivesPushFillQueryDetailVo;
import com.alrania.reform.majorProjects.vo.QuantitativeObjectivesPushFillQueryVo;
import com.alrania.reform.majorProjects.vo.QuantitativeObjectivesPushVo;

import java.time.LocalDate;
import java.util.List;

/**
 * <p>
 * PORD项目-定量目标填报推送 服务类
 * </p>
 *
 */
public interface PilotQuantitativeObjectivesPushManager extends BaseManager<PilotQuantitativeObjectivesPush> {
    /**
     * 批量暂存
     *
     * @param objectivesPushSaveList 暂存数据
     */
    void objectivesPushSave(List<PilotQuantitativeObjectivesPush> objectivesPushSaveList);

    /**
     * 批量暂存+提交
     *
     * @param objectivesPushSaveList 暂存数据
     */
    void objectivesPushSaveSaveAndCommit(List<PilotQuantitativeObjectivesPush> objectivesPushSaveList);

    /**
     * 批量审核
     *
     * @param objectivesPushExamine 审核数据
     */
    void objectivesPushExamine(ObjectivesPushExamine objectivesPushExamine);

    /**
     * 填报推送页面左侧查询
     *
     * @param queryFilter 查询条件
     * @return 分页数据
     */
    PageList<ObjectivesPushExamineAndProjectVo> objectivesPushListByPage(QueryFilter<PilotQuantitativeObjectivesPush> queryFilter);

    /**
     * Takes a fill id, a project id and an objectivesMeasuresId together and returns Vo rows
     * rather than entities.
     */
    List<PilotQuantitativeObjectivesPushVo> queryListByFillId(String fillId, String projectId, String objectivesMeasuresId);

    /**
     * Both year-and-month queries take boxed Integers, so null arguments compile; their signatures
     * differ only in the Vo type of the returned list.
     */
    List<PilotQuantitativeTargetListVo> queryTargetListByFillYearMonth(Integer pushYear, Integer pushMonth);

    List<PilotQuantitativeMonthPlanVo> queryMonthPlanListByFillYearMonth(Integer pushYear, Integer pushMonth);

    /**
     * Save and save-and-commit take the same QuantitativeObjectivesPushVo, so one request shape
     * feeds both.
     */
    void quantitativeObjectivesPushSave(QuantitativeObjectivesPushVo objectivesPushVo);

    void quantitativeObjectivesPushSaveSaveAndCommit(QuantitativeObjectivesPushVo objectivesPushVo);

    void quantitativeObjectivesPushExamine(FillPushExamineVo pushExamineVo);

    // 定量目标填报推送台账
    PageList<QuantitativeObjectivesPushFillQueryVo> quantitativeObjectivesPushListByPage(QueryFilter<PilotProjectFill> queryFilter);

    QuantitativeObjectivesPushFillQueryDetailVo getDetails(String fillId);

    /**
     * Commits by fill id alone, with no request body.
     */
    void quantitativeObjectivesPushCommit(String fillId);

    /**
     * Counts the pushes of one objective (OBJECTIVES_MEASURES_ID_), as the objective delete passes it.
     */
    int countQuantitativeObjectivesPush(String objectivesMeasuresId);

    /**
     * Unlike getDetails, this is keyed on a project id and a LocalDate fill date instead of a fill
     * id.
     */
    QuantitativeObjectivesPushFillQueryDetailVo getHistoryDetails(String projectId, LocalDate fillDate);

}
