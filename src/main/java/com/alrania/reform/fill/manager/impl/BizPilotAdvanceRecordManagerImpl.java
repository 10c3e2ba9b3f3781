/*
 * Handles pilot progress records: creating and updating a record with its results and attachments,
 * stepping its review status, and recomputing the parent pilot's progress from its records. Every
 * logged status change writes a review entry titled with the pilot name and unit. Status 9, the
 * last entry in the status texts, triggers the pilot recomputation. updatePushStatus runs the same
 * recomputation for all pilots at status 3 or above.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.fill.dao.BizPilotAdvanceRecordDao;
import com.alrania.reform.fill.dao.BizPilotAdvanceResultDao;
import com.alrania.reform.fill.dao.BizReformInvolvedDistrictsDao;
import com.alrania.reform.fill.dao.BizReformPilotManagementDao;
import com.alrania.reform.fill.manager.BizPilotAdvanceRecordManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizPilotAdvanceRecord;
import com.alrania.reform.fill.model.BizPilotAdvanceResult;
import com.alrania.reform.fill.model.BizReformInvolvedDistricts;
import com.alrania.reform.fill.model.BizReformPilotManagement;
import com.alrania.reform.fill.vo.StateVO;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 试点推进流转记录 服务实现类
 * </p>
 *
 */
@Service
public class BizPilotAdvanceRecordManagerImpl extends BaseManagerImpl<BizPilotAdvanceRecordDao, BizPilotAdvanceRecord> implements BizPilotAdvanceRecordManager {

    /**
     * 推进记录审核状态的操作说明，下标为状态值
     */
    private static final String[] STATUS_TEXTS = {"推进记录录入", "提交审核", "主管部门领导确认驳回", "主管部门领导确认通过",
            "区县领导确认驳回", "区县领导确认通过", "试点主管部门审核驳回", "试点主管部门审核通过", "市委改革办审核驳回", "市委改革办审核通过"};

    @Resource
    private BizPilotAdvanceResultDao bizPilotAdvanceResultDao;
    @Resource
    private BizReformPilotManagementDao bizReformPilotManagementDao;
    @Resource
    private BizReformInvolvedDistrictsDao bizReformInvolvedDistrictsDao;
    @Resource
    private UniversalWayManager universalWayManager;
    @Resource
    private AchieveStatusLogManager achieveStatusLogManager;

    @Transactional
    @Override
    public void updateById(StateVO stateVO) {
        // Only id and status are set on the update entity, so this step sets no other column of
        // the record.
        BizPilotAdvanceRecord record = new BizPilotAdvanceRecord();
        record.setId(stateVO.getId());
        record.setStatus(stateVO.getStatus());
        // This calls the inherited entity overload, not this method.
        updateById(record);
        // The log step reads the record back after the update, and the pilot id it returns is
        // reused below.
        BizPilotAdvanceRecord saved = setApprovalLog(stateVO.getId(), stateVO.getStatus(), stateVO.getApprovalComments(), stateVO.getApprovalResults());
        // 市委改革办审核通过后，试点的推进状态随之更新
        if (stateVO.getStatus() == 9) {
            updatePilotStatus(saved.getPilotId());
        }
    }

    @Transactional
    @Override
    public String saveQuery(BizPilotAdvanceRecord bizPilotAdvanceRecord) {
        // New records default to status 0, the entry step, and that status is logged once the
        // record is saved.
        if (bizPilotAdvanceRecord.getStatus() == null) {
            bizPilotAdvanceRecord.setStatus(0);
        }
        // save assigns the id that the results, attachments and log below all use.
        save(bizPilotAdvanceRecord);
        saveResults(bizPilotAdvanceRecord.getId(), bizPilotAdvanceRecord.getPilotId(), bizPilotAdvanceRecord.getResults());
        universalWayManager.attachmentUpdates(bizPilotAdvanceRecord.getIds(), bizPilotAdvanceRecord.getId());
        setApprovalLog(bizPilotAdvanceRecord.getId(), bizPilotAdvanceRecord.getStatus(), null, null);
        return bizPilotAdvanceRecord.getId();
    }

    @Transactional
    @Override
    public void updateQuery(BizPilotAdvanceRecord bizPilotAdvanceRecord) {
        // The stored record is read before the update so its status can be compared and its pilot
        // id reused for the results.
        BizPilotAdvanceRecord old = getById(bizPilotAdvanceRecord.getId());
        updateById(bizPilotAdvanceRecord);
        // 带成果时整体替换原有成果
        if (bizPilotAdvanceRecord.getResults() != null) {
            bizPilotAdvanceResultDao.delete(new QueryWrapper<BizPilotAdvanceResult>().eq("RECORD_ID_", bizPilotAdvanceRecord.getId()));
            // Uses the stored pilot id, so the results stay tied to the right pilot even if the
            // update leaves it out. An empty list clears all results, while null keeps them.
            saveResults(old.getId(), old.getPilotId(), bizPilotAdvanceRecord.getResults());
        }
        universalWayManager.attachmentUpdates(bizPilotAdvanceRecord.getIds(), bizPilotAdvanceRecord.getId());
        // Logs only when a status is sent and it differs from the stored one; for example, a
        // stored 1 and a sent 1 write no log.
        if (bizPilotAdvanceRecord.getStatus() != null && !bizPilotAdvanceRecord.getStatus().equals(old.getStatus())) {
            setApprovalLog(old.getId(), bizPilotAdvanceRecord.getStatus(), null, null);
        }
    }

