/*
 * Manages a project's specific measures through history records that serve as iterations. Edits
 * and additions are saved as history rows together with their monthly plans, then moved through
 * statuses by iterationCommit. An iteration is copied onto the measure itself only when it is
 * approved with status 5. While an iteration is pending its monthly plans are stored under the
 * history id, and sync points them at the measure id. Status changes are logged through the
 * writeLog helper of PilotProjectFillManagerImpl, whose EDITABLE set and checkEditable decide
 * which records may be edited or submitted.
 */
package com.alrania.reform.majorProjects.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.majorProjects.dao.MunicipalMajorProjectManagementDao;
import com.alrania.reform.majorProjects.dao.PilotSpecificMeasuresDao;
import com.alrania.reform.majorProjects.manager.PilotMeasuresPushManager;
import com.alrania.reform.majorProjects.manager.PilotSpecificMeasuresHistoryManager;
import com.alrania.reform.majorProjects.manager.PilotSpecificMeasuresManager;
import com.alrania.reform.majorProjects.manager.PilotSpecificScheduleManager;
import com.alrania.reform.majorProjects.model.MunicipalMajorProjectManagement;
import com.alrania.reform.majorProjects.model.PilotMeasuresPush;
import com.alrania.reform.majorProjects.model.PilotSpecificMeasures;
import com.alrania.reform.majorProjects.model.PilotSpecificMeasuresHistory;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedule;
import com.alrania.reform.majorProjects.vo.IterationExamine;
import com.alrania.reform.majorProjects.vo.IterationExamineAndProjectVo;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * PORD项目-具体措施 服务实现类
 * </p>
 *
 */
@Service
public class PilotSpecificMeasuresManagerImpl extends BaseManagerImpl<PilotSpecificMeasuresDao, PilotSpecificMeasures> implements PilotSpecificMeasuresManager {

    /**
     * 审核中的迭代状态：已录入待审核、责任单位领导审核通过
     */
    private static final List<Integer> IN_REVIEW = Arrays.asList(1, 3);

    @Resource
    private PilotSpecificMeasuresHistoryManager pilotSpecificMeasuresHistoryManager;
    @Resource
    private PilotSpecificScheduleManager pilotSpecificScheduleManager;
    @Resource
    private PilotMeasuresPushManager pilotMeasuresPushManager;
    @Resource
    private AchieveStatusLogManager achieveStatusLogManager;
    @Resource
    private MunicipalMajorProjectManagementDao municipalMajorProjectManagementDao;

    @Override
    public List<PilotSpecificMeasures> queryListByProjectId(String projectId) {
        // Plans are fetched with one query per measure, ordered by year and then month.
        List<PilotSpecificMeasures> list = list(new QueryWrapper<PilotSpecificMeasures>().eq("PROJECT_ID_", projectId).orderByAsc("CREATE_TIME_"));
        list.forEach(measures -> measures.setPilotSpecificScheduleList(pilotSpecificScheduleManager.list(new QueryWrapper<PilotSpecificSchedule>()
                .eq("MEASURES_ID_", measures.getId()).orderByAsc("PLAN_YEAR_", "PLAN_MONTH_"))));
        return list;
    }

    @Transactional
    @Override
    public void iterationSaveAndCommit(List<PilotSpecificMeasuresHistory> saveAndCommitList) {
        // Status 1 is written directly, so the records are stored already submitted.
        saveIteration(saveAndCommitList, 1);
    }

