package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.fill.model.BizPilotAdvanceCityRecord;

import java.util.List;

/**
 * <p>
 * 试点推进城市流转记录表 服务类
 * </p>
 *
 */
public interface BizPilotAdvanceCityRecordManager extends BaseManager<BizPilotAdvanceCityRecord> {

    /**
     * History is looked up by pilotId and returned as city flow records.
     */
    List<BizPilotAdvanceCityRecord> findByHistory(String pilotId);

}