    @Override
    public int countNum(String pilotId) {
        // Counts the records not yet at status 9. Zero means either every record of the pilot has
        // reached status 9 or the pilot has none.
        return count(new QueryWrapper<BizPilotAdvanceRecord>().eq("PILOT_ID_", pilotId).ne("STATUS_", 9));
    }

    /**
     * 按各区县最新通过的推进记录，重新计算全部已分发试点的推进状态
     */
    @Transactional
    @Override
    public void updatePushStatus() {
        // Each matching pilot is recomputed one by one. Pilots for which queryLatest returns
        // nothing are left unchanged.
        for (BizReformPilotManagement pilot : bizReformPilotManagementDao.selectList(new QueryWrapper<BizReformPilotManagement>().ge("STATUS_", 3))) {
            updatePilotStatus(pilot.getId());
        }
    }

    /**
     * 成果归属推进记录与试点，成果形成年、季度、月取自成果形成日期
     */
    private void saveResults(String recordId, String pilotId, List<BizPilotAdvanceResult> results) {
        if (results == null) {
            return;
        }
        for (BizPilotAdvanceResult result : results) {
            // Clearing the id forces a fresh insert, so resent results become new rows with new
            // ids.
            result.setId(null);
            result.setRecordId(recordId);
            result.setPilotId(pilotId);
            if (result.getResultDate() != null) {
                // The LocalDate is taken at the start of the day in the server's time zone to
                // build the Date that splitDate takes.
                Map<String, Integer> date = universalWayManager.splitDate(Date.from(result.getResultDate().atStartOfDay(ZoneId.systemDefault()).toInstant()));
                result.setResultYear(date.get("year"));
                result.setResultQuarter(date.get("quarter"));
                result.setResultMonth(date.get("month"));
            }
            bizPilotAdvanceResultDao.insert(result);
            // Attachments are linked after the insert because they need the generated result id.
            universalWayManager.attachmentUpdates(result.getIds(), result.getId());
        }
    }

    /**
     * 子表更新后自动更新试点：各涉及区县最新通过的记录均已验收时，试点已验收、已完成；否则推进中、区县已更新
     */
    private void updatePilotStatus(String pilotId) {
        List<BizPilotAdvanceRecord> latest = baseMapper.queryLatest(pilotId, null, null);
        // With no records returned, the pilot is left as it is.
        if (latest.isEmpty()) {
            return;
        }
        int districts = bizReformInvolvedDistrictsDao.selectCount(new QueryWrapper<BizReformInvolvedDistricts>().eq("PILOT_ID_", pilotId));
        // Acceptance needs at least one record per involved district and every record at
        // propulsive status 3. For example, 3 districts with 2 records both at 3 gives propulsive
        // 2 and status 4, while 3 records all at 3 gives 3 and 5. A null propulsive status counts
        // as not accepted.
        boolean accepted = latest.size() >= districts && latest.stream().allMatch(record -> Objects.equals(record.getPropulsiveStatus(), 3));
        BizReformPilotManagement pilot = new BizReformPilotManagement();
        pilot.setId(pilotId);
        pilot.setPropulsiveStatus(accepted ? 3 : 2);
        pilot.setStatus(accepted ? 5 : 4);
        if (accepted) {
            // The actual time is the latest non-null one among the records, or null if none has
            // one.
            pilot.setActualTime(latest.stream().map(BizPilotAdvanceRecord::getActualTime).filter(Objects::nonNull).max(Date::compareTo).orElse(null));
        }
        bizReformPilotManagementDao.updateById(pilot);
    }

    /**
     * 记录推进记录的一步审批操作，返回该推进记录
     */
    private BizPilotAdvanceRecord setApprovalLog(String id, Integer status, String approvalComments, Integer approvalResults) {
        // Read after any update in the caller, so the record already holds the new status.
        BizPilotAdvanceRecord record = getById(id);
        BizReformPilotManagement pilot = bizReformPilotManagementDao.selectById(record.getPilotId());
        // A missing pilot gives a title that starts with "-".
        String title = (pilot == null ? "" : pilot.getPilotProjectName()) + "-" + record.getUnitName();
        achieveStatusLogManager.createAchieveStatusLogAndAuditResult(
                ReformReviewLog.of("5", "BIZ_PILOT_ADVANCE_RECORD", id, title, STATUS_TEXTS, status, approvalComments, approvalResults, 9));
        return record;
    }
}
