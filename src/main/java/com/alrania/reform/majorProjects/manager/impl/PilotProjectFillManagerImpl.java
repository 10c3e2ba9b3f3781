/*
 * Owns project fill records and their audit state machine. Each record moves from draft 0 to
 * submitted 1, then unit-leader rejection 2 or approval 3, then reform-office rejection 4 or
 * approval 5. saveFill and commitFill work only in statuses 0, 2 and 4. examineVo accepts only
 * records in 1 or 3. Every status change, and every new record, writes an audit log through
 * createLog and writeLog. Paged queries go through fillWrapper, which always excludes deleted rows
 * and limits non-admins to their own unit. fillQueryVo expands a fill with its project and every
 * kind of progress entry.
 */
package com.alrania.reform.majorProjects.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.approvalLog.vo.AchieveStatusLogAndAuditResultVo;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.majorProjects.dao.MunicipalMajorProjectManagementDao;
import com.alrania.reform.majorProjects.dao.PilotBrandPushDao;
import com.alrania.reform.majorProjects.dao.PilotExperiencePushDao;
import com.alrania.reform.majorProjects.dao.PilotMeasuresPushDao;
import com.alrania.reform.majorProjects.dao.PilotProjectFillDao;
import com.alrania.reform.majorProjects.dao.PilotSpecificSchedulePushDao;
import com.alrania.reform.majorProjects.manager.PilotProjectFillManager;
import com.alrania.reform.majorProjects.manager.PilotQuantitativeObjectivesPushManager;
import com.alrania.reform.majorProjects.model.MunicipalMajorProjectManagement;
import com.alrania.reform.majorProjects.model.PilotBrandPush;
import com.alrania.reform.majorProjects.model.PilotExperiencePush;
import com.alrania.reform.majorProjects.model.PilotMeasuresPush;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedulePush;
import com.alrania.reform.majorProjects.vo.FillPushExamineVo;
import com.alrania.reform.majorProjects.vo.PilotMeasuresPushVo;
import com.alrania.reform.majorProjects.vo.PilotProjectFillQueryVo;
import com.alrania.reform.majorProjects.vo.QuantitativeObjectivesPushFillQueryVo;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * PORD项目-填报 服务实现类
 * </p>
 *
 */
@Service
public class PilotProjectFillManagerImpl extends BaseManagerImpl<PilotProjectFillDao, PilotProjectFill> implements PilotProjectFillManager {

    /**
     * 流程类型对应的流程名称（日志标题用），下标为 FLOW_TYPE_
     */
    private static final String[] FLOW_TITLE = {"", "市级重大项目量化目标推进", "市级重大项目计划推进", "市级重大改革项目经验推广", "市级重大改革项目成果晾晒"};

    /**
     * 审核状态对应的操作说明，下标为 STATUS_
     */
    private static final String[] STATUS_INFO = {"信息录入", "提交待审核", "责任单位领导审核驳回", "责任单位领导审核通过", "市委改革办审核驳回", "市委改革办审核通过"};

    /**
     * 可修改、可上报的状态：草稿、责任单位领导审核驳回、市委改革办审核驳回
     */
    static final List<Integer> EDITABLE = Arrays.asList(0, 2, 4);

    /**
     * Receives the audit log entry written by writeLog for each status change.
     */
    @Resource
    private AchieveStatusLogManager achieveStatusLogManager;
    @Resource
    private UniversalWayManager universalWayManager;
    @Resource
    private MunicipalMajorProjectManagementDao municipalMajorProjectManagementDao;
    /**
     * Used directly for status sync in examineVo and for loading entries in fillQueryVo.
     */
    @Resource
    private PilotMeasuresPushDao pilotMeasuresPushDao;
    @Resource
    private PilotSpecificSchedulePushDao pilotSpecificSchedulePushDao;
    @Resource
    private PilotExperiencePushDao pilotExperiencePushDao;
    @Resource
    private PilotBrandPushDao pilotBrandPushDao;
    // 量化目标推进 Manager 依赖本类，延迟注入
    @Lazy
    @Resource
    private PilotQuantitativeObjectivesPushManager pilotQuantitativeObjectivesPushManager;

    @Override
    public PageList<PilotProjectFill> queryPageFillList(QueryFilter<PilotProjectFill> queryFilter, Integer pushYear) {
        // FILL_YEAR_ is derived by saveFill from the fill date.
        if (pushYear != null) {
            queryFilter.addFilter("f.FILL_YEAR_", pushYear, QueryOP.EQUAL);
        }
        // fillWrapper adds the deletion and unit filters to the caller's filter.
        IPage<PilotProjectFill> iPage = baseMapper.queryPageFillList(convert2IPage(queryFilter.getPageBean()), fillWrapper(queryFilter));
        return new PageList<>(iPage);
    }

