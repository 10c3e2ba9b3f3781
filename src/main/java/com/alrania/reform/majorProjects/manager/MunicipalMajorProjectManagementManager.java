/*
 * Declares the service operations for MunicipalMajorProjectManagement records on top of
 * BaseManager: filtered queries, batch save, save-and-commit and examine, status changes and a
 * summary lookup by name, year and month. The query methods take a QueryFilter typed to the same
 * entity, and all but queryAll return one PageList page. The batch operations take request objects
 * (PushCommitVo, PushExamineVo) rather than entities and return void, so callers get no result
 * back to check.
 */
package com.alrania.reform.majorProjects.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.majorProjects.model.MunicipalMajorProjectManagement;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.vo.MunicipalMajorProjectAllVo;
import com.alrania.reform.majorProjects.vo.PushCommitVo;
import com.alrania.reform.majorProjects.vo.PushExamineVo;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 管理 服务类
 * </p>
 *
 */
public interface MunicipalMajorProjectManagementManager extends BaseManager<MunicipalMajorProjectManagement> {

    /**
     * Uses the same filter type as the paged queries but returns every match as a List, with no
     * paging wrapper.
     */
    List<MunicipalMajorProjectManagement> queryAll(QueryFilter<MunicipalMajorProjectManagement> queryFilter);

    PageList<MunicipalMajorProjectManagement> queryIterationProject(QueryFilter<MunicipalMajorProjectManagement> queryFilter);

    // 批量暂存的实现
    void pushSave(PushCommitVo commitVo);

    // 批量暂存+提交的实现
    void pushSaveAndCommit(PushCommitVo commitVo);

    // 批量审核项目
    void pushExamine(PushExamineVo examineVo);

    PageList<MunicipalMajorProjectManagement> queryList(QueryFilter<MunicipalMajorProjectManagement> queryFilter);

    /**
     * Takes a whole PilotProjectFill, not a name string.
     */
    MunicipalMajorProjectManagement getPilotQuantitativeObjectivesVoById(PilotProjectFill projectFill);

    MunicipalMajorProjectManagement getPilotMeasuresVoAndPilotSpecificSchedulePushById(PilotProjectFill projectFill);

    PageList<MunicipalMajorProjectManagement> queryProjectList(QueryFilter<MunicipalMajorProjectManagement> queryFilter);

    /**
     * Takes any Serializable id, so String or numeric keys both compile and a key of the wrong
     * type is not caught at compile time.
     */
    MunicipalMajorProjectManagement getMunicipalMajorProjectManagement(Serializable id);

    boolean isExists(MunicipalMajorProjectManagement municipalMajorProjectManagement);

    boolean updateStatus(MunicipalMajorProjectManagement municipalMajorProjectManagement);

    boolean revocation(String projectId,Integer year,Integer month);

    boolean updateSendStatus(String id);

    PageList<MunicipalMajorProjectManagement> queryByPage(QueryFilter<MunicipalMajorProjectManagement> queryFilter);

    /** 管理台账 */

    MunicipalMajorProjectAllVo overAllQuery(String projectName, Integer year, Integer month);


}
