/*
 * Declares the service operations for PilotBrandPush rows, which are read by fill id and written
 * through one PilotProjectFillCreateVo request for both insert and update.
 */
package com.alrania.reform.majorProjects.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.majorProjects.model.PilotBrandPush;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.vo.PilotProjectFillCreateVo;

import java.util.List;

/**
 * <p>
 * PORD项目-填报 服务类
 * </p>
 *
 */
public interface PilotBrandPushManager extends BaseManager<PilotBrandPush> {

    List<PilotBrandPush> queryListByFillId(String fillId);

    void insertInfo(PilotProjectFillCreateVo pilotProjectFillCreateVo);

    void updateInfo(PilotProjectFillCreateVo pilotProjectFillCreateVo);

    boolean updateByStatus(PilotProjectFill pilotProjectFill);

    /**
     * Returns PilotProjectFill records for a project id, not PilotBrandPush rows.
     */
    List<PilotProjectFill> findByHis(String projectId);
}