    @Transactional
    @Override
    public void examineVo(FillPushExamineVo pushExamineVo) {
        // 审核只能给出驳回或通过（2~5），未传状态时为 0，不能把记录改回草稿
        Assert.isTrue(pushExamineVo.getStatus() >= 2 && pushExamineVo.getStatus() <= 5, "审核状态不正确！");
        // The range check runs first, so a bad status fails even when the id is unknown.
        PilotProjectFill fill = getById(pushExamineVo.getId());
        Assert.notNull(fill, "填报审核记录不存在！");
        // Only records awaiting a review step, 1 or 3, can be examined; drafts and finished
        // records are refused.
        Assert.isTrue(fill.getStatus() == 1 || fill.getStatus() == 3, "该记录不在审核中，不能审核！");
        fill.setStatus(pushExamineVo.getStatus());
        fill.setApprovalComments(pushExamineVo.getApprovalComments());
        fill.setApprovalResults(pushExamineVo.getApprovalResults());
        // Writes the new status together with the reviewer's comments and result.
        updateById(fill);
        // 月度计划流程的两类推进情况随填报记录同步状态
        if (Integer.valueOf(2).equals(fill.getFlowType())) {
            // Passing null as the entity updates only the STATUS_ column set in the wrapper.
            pilotMeasuresPushDao.update(null, new UpdateWrapper<PilotMeasuresPush>().eq("FILL_ID_", fill.getId()).set("STATUS_", fill.getStatus()));
            pilotSpecificSchedulePushDao.update(null, new UpdateWrapper<PilotSpecificSchedulePush>().eq("FILL_ID_", fill.getId()).set("STATUS_", fill.getStatus()));
        }
        // A null title falls back to the flow-type title in createLog.
        createLog(fill, pushExamineVo.getTitle());
    }

    @Transactional
    @Override
    public void createLog(PilotProjectFill fill, String remark) {
        MunicipalMajorProjectManagement project = municipalMajorProjectManagementDao.selectById(fill.getProjectId());
        // For example, project "X" with flow type 2 and no remark gives "【X】" plus FLOW_TITLE[2].
        // flowType must lie between 0 and 4, and a missing project leaves the brackets empty.
        String title = "【" + (project == null ? "" : project.getProjectName()) + "】" + (remark == null ? FLOW_TITLE[fill.getFlowType()] : remark);
        // bizType joins "6-" with the flow type, e.g. "6-3" for experience promotion.
        writeLog(achieveStatusLogManager, fill.getId(), "6-" + fill.getFlowType(), "BIZ_PILOT_PROJECT_FILL", title, fill.getStatus(),
                fill.getApprovalComments(), fill.getApprovalResults());
    }

    /**
     * 记录一步审核操作，标题后接操作说明；执行结果为 2 时是撤回
     */
    static void writeLog(AchieveStatusLogManager manager, String bizId, String bizType, String tableName, String title, int status,
                         String approvalComments, Integer approvalResults) {
        AchieveStatusLogAndAuditResultVo logVo = new AchieveStatusLogAndAuditResultVo();
        logVo.setBizId(bizId);
        logVo.setBizType(bizType);
        logVo.setModuleTableName(tableName);
        logVo.setApprovalComments(approvalComments);
        // A result of 2 marks a withdrawal. Status 0 is labelled as draft instead of
        // STATUS_INFO[0], and the log result stays 2.
        if (approvalResults != null && approvalResults == 2) {
            String info = "撤回为" + (status == 0 ? "草稿" : STATUS_INFO[status]);
            logVo.setItemTitle(title + info + "！");
            logVo.setOperateInfo(info);
            logVo.setApprovalResults(2);
        } else {
            // status indexes STATUS_INFO directly, so it must be between 0 and 5.
            logVo.setItemTitle(title + STATUS_INFO[status] + "！");
            logVo.setOperateInfo(STATUS_INFO[status]);
            // 驳回记为 1，其余为 0
            logVo.setApprovalResults(status == 2 || status == 4 ? 1 : 0);
        }
        logVo.setStatus(String.valueOf(status));
        logVo.setModeType(0);
        logVo.setPriority(0);
        // Records the current user's organisation, not the project's unit.
        logVo.setCreateOrgId(ContextUtil.getCurrentOrgId());
        // 市委改革办审核通过后流程结束
        logVo.setFinish(status == 5);
        manager.createAchieveStatusLogAndAuditResult(logVo);
    }

