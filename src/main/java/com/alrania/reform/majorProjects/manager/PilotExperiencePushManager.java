/*
 * Declares the service operations for PilotExperiencePush rows. Rows are listed by fill id, paged
 * through a query, saved as a whole list, and looked up or removed by id. Audit status changes and
 * draft or commit saves are driven by PilotProjectFill and PilotExperiencePushVo.
 */
package com.alrania.reform.majorProjects.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.majorProjects.model.PilotExperiencePush;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.vo.PilotExperiencePushVo;

import java.util.List;

/**
 * <p>
 * PORD项目-可复制经验信息推送 服务类
 * </p>
 *
 */
public interface PilotExperiencePushManager extends BaseManager<PilotExperiencePush> {
    List<PilotExperiencePush> queryListByFillId(String fillId);

    boolean saveOrUpdateList(List<PilotExperiencePush> pilotExperiencePushList);

    PageList<PilotExperiencePush> queryByPage(QueryFilter<PilotExperiencePush> queryFilter);

    /**
     * Filters on PilotProjectFill, not on the push entity, and returns an unpaged List.
     */
    List<PilotProjectFill> queryHistory(QueryFilter<PilotProjectFill> queryFilter);

    PilotExperiencePush detailedById(String id);

    /**
     * Takes all the ids in one String rather than in a collection.
     */
    boolean removeByIds(String ids);

    /**
     * 修改审核状态
     * @param pilotProjectFill 审核的参数
     * @return 成功或失败
     */
    boolean updateAuditStatus(PilotProjectFill pilotProjectFill);

    /**
     *  可复制经验信息 暂存/提交
     * @param pilotExperiencePushVo
     */
    void saveDraftOrCommit(PilotExperiencePushVo pilotExperiencePushVo);
}
