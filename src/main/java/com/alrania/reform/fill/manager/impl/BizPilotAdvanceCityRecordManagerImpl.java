/*
 * Reads a pilot city's progress records, newest first. Each record is filled with its results, the
 * files of every result and of the record, and the approval comments logged for the record's
 * current status.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.approvalLog.model.AchieveStatusLog;
import com.alrania.reform.fill.dao.BizPilotAdvanceCityRecordDao;
import com.alrania.reform.fill.manager.BizPilotAdvanceCityRecordManager;
import com.alrania.reform.fill.manager.BizPilotAdvanceCityResultManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizPilotAdvanceCityRecord;
import com.alrania.reform.fill.model.BizPilotAdvanceCityResult;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 试点推进城市流转记录表 服务实现类
 * </p>
 *
 */
@Service
public class BizPilotAdvanceCityRecordManagerImpl extends BaseManagerImpl<BizPilotAdvanceCityRecordDao, BizPilotAdvanceCityRecord> implements BizPilotAdvanceCityRecordManager {

    @Resource
    private BizPilotAdvanceCityResultManager bizPilotAdvanceCityResultManager;
    @Resource
    private UniversalWayManager universalWayManager;
    @Resource
    private AchieveStatusLogManager achieveStatusLogManager;

    /**
     * 试点的推进记录，新的在前，各带成果、附件和当前状态的审批意见
     */
    @Override
    public List<BizPilotAdvanceCityRecord> findByHistory(String pilotId) {
        // Create time decides the order; last time only breaks ties.
        List<BizPilotAdvanceCityRecord> records = list(new QueryWrapper<BizPilotAdvanceCityRecord>().eq("PILOT_ID_", pilotId)
                .orderByDesc("CREATE_TIME_", "LAST_TIME_"));
        for (BizPilotAdvanceCityRecord record : records) {
            // Runs one query per record for its results plus one file query per result, so the
            // cost grows with records times results.
            List<BizPilotAdvanceCityResult> results = bizPilotAdvanceCityResultManager.list(
                    new QueryWrapper<BizPilotAdvanceCityResult>().eq("RECORD_ID_", record.getId()));
            results.forEach(result -> result.setFiles(universalWayManager.queryFiles(result.getId())));
            record.setResults(results);
            record.setFiles(universalWayManager.queryFiles(record.getId()));
            // Only the log matching the record's current status is used, so comments from earlier
            // steps are not returned. When no log exists the comments are null.
            AchieveStatusLog log = achieveStatusLogManager.queryAchieveStatusLogByBizIdAndStatus(record.getId(), record.getStatus());
            record.setApprovalComments(log == null ? null : log.getApprovalComments());
        }
        return records;
    }
}
