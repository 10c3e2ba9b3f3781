/*
 * Serves municipal major reform projects: scoped listing, detail assembly, and the fill-and-review
 * workflow around their progress records. Listing calls chain queryIterationProject to
 * queryProjectList to queryList to query, and each step adds one filter (CLOSING_ = 1,
 * SEND_STATUS_ = 1, and the caller's org unless the caller is an admin). The two fill-form
 * builders find the current fill record through currentFill (flow type 1 for quantitative
 * objectives, 2 for schedule plans) and lay its saved push rows over the project's objectives or
 * plans. Saving, examining and revocation write push rows, fill records and attached files inside
 * transactions, so a failure rolls back the whole batch. overAllQuery gathers everything filed for
 * a project name and period into one view object.
 */
package com.alrania.reform.majorProjects.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.majorProjects.dao.MunicipalMajorProjectManagementDao;
import com.alrania.reform.majorProjects.dao.PilotBrandPushDao;
import com.alrania.reform.majorProjects.dao.PilotExperiencePushDao;
import com.alrania.reform.majorProjects.dao.PilotMeasuresPushDao;
import com.alrania.reform.majorProjects.dao.PilotSpecificMeasuresDao;
import com.alrania.reform.majorProjects.dao.PilotSpecificMeasuresHistoryDao;
import com.alrania.reform.majorProjects.dao.PilotSpecificScheduleDao;
import com.alrania.reform.majorProjects.dao.PilotSpecificSchedulePushDao;
import com.alrania.reform.majorProjects.manager.MunicipalMajorProjectManagementManager;
import com.alrania.reform.majorProjects.manager.PilotObjectivesDetailsManager;
import com.alrania.reform.majorProjects.manager.PilotProjectFillManager;
import com.alrania.reform.majorProjects.manager.PilotQuantitativeObjectivesManager;
import com.alrania.reform.majorProjects.manager.PilotQuantitativeObjectivesPushManager;
import com.alrania.reform.majorProjects.model.MunicipalMajorProjectManagement;
import com.alrania.reform.majorProjects.model.PilotMeasuresPush;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.model.PilotQuantitativeObjectives;
import com.alrania.reform.majorProjects.model.PilotQuantitativeObjectivesPush;
import com.alrania.reform.majorProjects.model.PilotSpecificMeasures;
import com.alrania.reform.majorProjects.model.PilotSpecificMeasuresHistory;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedule;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedulePush;
import com.alrania.reform.majorProjects.vo.MunicipalMajorProjectAllVo;
import com.alrania.reform.majorProjects.vo.ObjectivesPushExamine;
import com.alrania.reform.majorProjects.vo.PilotMeasuresVo;
import com.alrania.reform.majorProjects.vo.PilotQuantitativeObjectivesVo;
import com.alrania.reform.majorProjects.vo.PushCommitVo;
import com.alrania.reform.majorProjects.vo.PushExamineVo;
import com.alrania.reform.majorProjects.vo.QuantitativeObjectivesVo;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 市级重大改革项目管理 服务实现类
 * </p>
 *
 */
@Service
public class MunicipalMajorProjectManagementManagerImpl extends BaseManagerImpl<MunicipalMajorProjectManagementDao, MunicipalMajorProjectManagement> implements MunicipalMajorProjectManagementManager {

    @Resource
    private PilotQuantitativeObjectivesManager pilotQuantitativeObjectivesManager;
    @Resource
    private PilotQuantitativeObjectivesPushManager pilotQuantitativeObjectivesPushManager;
    @Resource
    private PilotObjectivesDetailsManager pilotObjectivesDetailsManager;
    @Resource
    private PilotProjectFillManager pilotProjectFillManager;
    /**
     * Reads and binds attached files, keyed by the ID of the push row that owns them.
     */
    @Resource
    private UniversalWayManager universalWayManager;
    /**
     * Plain DAOs serve direct selects, column-only updates and custom joined queries where no
     * manager logic is needed.
     */
    @Resource
    private PilotSpecificMeasuresDao pilotSpecificMeasuresDao;
    @Resource
    private PilotSpecificMeasuresHistoryDao pilotSpecificMeasuresHistoryDao;
    @Resource
    private PilotSpecificScheduleDao pilotSpecificScheduleDao;
    @Resource
    private PilotSpecificSchedulePushDao pilotSpecificSchedulePushDao;
    @Resource
    private PilotMeasuresPushDao pilotMeasuresPushDao;
    @Resource
    private PilotExperiencePushDao pilotExperiencePushDao;
    @Resource
    private PilotBrandPushDao pilotBrandPushDao;

