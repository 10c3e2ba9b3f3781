/*
 * Saves, commits, reviews and lists progress entries for quantitative targets. Each entry belongs
 * to a fill record, and the fill carries the workflow status. Saving computes two percentage rates
 * per entry from year and month target values read through pilotObjectivesDetailsManager, then
 * attaches files under the entry id. Commit and review act on the owning fill through
 * pilotProjectFillManager. A review with status 5 also copies each entry's progress and compliance
 * rate onto its target. Detail queries combine the fill, its project, its entries with their year
 * and month targets, and an earlier fill returned by getHistoryPilotProjectFill.
 */
package com.alrania.reform.majorProjects.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.majorProjects.dao.MunicipalMajorProjectManagementDao;
import com.alrania.reform.majorProjects.dao.PilotQuantitativeObjectivesPushDao;
import com.alrania.reform.majorProjects.manager.PilotObjectivesDetailsManager;
import com.alrania.reform.majorProjects.manager.PilotProjectFillManager;
import com.alrania.reform.majorProjects.manager.PilotQuantitativeObjectivesManager;
import com.alrania.reform.majorProjects.manager.PilotQuantitativeObjectivesPushManager;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.model.PilotQuantitativeObjectives;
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
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * PORD项目-定量目标填报推送 服务实现类
 * </p>
 *
 */
@Service
public class PilotQuantitativeObjectivesPushManagerImpl extends BaseManagerImpl<PilotQuantitativeObjectivesPushDao, PilotQuantitativeObjectivesPush> implements PilotQuantitativeObjectivesPushManager {

    @Resource
    private PilotProjectFillManager pilotProjectFillManager;
    @Resource
    private PilotQuantitativeObjectivesManager pilotQuantitativeObjectivesManager;
    @Resource
    private PilotObjectivesDetailsManager pilotObjectivesDetailsManager;
    @Resource
    private UniversalWayManager universalWayManager;
    @Resource
    private MunicipalMajorProjectManagementDao municipalMajorProjectManagementDao;

    @Transactional
    @Override
    public void objectivesPushSave(List<PilotQuantitativeObjectivesPush> objectivesPushSaveList) {
        // Each entry is rated against the year and month of its own push date, or today when no
        // push date is set, so entries in one call can be rated against different months.
        for (PilotQuantitativeObjectivesPush push : objectivesPushSaveList) {
            LocalDate date = push.getPushDate() == null ? LocalDate.now() : push.getPushDate();
            setRate(push, date.getYear(), date.getMonthValue());
            // The save runs before attachFiles, so the id passed there is the one the save assigns
            // to a new entry.
            saveOrUpdate(push);
            universalWayManager.attachFiles(push.getDefaultFileList(), push.getId());
        }
    }

    @Transactional
    @Override
    public void objectivesPushSaveSaveAndCommit(List<PilotQuantitativeObjectivesPush> objectivesPushSaveList) {
        // 推进情况本身没有状态，提交的是其所属的填报记录
        objectivesPushSave(objectivesPushSaveList);
        // Only distinct non-null fill ids are committed. Several entries of one fill commit it
        // once, and entries without a fill are saved but commit nothing.
        objectivesPushSaveList.stream().map(PilotQuantitativeObjectivesPush::getFillId).filter(Objects::nonNull).distinct()
                .forEach(this::quantitativeObjectivesPushCommit);
    }

    @Transactional
    @Override
    public void objectivesPushExamine(ObjectivesPushExamine objectivesPushExamine) {
        // A null or empty id list throws IllegalArgumentException before any query runs.
        Assert.notEmpty(objectivesPushExamine.getIds(), "目标推进情况ID不能为空！");
        // 审核的是推进情况所属的填报记录
        listByIds(objectivesPushExamine.getIds()).stream().map(PilotQuantitativeObjectivesPush::getFillId).filter(Objects::nonNull).distinct()
                .forEach(fillId -> {
                    // Each distinct fill of the selected entries is reviewed once, with the same
                    // status and comments. Ids that match no entry add no fill.
                    FillPushExamineVo examineVo = new FillPushExamineVo();
                    examineVo.setId(fillId);
                    examineVo.setStatus(objectivesPushExamine.getStatus());
                    examineVo.setApprovalComments(objectivesPushExamine.getApprovalComments());
                    quantitativeObjectivesPushExamine(examineVo);
                });
    }