    @Transactional
    @Override
    public void saveFill(PilotProjectFill fill, int flowType, boolean checkEditable) {
        // A null id, or an id with no stored record, is handled as a new fill.
        PilotProjectFill old = fill.getId() == null ? null : getById(fill.getId());
        // The editable check applies only to existing records, and only when the caller asks for
        // it.
        if (old != null && checkEditable) {
            checkEditable(old.getStatus());
        }
        // The project must exist; its unit fields overwrite whatever the fill carried.
        MunicipalMajorProjectManagement project = municipalMajorProjectManagementDao.selectById(fill.getProjectId());
        Assert.notNull(project, "项目不存在！");
        if (fill.getFillDate() == null) {
            // A missing fill date defaults to today, which then drives year, month and quarter.
            fill.setFillDate(LocalDate.now());
        }
        fill.setFillYear(fill.getFillDate().getYear());
        fill.setFillMonth(fill.getFillDate().getMonthValue());
        // Quarter is (month + 2) / 3 in integer division: month 1 gives 1, 3 gives 1, 4 gives 2,
        // 12 gives 4.
        fill.setFillQuarter((fill.getFillDate().getMonthValue() + 2) / 3);
        fill.setFlowType(flowType);
        fill.setUnitId(project.getUnitId());
        fill.setUnitName(project.getUnitName());
        fill.setUnitCode(project.getUnitCode());
        fill.setUnitGrade(project.getUnitGrade());
        // A null status keeps the stored status, or 0 for a new record.
        if (fill.getStatus() == null) {
            fill.setStatus(old == null ? 0 : old.getStatus());
        }
        saveOrUpdate(fill);
        // A log is written only for a new record or a real status change. Re-saving a draft as a
        // draft writes none.
        if (old == null || !Objects.equals(old.getStatus(), fill.getStatus())) {
            createLog(fill, null);
        }
    }

    @Transactional
    @Override
    public PilotProjectFill commitFill(String fillId) {
        PilotProjectFill fill = getById(fillId);
        Assert.notNull(fill, "填报审核记录不存在！");
        // Submission is allowed only from draft or a rejected status.
        checkEditable(fill.getStatus());
        // Always submits to status 1, for any flow type, so review restarts at the unit leader.
        fill.setStatus(1);
        updateById(fill);
        createLog(fill, null);
        return fill;
    }

    @Override
    public PageList<PilotProjectFillQueryVo> queryList(QueryFilter<PilotProjectFill> queryFilter) {
        // Each row is expanded by fillQueryVo, which costs several queries per row.
        IPage<PilotProjectFill> iPage = baseMapper.queryPageFillList(convert2IPage(queryFilter.getPageBean()), fillWrapper(queryFilter));
        return new PageList<>(iPage.convert(this::fillQueryVo));
    }

    @Override
    public PageList<QuantitativeObjectivesPushFillQueryVo> queryQuantitativeObjectivesPushFillList(QueryFilter<PilotProjectFill> queryFilter) {
        IPage<QuantitativeObjectivesPushFillQueryVo> iPage = baseMapper.queryQuantitativeObjectivesPushFillList(convert2IPage(queryFilter.getPageBean()), fillWrapper(queryFilter));
        return new PageList<>(iPage);
    }

    @Override
    public PilotProjectFill getHistoryPilotProjectFill(String objectivesMeasuresId) {
        return getHistoryPilotProjectFill(objectivesMeasuresId, null, null);
    }

    @Override
    public PilotProjectFill getHistoryPilotProjectFill(String objectivesMeasuresId, Integer year) {
        return getHistoryPilotProjectFill(objectivesMeasuresId, year, null);
    }

    @Override
    public PilotProjectFill getHistoryPilotProjectFill(String objectivesMeasuresId, Integer year, LocalDate fillDate) {
        // Null year and date are passed through unchanged.
        return baseMapper.getHistoryPilotProjectFill(objectivesMeasuresId, year, fillDate);
    }

    /**
     * 已开始审核（提交待审核、责任单位领导审核通过、市委改革办审核通过）的记录不能修改、上报
     */
    static void checkEditable(Integer status) {
        // A null status fails too, since EDITABLE holds only 0, 2 and 4.
        Assert.isTrue(EDITABLE.contains(status), "已开始审核不能修改！");
    }

