package com.alrania.reform.majorProjects.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.majorProjects.model.PilotMeasuresPush;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.vo.PilotMeasuresPushVo;

import java.util.List;

/**
 * <p>
 * PORD项目-推动套措施信息 服务类
 * </p>
 *
 */
public interface PilotMeasuresPushManager extends BaseManager<PilotMeasuresPush> {
    /**
     * Filters by fill, project and measures id together and returns view objects, not entities.
     */
    List<PilotMeasuresPushVo> queryListByFillId(String fillId,String projectId,String measuresId);

    /**
     * Counts the pushes of one plan (PLAN_ID_), as the plan delete passes it, not the rows.
     */
    int countPilotMeasuresPushPush(String planId);

    /**
     * Takes the whole fill record and returns nothing, so callers get no row count back.
     */
    void updateStatusByProjectFill(PilotProjectFill pilotProjectFill);

    /**
     * 任务办理
     * @param queryFilter
     * @return
     */
    PageList<PilotMeasuresPushVo> queryList(QueryFilter<PilotMeasuresPush> queryFilter);

    /**
     * 台账查询
     * @param queryFilter
     * @return
     */
    PageList<PilotMeasuresPush> achievementInfo(QueryFilter<PilotMeasuresPush> queryFilter);

    /**
     * 根据主键查询详情
     * @param id 主键
     * @return
     */
    PilotMeasuresPush achievementFindById(String id);
}