    @Override
    public PageList<ObjectivesPushExamineAndProjectVo> objectivesPushListByPage(QueryFilter<PilotQuantitativeObjectivesPush> queryFilter) {
        // The deletion filter uses the alias p, so it depends on the mapper query naming that
        // table p.
        queryFilter.addFilter("p.IS_DELE_", 0, QueryOP.EQUAL);
        IPage<ObjectivesPushExamineAndProjectVo> iPage = baseMapper.objectivesPushListByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(iPage);
    }

    @Override
    public List<PilotQuantitativeObjectivesPushVo> queryListByFillId(String fillId, String projectId, String objectivesMeasuresId) {
        // getDetails calls this with only a fill id and passes null for the project and measures
        // ids.
        List<PilotQuantitativeObjectivesPushVo> list = baseMapper.queryListByFillId(fillId, projectId, objectivesMeasuresId);
        // 年度、月度目标取所属填报记录的年月
        Map<String, Map<String, PilotQuantitativeObjectives>> targets = new HashMap<>();
        for (PilotQuantitativeObjectivesPushVo vo : list) {
            // Targets are loaded once per distinct fill id and kept in the map. For example, 20
            // entries of one fill cause one targetsOfFill lookup, not 20. An entry whose measures
            // id is not among that fill's targets keeps its year and month targets unset.
            PilotQuantitativeObjectives objectives = targets.computeIfAbsent(vo.getFillId(), this::targetsOfFill).get(vo.getObjectivesMeasuresId());
            if (objectives != null) {
                vo.setReformQuantitativeObjectivesYear(objectives.getReformQuantitativeObjectivesYear());
                vo.setReformQuantitativeObjectivesMouth(objectives.getReformQuantitativeObjectivesMouth());
            }
            // Files are queried once for each row.
            vo.setDefaultFileList(universalWayManager.queryFiles(vo.getId()));
        }
        return list;
    }

    @Override
    public List<PilotQuantitativeTargetListVo> queryTargetListByFillYearMonth(Integer pushYear, Integer pushMonth) {
        List<PilotQuantitativeTargetListVo> list = baseMapper.queryTargetListByFillYearMonth(pushYear, pushMonth);
        for (PilotQuantitativeTargetListVo vo : list) {
            // Both values are looked up per row, and a missing value is returned as 0 instead of
            // null.
            BigDecimal yearValue = pilotObjectivesDetailsManager.getYearValue(pushYear, vo.getObjectivesId());
            BigDecimal monthValue = pilotObjectivesDetailsManager.getMonthValue(pushYear, pushMonth, vo.getObjectivesId());
            vo.setYearValue(yearValue == null ? 0 : yearValue.doubleValue());
            vo.setMonthValue(monthValue == null ? 0 : monthValue.doubleValue());
        }
        return list;
    }

    @Override
    public List<PilotQuantitativeMonthPlanVo> queryMonthPlanListByFillYearMonth(Integer pushYear, Integer pushMonth) {
        return baseMapper.queryMonthPlanListByFillYearMonth(pushYear, pushMonth);
    }

    @Transactional
    @Override
    public void quantitativeObjectivesPushSave(QuantitativeObjectivesPushVo objectivesPushVo) {
        // Status 0 is written onto the fill by savePush; the commit variant below passes 1
        // instead.
        savePush(objectivesPushVo, 0);
    }

    @Transactional
    @Override
    public void quantitativeObjectivesPushSaveSaveAndCommit(QuantitativeObjectivesPushVo objectivesPushVo) {
        savePush(objectivesPushVo, 1);
    }

