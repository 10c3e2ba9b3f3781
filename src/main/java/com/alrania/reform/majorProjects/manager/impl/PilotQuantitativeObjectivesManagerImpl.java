/*
 * Maintains a project's quantitative objectives and their per-year details rows. saveBatch inserts
 * the objectives first and then their details, stamped with the new objective id and the project
 * id. removeByProjectId deletes both kinds of rows by project. One read variant attaches every
 * details row in year order. Another attaches only the year and month targets for a fill date, as
 * plain-notation strings, through PilotObjectivesDetailsManager.
 */
package com.alrania.reform.majorProjects.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.majorProjects.dao.PilotQuantitativeObjectivesDao;
import com.alrania.reform.majorProjects.manager.PilotObjectivesDetailsManager;
import com.alrania.reform.majorProjects.manager.PilotQuantitativeObjectivesManager;
import com.alrania.reform.majorProjects.model.PilotObjectivesDetails;
import com.alrania.reform.majorProjects.model.PilotQuantitativeObjectives;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * PORD项目-定量目标 服务实现类
 * </p>
 *
 */
@Service
public class PilotQuantitativeObjectivesManagerImpl extends BaseManagerImpl<PilotQuantitativeObjectivesDao, PilotQuantitativeObjectives> implements PilotQuantitativeObjectivesManager {

    @Resource
    private PilotObjectivesDetailsManager pilotObjectivesDetailsManager;

    @Transactional
    @Override
    public void removeByProjectId(String id) {
        // 目标连同其年度、月度计划值一起删除
        remove(new QueryWrapper<PilotQuantitativeObjectives>().eq("PROJECT_ID_", id));
        // Details are matched by PROJECT_ID_, which saveBatch copies from the parent objective.
        pilotObjectivesDetailsManager.remove(new QueryWrapper<PilotObjectivesDetails>().eq("PROJECT_ID_", id));
    }

    @Transactional
    @Override
    public boolean saveBatch(List<PilotQuantitativeObjectives> pilotQuantitativeObjectivesList) {
        // 先保存目标取得ID，再保存各目标的计划值
        boolean res = super.saveBatch(pilotQuantitativeObjectivesList);
        // Runs after super.saveBatch, because each objective's id is read from the saved objects.
        for (PilotQuantitativeObjectives objectives : pilotQuantitativeObjectivesList) {
            // An objective without a details list is saved on its own.
            if (objectives.getPilotObjectivesDetailsList() == null) {
                continue;
            }
            for (PilotObjectivesDetails details : objectives.getPilotObjectivesDetailsList()) {
                // The parent's project and objective ids overwrite any values the client sent.
                details.setProjectId(objectives.getProjectId());
                details.setObjectivesId(objectives.getId());
            }
            pilotObjectivesDetailsManager.saveBatch(objectives.getPilotObjectivesDetailsList());
        }
        return res;
    }

    @Override
    public List<PilotQuantitativeObjectives> queryListByProjectId(String projectId) {
        // Objectives are returned oldest first by creation time.
        return list(new QueryWrapper<PilotQuantitativeObjectives>().eq("PROJECT_ID_", projectId).orderByAsc("CREATE_TIME_"));
    }

    @Override
    public List<PilotQuantitativeObjectives> queryPilotQuantitativeObjectivesListByProjectId(String projectId) {
        List<PilotQuantitativeObjectives> list = queryListByProjectId(projectId);
        for (PilotQuantitativeObjectives objectives : list) {
            // One extra query per objective, with details ordered by year ascending.
            objectives.setPilotObjectivesDetailsList(pilotObjectivesDetailsManager.list(
                    new QueryWrapper<PilotObjectivesDetails>().eq("OBJECTIVES_ID_", objectives.getId()).orderByAsc("YEAR_")));
        }
        return list;
    }

    @Override
    public List<PilotQuantitativeObjectives> queryListByProjectId(String projectId, LocalDate fillDate) {
        // 带出填报日期所在年的年度目标和所在月的月度目标
        List<PilotQuantitativeObjectives> list = queryListByProjectId(projectId);
        for (PilotQuantitativeObjectives objectives : list) {
            // fillDate must not be null. For a fill date in May, this reads the year value of that
            // year.
            objectives.setReformQuantitativeObjectivesYear(plain(pilotObjectivesDetailsManager.getYearValue(fillDate.getYear(), objectives.getId())));
            // This looks the details row up again and reads month 5. An unmapped month fails
            // inside getMonthValue, while a missing row leaves the month target null.
            objectives.setReformQuantitativeObjectivesMouth(plain(pilotObjectivesDetailsManager.getMonthValue(fillDate.getYear(), fillDate.getMonthValue(), objectives.getId())));
        }
        return list;
    }

    private static String plain(BigDecimal value) {
        // toPlainString avoids exponent form, e.g. 1E+3 becomes "1000"; null stays null.
        return value == null ? null : value.toPlainString();
    }
}