    /**
     * Returns every match without paging and without the unit and send-status filters that
     * queryList and queryProjectList add.
     */
    @Override
    public List<MunicipalMajorProjectManagement> queryAll(QueryFilter<MunicipalMajorProjectManagement> queryFilter) {
        return queryNoPage(queryFilter);
    }

    @Override
    public PageList<MunicipalMajorProjectManagement> queryIterationProject(QueryFilter<MunicipalMajorProjectManagement> queryFilter) {
        // 可迭代的项目：已下发且未结项
        queryFilter.addFilter("CLOSING_", 1, QueryOP.EQUAL);
        // The filter object is changed in place, so after this call it also holds the SEND_STATUS_
        // and unit conditions added further down the chain.
        return queryProjectList(queryFilter);
    }

    /**
     * Saves the submitted pushes as drafts (status 0) in one transaction.
     */
    @Transactional
    @Override
    public void pushSave(PushCommitVo commitVo) {
        savePush(commitVo, 0);
    }

    /**
     * Same path as pushSave with status 1: schedule pushes get STATUS_ 1 directly, and objective
     * pushes go through the manager's commit method.
     */
    @Transactional
    @Override
    public void pushSaveAndCommit(PushCommitVo commitVo) {
        savePush(commitVo, 1);
    }

    /**
     * Applies one status to two independent ID lists; a null or empty list is skipped. Objective
     * pushes go through the objectives manager's examine logic, which also receives the comments.
     * Schedule pushes only get STATUS_ set, so approval comments are not stored for them here.
     */
    @Transactional
    @Override
    public void pushExamine(PushExamineVo examineVo) {
        if (!CollectionUtils.isEmpty(examineVo.getQuantitativeObjectivesPushIds())) {
            ObjectivesPushExamine objectivesPushExamine = new ObjectivesPushExamine();
            objectivesPushExamine.setIds(examineVo.getQuantitativeObjectivesPushIds());
            objectivesPushExamine.setStatus(examineVo.getStatus());
            objectivesPushExamine.setApprovalComments(examineVo.getApprovalComments());
            pilotQuantitativeObjectivesPushManager.objectivesPushExamine(objectivesPushExamine);
        }
        if (!CollectionUtils.isEmpty(examineVo.getSpecificSchedulePushIds())) {
            // update(null, wrapper) writes only the columns named in set() and leaves every other
            // column of the matched rows unchanged.
            pilotSpecificSchedulePushDao.update(null, new UpdateWrapper<PilotSpecificSchedulePush>()
                    .in("ID_", examineVo.getSpecificSchedulePushIds()).set("STATUS_", examineVo.getStatus()));
        }
    }

