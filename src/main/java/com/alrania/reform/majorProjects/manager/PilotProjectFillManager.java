/*
 * Declares the service operations for PilotProjectFill records: paged fill queries, batch examine,
 * log creation, saving a fill for a flow type, committing a fill by id, and history lookups. Reads
 * go through a QueryFilter over PilotProjectFill and return PageList pages of either the entity or
 * a query Vo type.
 */
package com.alrania.reform.majorProjects.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.vo.FillPushExamineVo;
import com.alrania.reform.majorProjects.vo.PilotProjectFillQueryVo;
import com.alrania.reform.majorProjects.vo.QuantitativeObjectivesPushFillQueryVo;

import java.time.LocalDate;

/**
 * <p>
 * PORD项目-填报 服务类
 * </p>
 *
 */
public interface PilotProjectFillManager extends BaseManager<PilotProjectFill> {

    /**
     * Takes the push year as a separate Integer argument next to the filter.
     */
    PageList<PilotProjectFill> queryPageFillList(QueryFilter<PilotProjectFill> queryFilter, Integer pushYear);

    /******************************* 审核 **************************************************/
    // 定量目标批量审核、待测措施批量审核
    void examineVo(FillPushExamineVo pushExamineVo);

    /******************************* 公用方法 **************************************************/
    // 创建修改日志
    void createLog(PilotProjectFill fill, String remark);

    // 保存某流程的填报记录：填报年、季、月与责任单位随之设置，未给状态时沿用原状态；checkEditable 时已开始审核的记录不能修改
    void saveFill(PilotProjectFill fill, int flowType, boolean checkEditable);

    // 上报草稿或被驳回的填报记录
    PilotProjectFill commitFill(String fillId);

    PageList<PilotProjectFillQueryVo> queryList(QueryFilter<PilotProjectFill> queryFilter);

    PageList<QuantitativeObjectivesPushFillQueryVo> queryQuantitativeObjectivesPushFillList(QueryFilter<PilotProjectFill> queryFilter);

    /**
     * The three getHistoryPilotProjectFill overloads narrow the same objectivesMeasuresId lookup,
     * first by year and then by year and a LocalDate fill date; each returns a single
     * PilotProjectFill.
     */
    PilotProjectFill getHistoryPilotProjectFill(String objectivesMeasuresId);

    PilotProjectFill getHistoryPilotProjectFill(String objectivesMeasuresId, Integer year);

    PilotProjectFill getHistoryPilotProjectFill(String objectivesMeasuresId, Integer year, LocalDate fillDate);
}
