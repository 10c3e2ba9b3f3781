package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.fill.model.BizPilotAdvanceRecord;
import com.alrania.reform.fill.vo.StateVO;

/**
 * <p>
 * 试点推进流转记录 服务类
 * </p>
 *
 */
public interface BizPilotAdvanceRecordManager extends BaseManager<BizPilotAdvanceRecord> {

    /**
     * Has the same name as the base update, but takes a StateVO.
     */
    void updateById(StateVO stateVO);

    String saveQuery(BizPilotAdvanceRecord bizPilotAdvanceRecord);

    void updateQuery(BizPilotAdvanceRecord bizPilotAdvanceRecord);

    /**
     * Counts the pilot's district records not yet passed by the reform office.
     */
    int countNum(String pilotId);

    void updatePushStatus();
}
