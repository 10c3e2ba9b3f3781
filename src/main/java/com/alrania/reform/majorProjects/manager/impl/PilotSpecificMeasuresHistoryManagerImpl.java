/*
 * Keeps numbered history versions of specific measures and serves paged lists of them. The static
 * helpers nextSn, setIterationDate and toHistory are shared with PilotSpecificMeasuresManagerImpl,
 * which builds draft and submitted iterations with them. The save methods here record a measure's
 * current content as a new version with status 5 and sync status 1. Every list method ends in the
 * private page method, which adds the unit and deletion filters before calling the mapper.
 */
package com.alrania.reform.majorProjects.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.majorProjects.dao.PilotSpecificMeasuresHistoryDao;
import com.alrania.reform.majorProjects.manager.PilotSpecificMeasuresHistoryManager;
import com.alrania.reform.majorProjects.manager.PilotSpecificScheduleManager;
import com.alrania.reform.majorProjects.model.PilotSpecificMeasures;
import com.alrania.reform.majorProjects.model.PilotSpecificMeasuresHistory;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedule;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.IService;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * PORD项目-具体措施迭代记录 服务实现类
 * </p>
 *
 */
@Service
public class PilotSpecificMeasuresHistoryManagerImpl extends BaseManagerImpl<PilotSpecificMeasuresHistoryDao, PilotSpecificMeasuresHistory> implements PilotSpecificMeasuresHistoryManager {

    @Resource
    private PilotSpecificScheduleManager pilotSpecificScheduleManager;

    @Transactional
    @Override
    public void saveHistoryByPilotSpecificMeasures(PilotSpecificMeasures pilotSpecificMeasures) {
        // 举措当前的内容记为一个已审核通过、已同步的版本
        PilotSpecificMeasuresHistory history = toHistory(pilotSpecificMeasures);
        // The version number is read before the save, so it is one above the highest number
        // already stored for this measure.
        history.setSn(nextSn(this, pilotSpecificMeasures.getId()));
        history.setStatus(5);
        history.setSynStatus(1);
        setIterationDate(history);
        save(history);
    }

    @Transactional
    @Override
    public void saveHistoryByPilotSpecificMeasuresBatch(List<PilotSpecificMeasures> saveList) {
        // All measures are saved inside one transaction, so an exception on any of them rolls back
        // the whole batch.
        saveList.forEach(this::saveHistoryByPilotSpecificMeasures);
    }

    @Override
    public PageList<PilotSpecificMeasuresHistory> pageList(QueryFilter<PilotSpecificMeasuresHistory> queryFilter, boolean isAffirm, boolean isInput) {
        // 录入页面显示全部，审核页面不显示草稿
        if (!isInput) {
            // Status greater than 0 leaves out status 0 records. isAffirm is passed on to page,
            // where it lifts the unit filter.
            queryFilter.addFilter("h.STATUS_", 0, QueryOP.GREAT);
        }
        return page(queryFilter, isAffirm);
    }

    @Override
    public PageList<PilotSpecificMeasuresHistory> iterateInfo(QueryFilter<PilotSpecificMeasuresHistory> queryFilter) {
        // ITERATION_ 1 selects records that revise an existing measure, the value saveIteration
        // sets when a measure id is present.
        queryFilter.addFilter("h.ITERATION_", 1, QueryOP.EQUAL);
        return page(queryFilter, false);
    }

    @Override
    public PageList<PilotSpecificMeasuresHistory> auditInfo(QueryFilter<PilotSpecificMeasuresHistory> queryFilter) {
        // Statuses 1 and 3 are the same set that PilotSpecificMeasuresManagerImpl names IN_REVIEW.
        queryFilter.addFilter("h.STATUS_", Arrays.asList(1, 3), QueryOP.IN);
        return page(queryFilter, false);
    }

    @Override
    public PageList<PilotSpecificMeasuresHistory> addInfo(QueryFilter<PilotSpecificMeasuresHistory> queryFilter) {
        // ITERATION_ 0 selects records for new measures, which saveIteration marks 0 when there is
        // no measure id.
        queryFilter.addFilter("h.ITERATION_", 0, QueryOP.EQUAL);
        PageList<PilotSpecificMeasuresHistory> pageList = page(queryFilter, false);
        // 新增举措的月度计划：审核通过前挂在迭代记录上，之后挂在新举措上
        for (PilotSpecificMeasuresHistory history : pageList.getRows()) {
            // Plans are looked up under both ids because sync moves them from the history id to
            // the measure id. This runs one query per row.
            history.setPilotSpecificScheduleList(pilotSpecificScheduleManager.list(new QueryWrapper<PilotSpecificSchedule>()
                    .in("MEASURES_ID_", Arrays.asList(history.getId(), history.getSpecificMeasuresId())).orderByAsc("PLAN_YEAR_", "PLAN_MONTH_")));
        }
        return pageList;
    }

    /**
     * 管理员或isAffirm为true时看到所有项目的迭代记录，否则只看到本单位项目的
     */
    private PageList<PilotSpecificMeasuresHistory> page(QueryFilter<PilotSpecificMeasuresHistory> queryFilter, boolean isAffirm) {
        if (!ContextUtil.getCurrentUser().isAdmin() && !isAffirm) {
            queryFilter.addFilter("h.UNIT_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        }
        queryFilter.addFilter("h.IS_DELE_", "0", QueryOP.EQUAL);
        return new PageList<>(baseMapper.queryHistoryPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 举措的下一个迭代版本号：从 0 开始，依次累加（新增举措没有举措ID，为 0）
     */
    static int nextSn(IService<PilotSpecificMeasuresHistory> service, String measuresId) {
        // If no rows match, MAX gives null and the result is 0; a maximum of 2 gives 3. With a
        // null measures id the equality matches no row in SQL, so new measures get 0.
        Object max = service.getObj(new QueryWrapper<PilotSpecificMeasuresHistory>().select("MAX(SN_)").eq("SPECIFIC_MEASURES_ID_", measuresId), o -> o);
        return max == null ? 0 : ((Number) max).intValue() + 1;
    }

    /**
     * 迭代年、季、月、日期取当天
     */
    static void setIterationDate(PilotSpecificMeasuresHistory history) {
        LocalDate today = LocalDate.now();
        history.setIterationDate(today);
        history.setIterationYear(today.getYear());
        // (month + 2) / 3 maps months 1 to 3 onto quarter 1 and months 10 to 12 onto quarter 4.
        // For example, May gives (5 + 2) / 3 = 2.
        history.setIterationQuarter((today.getMonthValue() + 2) / 3);
        history.setIterationMonth(today.getMonthValue());
    }

    /**
     * 以举措的内容生成迭代记录（带其月度计划）
     */
    static PilotSpecificMeasuresHistory toHistory(PilotSpecificMeasures measures) {
        // Id, status, version number, sync status and iteration dates are not set here; both
        // callers set them before saving.
        PilotSpecificMeasuresHistory history = new PilotSpecificMeasuresHistory();
        history.setSpecificMeasuresId(measures.getId());
        history.setProjectId(measures.getProjectId());
        history.setReformSpecificMeasures(measures.getReformSpecificMeasures());
        history.setDistributionType(measures.getDistributionType());
        history.setIteration(measures.getIteration());
        history.setIterationAccording(measures.getIterationAccording());
        history.setRemarks(measures.getRemarks());
        history.setPilotSpecificScheduleList(measures.getPilotSpecificScheduleList());
        return history;
    }
}