    @Transactional
    @Override
    public void quantitativeObjectivesPushExamine(FillPushExamineVo pushExamineVo) {
        // The fill's own review runs first, and only a status of 5 goes on to change the targets.
        pilotProjectFillManager.examineVo(pushExamineVo);
        if (pushExamineVo.getStatus() == 5) {
            // 市委改革办审核通过后，以本次推进值、达标率更新目标的最新进度值、最新完成率
            for (PilotQuantitativeObjectivesPush push : list(new QueryWrapper<PilotQuantitativeObjectivesPush>().eq("FILL_ID_", pushExamineVo.getId()))) {
                // A new object holding only the target id and these two values is built, rather
                // than loading the stored target.
                PilotQuantitativeObjectives objectives = new PilotQuantitativeObjectives();
                objectives.setId(push.getObjectivesMeasuresId());
                objectives.setReformQuantitativeObjectivesValue(push.getPushProgress());
                objectives.setComplianceRate(push.getComplianceRate());
                pilotQuantitativeObjectivesManager.updateById(objectives);
            }
        }
    }

    @Override
    public PageList<QuantitativeObjectivesPushFillQueryVo> quantitativeObjectivesPushListByPage(QueryFilter<PilotProjectFill> queryFilter) {
        // Flow type 1 is the same value getHistoryDetails filters on.
        queryFilter.addFilter("f.FLOW_TYPE_", 1, QueryOP.EQUAL);
        return pilotProjectFillManager.queryQuantitativeObjectivesPushFillList(queryFilter);
    }

    @Override
    public QuantitativeObjectivesPushFillQueryDetailVo getDetails(String fillId) {
        PilotProjectFill fill = pilotProjectFillManager.getById(fillId);
        // A missing fill throws IllegalArgumentException with this message.
        Assert.notNull(fill, "填报审核记录不存在！");
        QuantitativeObjectivesPushFillQueryDetailVo detailVo = new QuantitativeObjectivesPushFillQueryDetailVo();
        detailVo.setPilotProjectFill(fill);
        // The project is set as the DAO returns it, which may be null when no row matches.
        detailVo.setMunicipalMajorProjectManagement(municipalMajorProjectManagementDao.selectById(fill.getProjectId()));
        List<PilotQuantitativeObjectivesPushVo> pushList = queryListByFillId(fillId, null, null);
        detailVo.setPilotQuantitativeObjectivesPushList(pushList);
        // 上一次推进完成（审核通过）的记录
        if (!pushList.isEmpty()) {
            // The earlier fill is found from only the first entry's measures id and this fill's
            // date, so the result depends on the entry order from queryListByFillId. A fill with
            // no entries gets no history.
            PilotProjectFill history = pilotProjectFillManager.getHistoryPilotProjectFill(pushList.get(0).getObjectivesMeasuresId(), null, fill.getFillDate());
            if (history != null) {
                detailVo.setPilotProjectFillHistory(history);
                detailVo.setPilotQuantitativeObjectivesPushHistoryList(queryListByFillId(history.getId(), null, null));
            }
        }
        return detailVo;
    }

    @Transactional
    @Override
    public void quantitativeObjectivesPushCommit(String fillId) {
        // objectivesPushSaveSaveAndCommit calls this through this, not the proxy, so it runs
        // inside that caller's transaction.
        pilotProjectFillManager.commitFill(fillId);
    }

    @Override
    public int countQuantitativeObjectivesPush(String objectivesMeasuresId) {
        // Counts entries for one target across all fills, whatever their status.
        return count(new QueryWrapper<PilotQuantitativeObjectivesPush>().eq("OBJECTIVES_MEASURES_ID_", objectivesMeasuresId));
    }

    @Override
    public QuantitativeObjectivesPushFillQueryDetailVo getHistoryDetails(String projectId, LocalDate fillDate) {
        // 不传填报时间时默认为当前日期，取此前最近一次审核通过的量化目标填报记录
        PilotProjectFill fill = pilotProjectFillManager.getOne(new QueryWrapper<PilotProjectFill>().eq("PROJECT_ID_", projectId)
                .eq("FLOW_TYPE_", 1).eq("STATUS_", 5).le("FILL_DATE_", fillDate == null ? LocalDate.now() : fillDate)
                .orderByDesc("FILL_DATE_", "CREATE_TIME_"), false);
        // getOne with false returns the first matching row instead of throwing when several match.
        // The descending order on fill date, then creation time, therefore picks the newest
        // approved fill dated no later than the given date.
        return fill == null ? null : getDetails(fill.getId());
    }

