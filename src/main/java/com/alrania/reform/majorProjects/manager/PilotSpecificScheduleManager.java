/*
 * Declares the service operations for PilotSpecificSchedule rows: a batch save, two list reads by
 * project id, and an export.
 */
package com.alrania.reform.majorProjects.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedule;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * PORD项目-具体工作计划 服务类
 * </p>
 *
 */
public interface PilotSpecificScheduleManager extends BaseManager<PilotSpecificSchedule> {
    boolean saveBatch(List<PilotSpecificSchedule> pilotSpecificScheduleList);

    List<PilotSpecificSchedule> queryListByProjectId(String projectId);

    List<PilotSpecificSchedule> queryPilotSpecificScheduleListByProjectId(String projectId);

    /**
     * Writes to the given HttpServletResponse rather than returning data and declares throws
     * Exception; isAffirm is a boxed Boolean, so it may be passed as null.
     */
    void exportExcel(HttpServletResponse response,QueryFilter<PilotSpecificSchedule> queryFilter, Boolean isAffirm) throws Exception;
}