    /**
     * Needs ContextUtil to return a current user; an admin's filter passes through unchanged.
     */
    @Override
    public PageList<MunicipalMajorProjectManagement> queryList(QueryFilter<MunicipalMajorProjectManagement> queryFilter) {
        // 非管理员只看本单位负责的项目
        if (!ContextUtil.getCurrentUser().isAdmin()) {
            queryFilter.addFilter("UNIT_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        }
        return query(queryFilter);
    }

    /**
     * Builds the quantitative-objective fill form. Each objective that queryListByProjectId
     * returns for fillDate becomes a VO stamped with the period. When the fill record already
     * holds a push for that objective, the VO also gets the push's draft values and files. A
     * missing project fails the assertion with IllegalArgumentException.
     */
    @Override
    public MunicipalMajorProjectManagement getPilotQuantitativeObjectivesVoById(PilotProjectFill projectFill) {
        MunicipalMajorProjectManagement project = getById(projectFill.getProjectId());
        Assert.notNull(project, "项目不存在！");
        // Without a fill date the form is built for the current month.
        LocalDate fillDate = projectFill.getFillDate() == null ? LocalDate.now() : projectFill.getFillDate();
        // Flow type 1 selects the objective fill record. With none yet, every VO is left without a
        // fillId or draft values.
        PilotProjectFill fill = currentFill(projectFill, 1, fillDate);
        // Keys the pushes by objective ID. If one fill holds two pushes for the same objective,
        // the first one listed wins instead of toMap throwing on the duplicate key.
        Map<String, PilotQuantitativeObjectivesPush> pushMap = fill == null ? Collections.emptyMap()
                : pilotQuantitativeObjectivesPushManager.list(new QueryWrapper<PilotQuantitativeObjectivesPush>().eq("FILL_ID_", fill.getId())).stream()
                .collect(Collectors.toMap(PilotQuantitativeObjectivesPush::getObjectivesMeasuresId, Function.identity(), (a, b) -> a));
        // 目标带填报年月的年度、月度目标，以及本次填报的推进情况草稿
        List<PilotQuantitativeObjectives> list = new ArrayList<>();
        for (PilotQuantitativeObjectives objectives : pilotQuantitativeObjectivesManager.queryListByProjectId(project.getId(), fillDate)) {
            PilotQuantitativeObjectivesVo vo = new PilotQuantitativeObjectivesVo();
            // copyProperties copies same-named properties, so the VO's id is the objective's id;
            // objectivesMeasuresId repeats it as the link the push row will store.
            BeanUtils.copyProperties(objectives, vo);
            vo.setObjectivesMeasuresId(objectives.getId());
            vo.setFillId(fill == null ? null : fill.getId());
            vo.setPushYear(fillDate.getYear());
            // Quarter from month in integer arithmetic: May gives (5 + 2) / 3 = 2, and December
            // gives 14 / 3 = 4.
            vo.setPushQuarter((fillDate.getMonthValue() + 2) / 3);
            vo.setPushMonth(fillDate.getMonthValue());
            PilotQuantitativeObjectivesPush push = pushMap.get(objectives.getId());
            vo.setComplianceRate(push == null ? null : push.getComplianceRate());
            // dataId carries the existing push row's ID; it stays null for objectives this fill
            // record has not filed yet.
            if (push != null) {
                vo.setDataId(push.getId());
                vo.setPushProgress(push.getPushProgress());
                vo.setPushDate(push.getPushDate());
                vo.setDefaultFileList(universalWayManager.queryFiles(push.getId()));
            }
            list.add(vo);
        }
        project.setPilotQuantitativeObjectivesList(list);
        return project;
    }

    /**
     * Builds the schedule-plan (flow type 2) fill form the same way. The plans of the fill year,
     * ordered by month and then creation time, each get their draft push from the current fill
     * record, and the list is then also grouped by quarter.
     */
    @Override
    public MunicipalMajorProjectManagement getPilotMeasuresVoAndPilotSpecificSchedulePushById(PilotProjectFill projectFill) {
        MunicipalMajorProjectManagement project = getById(projectFill.getProjectId());
        Assert.notNull(project, "项目不存在！");
        LocalDate fillDate = projectFill.getFillDate() == null ? LocalDate.now() : projectFill.getFillDate();
        PilotProjectFill fill = currentFill(projectFill, 2, fillDate);
        // Pushes are keyed by measuresId, and the loop below looks them up by plan ID, so that
        // field holds the plan's ID. On duplicates the first one is kept.
        Map<String, PilotMeasuresPush> pushMap = fill == null ? Collections.emptyMap()
                : pilotMeasuresPushDao.selectList(new QueryWrapper<PilotMeasuresPush>().eq("FILL_ID_", fill.getId())).stream()
                .collect(Collectors.toMap(PilotMeasuresPush::getMeasuresId, Function.identity(), (a, b) -> a));
        // 填报年度的计划带本次填报的计划推进情况草稿
        List<PilotSpecificSchedule> list = new ArrayList<>();
        // Only PLAN_YEAR_ is filtered, so the form lists the plans of every month of the fill
        // year, not just the fill month.
        for (PilotSpecificSchedule schedule : pilotSpecificScheduleDao.selectList(new QueryWrapper<PilotSpecificSchedule>()
                .eq("PROJECT_ID_", project.getId()).eq("PLAN_YEAR_", fillDate.getYear()).orderByAsc("PLAN_MONTH_", "CREATE_TIME_"))) {
            PilotMeasuresVo vo = new PilotMeasuresVo();
            BeanUtils.copyProperties(schedule, vo);
            vo.setPlanId(schedule.getId());
            vo.setFillId(fill == null ? null : fill.getId());
            PilotMeasuresPush push = pushMap.get(schedule.getId());
            if (push != null) {
                vo.setDataId(push.getId());
                vo.setIsOver(push.getIsOver());
                vo.setCompletedWork(push.getCompletedWork());
                vo.setProblems(push.getProblems());
                vo.setWorkPlan(push.getWorkPlan());
                vo.setDefaultFileList(universalWayManager.queryFiles(push.getId()));
            }
            list.add(vo);
        }
        project.setPilotSpecificScheduleList(list);
        // Groups the same list by each plan's planQuarter for the quarterly view.
        project.setPilotSpecificScheduleQuarterList(PilotProjectFillManagerImpl.groupByQuarter(list, PilotSpecificSchedule::getPlanQuarter));
        return project;
    }

    /**
     * Adds SEND_STATUS_ = 1, so projects appear here only after updateSendStatus, and then applies
     * queryList's unit scoping.
     */
    @Override
    public PageList<MunicipalMajorProjectManagement> queryProjectList(QueryFilter<MunicipalMajorProjectManagement> queryFilter) {
        // 已下发的项目
        queryFilter.addFilter("SEND_STATUS_", 1, QueryOP.EQUAL);
        return queryList(queryFilter);
    }

    /**
     * Returns null for an unknown ID. Otherwise it loads the objectives, all schedule plans of
     * every year (ordered by year, month and creation time) and the measures, then gives each
     * measure the plans whose measuresId equals its ID.
     */
    @Override
    public MunicipalMajorProjectManagement getMunicipalMajorProjectManagement(Serializable id) {
        MunicipalMajorProjectManagement project = getById(id);
        if (project == null) {
            return null;
        }
        project.setPilotQuantitativeObjectivesList(pilotQuantitativeObjectivesManager.queryPilotQuantitativeObjectivesListByProjectId(project.getId()));
        List<PilotSpecificSchedule> scheduleList = pilotSpecificScheduleDao.selectList(new QueryWrapper<PilotSpecificSchedule>()
                .eq("PROJECT_ID_", project.getId()).orderByAsc("PLAN_YEAR_", "PLAN_MONTH_", "CREATE_TIME_"));
        List<PilotSpecificMeasures> measuresList = pilotSpecificMeasuresDao.selectList(new QueryWrapper<PilotSpecificMeasures>()
                .eq("PROJECT_ID_", project.getId()).orderByAsc("CREATE_TIME_"));
        for (PilotSpecificMeasures measures : measuresList) {
            // Scans the whole plan list once per measure. Plans that match no measure appear only
            // in the project-level lists set below.
            measures.setPilotSpecificScheduleList(scheduleList.stream().filter(s -> measures.getId().equals(s.getMeasuresId())).collect(Collectors.toList()));
        }
        project.setPilotSpecificMeasuresList(measuresList);
        project.setPilotSpecificScheduleList(scheduleList);
        project.setPilotSpecificScheduleQuarterList(PilotProjectFillManagerImpl.groupByQuarter(scheduleList, PilotSpecificSchedule::getPlanQuarter));
        return project;
    }

    /**
     * True when a project with this name exists. On create (id null) any match counts; on update,
     * the conditional ne leaves out the record's own row.
     */
    @Override
    public boolean isExists(MunicipalMajorProjectManagement municipalMajorProjectManagement) {
        return count(new QueryWrapper<MunicipalMajorProjectManagement>().eq("PROJECT_NAME_", municipalMajorProjectManagement.getProjectName())
                .ne(municipalMajorProjectManagement.getId() != null, "ID_", municipalMajorProjectManagement.getId())) > 0;
    }

    /**
     * Writes only STATUS_ for the given ID; the result is false when no row matched.
     */
    @Override
    public boolean updateStatus(MunicipalMajorProjectManagement municipalMajorProjectManagement) {
        return update(new UpdateWrapper<MunicipalMajorProjectManagement>().eq("ID_", municipalMajorProjectManagement.getId())
                .set("STATUS_", municipalMajorProjectManagement.getStatus()));
    }

    /**
     * Sets every submitted (STATUS_ 1) fill record of the project in the given year and month back
     * to draft and marks approvalResults 2, the withdraw code in StateVO. A null year or month
     * drops that condition, so one call can revoke across several periods. Returns whether
     * anything was revoked.
     */
    @Transactional
    @Override
    public boolean revocation(String projectId, Integer year, Integer month) {
        // 撤回该年月已提交待审核的填报记录为草稿
        List<PilotProjectFill> fillList = pilotProjectFillManager.list(new QueryWrapper<PilotProjectFill>().eq("PROJECT_ID_", projectId)
                .eq(year != null, "FILL_YEAR_", year).eq(month != null, "FILL_MONTH_", month).eq("STATUS_", 1));
        for (PilotProjectFill fill : fillList) {
            fill.setStatus(0);
            fill.setApprovalResults(2);
            pilotProjectFillManager.updateById(fill);
            // Only schedule-flow (type 2) records reset their plan pushes and other-result pushes
            // to draft; this method changes no objective pushes.
            if (Integer.valueOf(2).equals(fill.getFlowType())) {
                pilotMeasuresPushDao.update(null, new UpdateWrapper<PilotMeasuresPush>().eq("FILL_ID_", fill.getId()).set("STATUS_", 0));
                pilotSpecificSchedulePushDao.update(null, new UpdateWrapper<PilotSpecificSchedulePush>().eq("FILL_ID_", fill.getId()).set("STATUS_", 0));
            }
            // Writes one log entry for each revoked record, after its status has changed.
            pilotProjectFillManager.createLog(fill, null);
        }
        return !fillList.isEmpty();
    }

    /**
     * Marks the project as sent (SEND_STATUS_ 1, which queryProjectList requires) and stamps the
     * send time, using an entity that holds only these values and the ID.
     */
    @Override
    public boolean updateSendStatus(String id) {
        MunicipalMajorProjectManagement project = new MunicipalMajorProjectManagement();
        project.setId(id);
        project.setSendStatus(1);
        project.setSendTime(LocalDateTime.now());
        return updateById(project);
    }

    /**
     * Plain paged query without the send-status or unit filters.
     */
    @Override
    public PageList<MunicipalMajorProjectManagement> queryByPage(QueryFilter<MunicipalMajorProjectManagement> queryFilter) {
        return query(queryFilter);
    }

    /**
     * Finds the project by exact name; getOne with false takes the first match instead of throwing
     * when a name repeats. If no project matches, the result is an empty VO.
     */
    @Override
    public MunicipalMajorProjectAllVo overAllQuery(String projectName, Integer year, Integer month) {
        MunicipalMajorProjectAllVo allVo = new MunicipalMajorProjectAllVo();
        MunicipalMajorProjectManagement project = getOne(new QueryWrapper<MunicipalMajorProjectManagement>().eq("PROJECT_NAME_", projectName), false);
        if (project == null) {
            return allVo;
        }
        allVo.setMunicipalMajorProjectManagement(project);
        // 该年月的填报记录及其各类推进情况
        List<String> fillIds = pilotProjectFillManager.list(new QueryWrapper<PilotProjectFill>().eq("PROJECT_ID_", project.getId())
                .eq(year != null, "FILL_YEAR_", year).eq(month != null, "FILL_MONTH_", month)).stream().map(PilotProjectFill::getId).collect(Collectors.toList());
        // When an objective has pushes in several fills, the one with the later createTime is
        // kept; on equal times the second one wins.
        Map<String, PilotQuantitativeObjectivesPush> pushMap = byFills(pilotQuantitativeObjectivesPushManager.getBaseMapper(), fillIds).stream()
                .collect(Collectors.toMap(PilotQuantitativeObjectivesPush::getObjectivesMeasuresId, Function.identity(),
                        (a, b) -> a.getCreateTime().isAfter(b.getCreateTime()) ? a : b));
        List<QuantitativeObjectivesVo> objectivesList = new ArrayList<>();
        for (PilotQuantitativeObjectives objectives : pilotQuantitativeObjectivesManager.queryListByProjectId(project.getId())) {
            QuantitativeObjectivesVo vo = new QuantitativeObjectivesVo();
            vo.setProjectId(project.getId());
            vo.setObjectIvesId(objectives.getId());
            vo.setFillYear(year);
            vo.setFillMonth(month);
            vo.setContent(objectives.getReformQuantitativeObjectives());
            vo.setUnit(objectives.getReformQuantitativeObjectivesUnit());
            vo.setYearValue(doubleValue(pilotObjectivesDetailsManager.getYearValue(year, objectives.getId())));
            // A missing plan value becomes 0 through doubleValue. With a null month the month
            // value is 0 and no lookup is made.
            vo.setMonthValue(month == null ? 0 : doubleValue(pilotObjectivesDetailsManager.getMonthValue(year, month, objectives.getId())));
            PilotQuantitativeObjectivesPush push = pushMap.get(objectives.getId());
            if (push != null) {
                vo.setObjectIvesPushId(push.getId());
                // Progress is read as a double, with null counted as 0; objectives with no push
                // get no push ID or value.
                vo.setValue(doubleValue(push.getPushProgress()));
            }
            objectivesList.add(vo);
        }
        allVo.setPilotQuantitativeObjectivesList(objectivesList);
        allVo.setPilotBrandPushList(byFills(pilotBrandPushDao, fillIds));
        allVo.setPilotExperiencePushList(byFills(pilotExperiencePushDao, fillIds));
        allVo.setPilotMeasuresPushList(byFills(pilotMeasuresPushDao, fillIds));
        // Iteration history is matched on the project and its own ITERATION_YEAR_ and
        // ITERATION_MONTH_ columns, not on fill IDs.
        allVo.setPilotSpecificMeasuresHistoryList(pilotSpecificMeasuresHistoryDao.selectList(new QueryWrapper<PilotSpecificMeasuresHistory>()
                .eq("PROJECT_ID_", project.getId()).eq(year != null, "ITERATION_YEAR_", year).eq(month != null, "ITERATION_MONTH_", month)));
        return allVo;
    }

    /**
     * 传入了填报记录ID时取该记录，否则取项目该流程在填报年月的记录
     */
    private PilotProjectFill currentFill(PilotProjectFill fill, int flowType, LocalDate fillDate) {
        // An explicit fill ID wins even if that record has another flow type or month. Otherwise
        // the newest record matching the project, flow type and fill year and month is taken, and
        // getOne with false allows several matches.
        if (StringUtils.hasText(fill.getId())) {
            return pilotProjectFillManager.getById(fill.getId());
        }
        return pilotProjectFillManager.getOne(new QueryWrapper<PilotProjectFill>().eq("PROJECT_ID_", fill.getProjectId()).eq("FLOW_TYPE_", flowType)
                .eq("FILL_YEAR_", fillDate.getYear()).eq("FILL_MONTH_", fillDate.getMonthValue()).orderByDesc("CREATE_TIME_"), false);
    }

    /**
     * 批量暂存（0）或暂存并提交（1）量化目标推进情况和进度计划推进情况
     */
    private void savePush(PushCommitVo commitVo, int status) {
        // Objective pushes go to the manager's save or save-and-commit method depending on status;
        // a null list skips them, and a null schedule list ends the method early.
        List<PilotQuantitativeObjectivesPush> objectivesPushList = commitVo.getPilotQuantitativeObjectivesPushList();
        if (objectivesPushList != null && status == 0) {
            pilotQuantitativeObjectivesPushManager.objectivesPushSave(objectivesPushList);
        } else if (objectivesPushList != null) {
            pilotQuantitativeObjectivesPushManager.objectivesPushSaveSaveAndCommit(objectivesPushList);
        }
        if (commitVo.getPilotSpecificSchedulePushList() == null) {
            return;
        }
        // Each schedule push gets the batch status and is inserted when it has no ID, otherwise
        // updated. attachFiles must follow the write, because for new rows it relies on insert
        // having set the ID on the entity.
        for (PilotSpecificSchedulePush push : commitVo.getPilotSpecificSchedulePushList()) {
            push.setStatus(status);
            if (push.getId() == null) {
                pilotSpecificSchedulePushDao.insert(push);
            } else {
                pilotSpecificSchedulePushDao.updateById(push);
            }
            universalWayManager.attachFiles(push.getDefaultFileList(), push.getId());
        }
    }

    /**
     * For any mapper whose table has FILL_ID_. An empty fillIds returns an empty list without a
     * query, since IN over no values would be invalid SQL.
     */
    private static <T> List<T> byFills(BaseMapper<T> dao, List<String> fillIds) {
        return fillIds.isEmpty() ? new ArrayList<>() : dao.selectList(new QueryWrapper<T>().in("FILL_ID_", fillIds));
    }

    /**
     * Counts null as 0, so missing plan or progress values show as zero.
     */
    private static double doubleValue(BigDecimal value) {
        return value == null ? 0 : value.doubleValue();
    }
}