    @Transactional
    @Override
    public void iterationCommit(IterationExamine iterationExamine) {
        // 提交（1）草稿或驳回的迭代，撤回（0）待审核的迭代，审核（2~5）审核中的迭代
        int status = iterationExamine.getStatus();
        // Only values 0 to 5 pass here. The check inside the loop then ties each target status to
        // the record's current status.
        Assert.isTrue(status >= 0 && status <= 5, "审核状态不正确！");
        Assert.notEmpty(iterationExamine.getIds(), "举措迭代记录ID不能为空！");
        for (String id : iterationExamine.getIds()) {
            PilotSpecificMeasuresHistory history = pilotSpecificMeasuresHistoryManager.getById(id);
            Assert.notNull(history, "举措迭代记录不存在！");
            // Submitting requires a status in EDITABLE, withdrawing requires exactly 1, and review
            // statuses 2 to 5 require 1 or 3. For example, approving a record at status 1 passes,
            // but approving one at status 5 fails. A failure throws, and the transaction rolls
            // back the records already changed in this call.
            Assert.isTrue(status == 1 ? PilotProjectFillManagerImpl.EDITABLE.contains(history.getStatus())
                    : status == 0 ? Objects.equals(history.getStatus(), 1) : IN_REVIEW.contains(history.getStatus()), "该记录当前状态不能进行此操作！");
            history.setStatus(status);
            // sync runs before updateById, so the measure id and sync status 1 that it sets on the
            // history are stored by the same update.
            if (status == 5) {
                sync(history);
            }
            pilotSpecificMeasuresHistoryManager.updateById(history);
            // The log records the new status together with the reviewer's comments and result.
            log(history, iterationExamine.getApprovalComments(), iterationExamine.getApprovalResults());
        }
    }

    @Transactional
    @Override
    public void iterationSave(List<PilotSpecificMeasures> saveList) {
        // 修改后的举措存为迭代（修改）草稿
        saveIteration(saveList.stream().map(measures -> {
            // The history keeps the measure id and is forced to iteration 1. Its id is null, so
            // saveIteration inserts it under the next version number.
            PilotSpecificMeasuresHistory history = PilotSpecificMeasuresHistoryManagerImpl.toHistory(measures);
            history.setIteration(1);
            return history;
        }).collect(Collectors.toList()), 0);
    }

    @Override
    public PageList<IterationExamineAndProjectVo> iterationListByPage(QueryFilter<PilotSpecificMeasuresHistory> queryFilter) {
        // 非管理员只看本单位项目的迭代
        if (!ContextUtil.getCurrentUser().isAdmin()) {
            queryFilter.addFilter("h.UNIT_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        }
        return new PageList<>(baseMapper.iterationListByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, PilotSpecificMeasuresHistory.class)));
    }

    @Transactional
    @Override
    public void iterationAddSave(List<PilotSpecificMeasuresHistory> saveList) {
        // Records without a measure id are marked as new (iteration 0) by saveIteration, and their
        // version number starts at 0.
        saveIteration(saveList, 0);
    }

    @Override
    public int countPilotSpecificMeasuresByParentId(String id) {
        // Only iterations still in review (status 1 or 3) are counted; drafts and finished records
        // are not.
        return pilotSpecificMeasuresHistoryManager.count(new QueryWrapper<PilotSpecificMeasuresHistory>().eq("SPECIFIC_MEASURES_ID_", id).in("STATUS_", IN_REVIEW));
    }

    @Transactional
    @Override
    public boolean deleteMeasuresById(String id) {
        // 举措的月度计划及其推进情况一并删除
        List<Object> planIds = pilotSpecificScheduleManager.listObjs(new QueryWrapper<PilotSpecificSchedule>().select("ID_").eq("MEASURES_ID_", id));
        // Plan ids are read first because progress rows refer to plans by PLAN_ID_. The emptiness
        // check skips an IN query with no values.
        if (!planIds.isEmpty()) {
            pilotMeasuresPushManager.remove(new QueryWrapper<PilotMeasuresPush>().in("PLAN_ID_", planIds));
            pilotSpecificScheduleManager.remove(new QueryWrapper<PilotSpecificSchedule>().eq("MEASURES_ID_", id));
        }
        // The measure itself is removed last, and its history records are left in place.
        return removeById(id);
    }

