/*
 * Declares the service operations for PilotQuantitativeObjectives rows, which are read and removed
 * by project id and saved as a batch list.
 */
package com.alrania.reform.majorProjects.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.majorProjects.model.PilotQuantitativeObjectives;

import java.time.LocalDate;
import java.util.List;

/**
 * <p>
 * PORD项目-定量目标 服务类
 * </p>
 *
 */
public interface PilotQuantitativeObjectivesManager extends BaseManager<PilotQuantitativeObjectives> {
    void removeByProjectId(String id);

    /**
     * Returns one boolean for the whole list, so callers cannot tell which item failed.
     */
    boolean saveBatch(List<PilotQuantitativeObjectives> pilotQuantitativeObjectivesList);

    List<PilotQuantitativeObjectives> queryListByProjectId(String projectId);

    List<PilotQuantitativeObjectives> queryPilotQuantitativeObjectivesListByProjectId(String projectId);

    /**
     * Overload of queryListByProjectId that also takes a LocalDate fill date.
     */
    List<PilotQuantitativeObjectives> queryListByProjectId(String projectId, LocalDate fillDate);
}