    /**
     * 保存填报记录（量化目标流程）及其推进情况，推进情况整体替换
     */
    private void savePush(QuantitativeObjectivesPushVo objectivesPushVo, int status) {
        // The caller's status replaces whatever status the fill arrived with.
        PilotProjectFill fill = objectivesPushVo.getPilotProjectFill();
        Assert.notNull(fill, "填报信息不能为空！");
        fill.setStatus(status);
        // The code below reads fill.getId() after this call, so a new fill must have its id by
        // then.
        pilotProjectFillManager.saveFill(fill, 1, true);

        // All stored entries of this fill are deleted and the submitted list is inserted again. An
        // entry left out of the list is dropped, and every resubmission creates new entry ids.
        remove(new QueryWrapper<PilotQuantitativeObjectivesPush>().eq("FILL_ID_", fill.getId()));
        List<PilotQuantitativeObjectivesPush> pushList = objectivesPushVo.getPilotQuantitativeObjectivesPushList();
        // A null list is treated as empty, which leaves the fill with no entries.
        for (PilotQuantitativeObjectivesPush push : pushList == null ? Collections.<PilotQuantitativeObjectivesPush>emptyList() : pushList) {
            // Clearing the id forces an insert, even when the client sent the id of an entry that
            // was just deleted above.
            push.setId(null);
            push.setFillId(fill.getId());
            push.setProjectId(fill.getProjectId());
            // Rates here use the fill's year and month, while objectivesPushSave uses each entry's
            // push date.
            setRate(push, fill.getFillYear(), fill.getFillMonth());
            save(push);
            universalWayManager.attachFiles(push.getDefaultFileList(), push.getId());
        }
    }

    /**
     * 达标率 = 推进值 / 年度目标值，当月完成率 = 推进值 / 当月目标值，按百分数保留两位小数；目标值为空或为零时不计算
     */
    private void setRate(PilotQuantitativeObjectivesPush push, Integer year, Integer month) {
        // Both rates divide the same progress value. For example, progress 45 against a year
        // target of 120 gives 37.50, and against a month target of 10 gives 450.00.
        String objectivesId = push.getObjectivesMeasuresId();
        push.setComplianceRate(rate(push.getPushProgress(), pilotObjectivesDetailsManager.getYearValue(year, objectivesId)));
        push.setMonthRate(rate(push.getPushProgress(), pilotObjectivesDetailsManager.getMonthValue(year, month, objectivesId)));
    }

    private static BigDecimal rate(BigDecimal value, BigDecimal target) {
        // A missing value, a missing target or a zero target returns null, so no
        // ArithmeticException is thrown and the rate stays null.
        if (value == null || target == null || target.signum() == 0) {
            return null;
        }
        // Multiplying by 100 before dividing keeps two decimal places of the percentage. For
        // example, 1 over 3 gives 33.33, and 2 over 3 rounds half up to 66.67.
        return value.multiply(BigDecimal.valueOf(100)).divide(target, 2, RoundingMode.HALF_UP);
    }

    /**
     * 填报记录所属项目的目标（带该填报年月的年度、月度目标），按目标ID
     */
    private Map<String, PilotQuantitativeObjectives> targetsOfFill(String fillId) {
        // A missing fill, or a fill without a fill date, yields an empty map, so that fill's
        // entries get no targets.
        PilotProjectFill fill = pilotProjectFillManager.getById(fillId);
        if (fill == null || fill.getFillDate() == null) {
            return Collections.emptyMap();
        }
        // Collectors.toMap throws IllegalStateException if two returned targets share an id.
        return pilotQuantitativeObjectivesManager.queryListByProjectId(fill.getProjectId(), fill.getFillDate()).stream()
                .collect(Collectors.toMap(PilotQuantitativeObjectives::getId, Function.identity()));
    }
}