    /**
     * 以填报记录中的审核状态、意见、执行结果审核该记录；未给状态时为 0
     */
    public static FillPushExamineVo toExamineVo(PilotProjectFill fill) {
        FillPushExamineVo examineVo = new FillPushExamineVo();
        examineVo.setId(fill.getId());
        // Mapping null to 0 makes examineVo's range check reject a fill that carries no status.
        examineVo.setStatus(fill.getStatus() == null ? 0 : fill.getStatus());
        examineVo.setApprovalComments(fill.getApprovalComments());
        examineVo.setApprovalResults(fill.getApprovalResults());
        return examineVo;
    }

    /**
     * 按季度分组：每个季度一个 Map（键为季度），季度按先后排列
     */
    public static <T> List<Map<String, List<T>>> groupByQuarter(List<T> list, Function<T, Integer> quarter) {
        // Items with a null quarter are dropped. The TreeMap keeps quarters ascending, and items
        // keep their list order within a quarter.
        Map<Integer, List<T>> grouped = list.stream().filter(t -> quarter.apply(t) != null)
                .collect(Collectors.groupingBy(quarter, TreeMap::new, Collectors.toList()));
        List<Map<String, List<T>>> result = new ArrayList<>();
        // Each quarter becomes its own single-key map. For example, items with quarters 3, 1, 3
        // give [{"1":[b]},{"3":[a,c]}].
        grouped.forEach((key, value) -> {
            Map<String, List<T>> map = new LinkedHashMap<>();
            map.put(String.valueOf(key), value);
            result.add(map);
        });
        return result;
    }

    /**
     * 只查未删除的填报记录；非管理员只看本单位的填报记录
     */
    private <E> QueryWrapper<E> fillWrapper(QueryFilter<PilotProjectFill> queryFilter) {
        // These filters are added to the caller's QueryFilter object, so reusing it adds them
        // again.
        queryFilter.addFilter("f.IS_DELE_", 0, QueryOP.EQUAL);
        if (!ContextUtil.getCurrentUser().isAdmin()) {
            queryFilter.addFilter("f.UNIT_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        }
        return convert2Wrapper(queryFilter, currentModelClass());
    }

    /**
     * 一条填报记录及其项目、各类推进情况
     */
    private PilotProjectFillQueryVo fillQueryVo(PilotProjectFill fill) {
        PilotProjectFillQueryVo vo = new PilotProjectFillQueryVo();
        vo.setPilotProjectFill(fill);
        vo.setMunicipalMajorProjectManagement(municipalMajorProjectManagementDao.selectById(fill.getProjectId()));
        // Goes through the lazily injected manager instead of a DAO, so its own enrichment
        // applies.
        vo.setPilotQuantitativeObjectivesPushList(pilotQuantitativeObjectivesPushManager.queryListByFillId(fill.getId(), null, null));
        List<PilotMeasuresPushVo> measuresPushList = pilotMeasuresPushDao.queryListByFillId(fill.getId(), null, null);
        measuresPushList.forEach(push -> push.setDefaultFileList(universalWayManager.queryFiles(push.getId())));
        vo.setPilotMeasuresPushList(measuresPushList);
        // Groups the same list whose files were just loaded, so grouped items carry their files.
        vo.setPilotMeasuresPushQuarterList(groupByQuarter(measuresPushList, PilotMeasuresPushVo::getPlanQuarter));
        List<PilotExperiencePush> experiencePushList = pilotExperiencePushDao.selectList(new QueryWrapper<PilotExperiencePush>().eq("FILL_ID_", fill.getId()));
        experiencePushList.forEach(push -> push.setDefaultFileList(universalWayManager.queryFiles(push.getId())));
        vo.setPilotExperiencePushList(experiencePushList);
        List<PilotSpecificSchedulePush> schedulePushList = pilotSpecificSchedulePushDao.selectList(new QueryWrapper<PilotSpecificSchedulePush>().eq("FILL_ID_", fill.getId()));
        schedulePushList.forEach(push -> push.setDefaultFileList(universalWayManager.queryFiles(push.getId())));
        vo.setPilotSpecificSchedulePushList(schedulePushList);
        // Brand entries store files through setFiles, unlike the other entry types.
        List<PilotBrandPush> brandPushList = pilotBrandPushDao.selectList(new QueryWrapper<PilotBrandPush>().eq("FILL_ID_", fill.getId()));
        brandPushList.forEach(push -> push.setFiles(universalWayManager.queryFiles(push.getId())));
        vo.setPilotBrandPushList(brandPushList);
        return vo;
    }
}
