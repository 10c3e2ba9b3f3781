package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.dto.MentDTO;
import com.alrania.reform.fill.model.BizPilotAdvanceRecord;
import com.alrania.reform.fill.model.BizReformPilotManagement;
import com.alrania.reform.fill.vo.InvVO;
import com.alrania.reform.fill.vo.StateVO;
import com.alrania.reform.statistics.vo.CountyChartVo;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * 试点改革管理 服务类
 * </p>
 *
 */
public interface BizReformPilotManagementManager extends BaseManager<BizReformPilotManagement> {

    /**
     * Insert returns a String, while updateInfo returns nothing.
     */
    String insertInfo(BizReformPilotManagement bizReformPilotManagement);

    void updateInfo(BizReformPilotManagement bizReformPilotManagement);

    /**
     * Status changes arrive as a StateVO.
     */
    void updateByStatus(StateVO stateVO);

    void removeInfo(String ids);

    BizPilotAdvanceRecord findModel(String id);

    /**
     * History is looked up by pilotId and unitId together.
     */
    List<BizPilotAdvanceRecord> findByHis(String pilotId, String unitId);

    /**
     * The existence check uses docNo alone.
     */
    boolean isDocNoUnused(String docNo);

    PageList<BizReformPilotManagement> invQueryList(QueryFilter<BizReformPilotManagement> queryFilter);

    PageList<BizReformPilotManagement> disQueryList(QueryFilter<BizReformPilotManagement> queryFilter);

    PageList<BizReformPilotManagement> pilQueryList(QueryFilter<BizReformPilotManagement> queryFilter);

    BizReformPilotManagement findById(String id);

    /**
     * The isAffirm flag travels with the DTO; invAudit, pilAudit and munAudit take the DTO without
     * one.
     */
    PageList<InvVO> invPush(MentDTO mentDTO, boolean isAffirm);

    PageList<InvVO> invAudit(MentDTO mentDTO);

    PageList<InvVO> pilAudit(MentDTO mentDTO);

    PageList<InvVO> munAudit(MentDTO mentDTO);

    PageList<BizReformPilotManagement> munInfo(QueryFilter<BizReformPilotManagement> queryFilter);

    PageList<BizReformPilotManagement> queryDetail(QueryFilter<BizReformPilotManagement> queryFilter);

    /**
     * Returns a plain List rather than a PageList, as queryLatest does.
     */
    List<BizReformPilotManagement> queryLatestDetail(QueryFilter<BizReformPilotManagement> queryFilter);

    List<BizReformPilotManagement> queryLatest(QueryFilter<BizReformPilotManagement> queryFilter);

    PageList<BizReformPilotManagement> queryDetailForUnit(QueryFilter<BizReformPilotManagement> queryFilter);

    /**
     * Export is driven by a MentDTO, not a QueryFilter, and writes to the response.
     */
    void pilotExport(HttpServletResponse response, MentDTO mentDTO) throws Exception;

    /**
     * Removal here is keyed by ids joined by ",", as in removeInfo.
     */
    void auditRemoveInfo(String ids);

    List<CountyChartVo> lineChartDataForLargeScreen(Integer year, Integer quarter);

    boolean inputRevInfo(String id);

    void distinct();

    /**
     * Returns a boolean for the given pilotId and acceptanceTime.
     */
    boolean isUpdateAcceptanceTime(String pilotId, Date acceptanceTime);
}
