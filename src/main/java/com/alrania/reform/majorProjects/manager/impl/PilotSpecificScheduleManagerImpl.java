/*
 * Stores the monthly work plans of projects and provides lists of them and an Excel export. Plain
 * lists use wrapper queries on the plan table. The joined list and the export both go through the
 * mapper's queryScheduleList, and the export is limited to the user's unit unless the user is an
 * administrator or isAffirm is true.
 */
package com.alrania.reform.majorProjects.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.majorProjects.dao.PilotSpecificScheduleDao;
import com.alrania.reform.majorProjects.manager.PilotSpecificScheduleManager;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedule;
import com.alrania.reform.utils.ExcelExportUtil;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Service;

/**
 * <p>
 * PORD项目-具体工作计划 服务实现类
 * </p>
 *
 */
@Service
public class PilotSpecificScheduleManagerImpl extends BaseManagerImpl<PilotSpecificScheduleDao, PilotSpecificSchedule> implements PilotSpecificScheduleManager {

    @Override
    public boolean saveBatch(List<PilotSpecificSchedule> pilotSpecificScheduleList) {
        // Delegates to the inherited batch save unchanged.
        return super.saveBatch(pilotSpecificScheduleList);
    }

    @Override
    public List<PilotSpecificSchedule> queryListByProjectId(String projectId) {
        // Creation time orders plans that share the same year and month.
        return list(new QueryWrapper<PilotSpecificSchedule>().eq("PROJECT_ID_", projectId).orderByAsc("PLAN_YEAR_", "PLAN_MONTH_", "CREATE_TIME_"));
    }

    @Override
    public List<PilotSpecificSchedule> queryPilotSpecificScheduleListByProjectId(String projectId) {
        // 带项目信息及最近一次计划推进情况
        return baseMapper.queryScheduleList(new QueryWrapper<PilotSpecificSchedule>().eq("s.PROJECT_ID_", projectId).eq("s.IS_DELE_", 0)
                .orderByAsc("s.PLAN_YEAR_", "s.PLAN_MONTH_", "s.CREATE_TIME_"));
    }

    /**
     * A null isAffirm counts as false because the check uses Boolean.TRUE.equals, so only
     * administrators skip the unit filter in that case.
     */
    @Override
    public void exportExcel(HttpServletResponse response, QueryFilter<PilotSpecificSchedule> queryFilter, Boolean isAffirm) throws Exception {
        // 管理员或isAffirm为true时导出所有计划，否则只导出本单位项目的
        if (!ContextUtil.getCurrentUser().isAdmin() && !Boolean.TRUE.equals(isAffirm)) {
            queryFilter.addFilter("m.UNIT_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        }
        // The deletion filter uses the alias s and the unit filter the alias m, both of which the
        // mapper query must define.
        queryFilter.addFilter("s.IS_DELE_", 0, QueryOP.EQUAL);
        List<PilotSpecificSchedule> rows = baseMapper.queryScheduleList(convert2Wrapper(queryFilter, currentModelClass()));
        // A LinkedHashMap keeps insertion order, so the header entries stay in the order they are
        // put below.
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("projectName", "项目名称");
        headers.put("leader", "牵头市领导");
        headers.put("unitName", "责任单位");
        headers.put("planYear", "计划年度");
        headers.put("planMonth", "计划月度");
        headers.put("planContent", "计划内容");
        headers.put("plannedCompletionTime", "计划完成时间");
        headers.put("completedWork", "已开展工作");
        headers.put("problems", "存在问题");
        headers.put("workPlan", "下一步工作计划");
        // All matching rows are exported, because this method applies no paging.
        ExcelExportUtil.export(response, "月度推进计划列表", headers, rows);
    }
}