    /**
     * 保存迭代记录（责任单位迭代）及其月度计划：月度计划挂在迭代记录上，传了时整体替换；新记录编新的版本号
     */
    private void saveIteration(List<PilotSpecificMeasuresHistory> list, int status) {
        for (PilotSpecificMeasuresHistory history : list) {
            // A history with no id, or with an id that is not found, is treated as new and gets a
            // fresh version number. An existing one must be in an editable status and keeps its
            // number.
            PilotSpecificMeasuresHistory old = history.getId() == null ? null : pilotSpecificMeasuresHistoryManager.getById(history.getId());
            if (old != null) {
                PilotProjectFillManagerImpl.checkEditable(old.getStatus());
                history.setSn(old.getSn());
            } else {
                history.setSn(PilotSpecificMeasuresHistoryManagerImpl.nextSn(pilotSpecificMeasuresHistoryManager, history.getSpecificMeasuresId()));
            }
            if (history.getIteration() == null) {
                // The iteration flag defaults to 1 when the history points at a measure and to 0
                // otherwise.
                history.setIteration(history.getSpecificMeasuresId() == null ? 0 : 1);
            }
            // Distribution type is reset to 1 and sync status to 0, whatever values the caller
            // sent.
            history.setDistributionType(1);
            history.setSynStatus(0);
            history.setStatus(status);
            PilotSpecificMeasuresHistoryManagerImpl.setIterationDate(history);
            // The history is saved before its plans, because the plans take history.getId() as
            // their measure id.
            pilotSpecificMeasuresHistoryManager.saveOrUpdate(history);
            // A null plan list leaves the stored plans untouched, while an empty list deletes all
            // of them.
            if (history.getPilotSpecificScheduleList() != null) {
                pilotSpecificScheduleManager.remove(new QueryWrapper<PilotSpecificSchedule>().eq("MEASURES_ID_", history.getId()));
                for (PilotSpecificSchedule schedule : history.getPilotSpecificScheduleList()) {
                    schedule.setId(null);
                    schedule.setProjectId(history.getProjectId());
                    schedule.setMeasuresId(history.getId());
                    if (schedule.getPlanMonth() != null) {
                        // The quarter uses the same (month + 2) / 3 formula as setIterationDate;
                        // for example, month 11 gives 4.
                        schedule.setPlanQuarter((schedule.getPlanMonth() + 2) / 3);
                    }
                    pilotSpecificScheduleManager.save(schedule);
                }
            }
            // A log entry is written only for a new record or a status change, so saving a draft
            // again as a draft is not logged.
            if (old == null || !Objects.equals(old.getStatus(), status)) {
                log(history, null, null);
            }
        }
    }

    /**
     * 审核通过的迭代同步到举措：新增的建举措，修改的更新原举措；迭代时的月度计划改挂到举措上
     */
    private void sync(PilotSpecificMeasuresHistory history) {
        PilotSpecificMeasures measures = new PilotSpecificMeasures();
        // A new measure has no id on its history, so saveOrUpdate inserts it, and the lines after
        // it read the resulting id from measures.getId().
        measures.setId(history.getSpecificMeasuresId());
        measures.setProjectId(history.getProjectId());
        measures.setReformSpecificMeasures(history.getReformSpecificMeasures());
        measures.setDistributionType(history.getDistributionType());
        measures.setIteration(history.getIteration());
        measures.setIterationAccording(history.getIterationAccording());
        // Only these fields reach the measure; the plans are moved by the update below instead of
        // being saved with it.
        saveOrUpdate(measures);
        // Every plan stored under the history id is pointed at the measure id, which is why
        // addInfo looks plans up under both ids.
        pilotSpecificScheduleManager.update(new UpdateWrapper<PilotSpecificSchedule>().eq("MEASURES_ID_", history.getId()).set("MEASURES_ID_", measures.getId()));
        // The link is set on the history so that the caller's updateById stores it.
        history.setSpecificMeasuresId(measures.getId());
        history.setSynStatus(1);
    }

    private void log(PilotSpecificMeasuresHistory history, String approvalComments, Integer approvalResults) {
        // A missing project leaves the name empty in the log title instead of failing.
        MunicipalMajorProjectManagement project = municipalMajorProjectManagementDao.selectById(history.getProjectId());
        PilotProjectFillManagerImpl.writeLog(achieveStatusLogManager, history.getId(), "6", "BIZ_PILOT_SPECIFIC_MEASURES_HISTORY",
                "【" + (project == null ? "" : project.getProjectName()) + "】市级重大改革项目举措迭代", history.getStatus(), approvalComments, approvalResults);
    }
}
