/*
 * Handles progress records of demand assignments and their audit trail. Inserting stamps the
 * reporting time and the caller's organisation, links attachments and writes an approval log.
 * Editing is allowed only while a record is in an editable status, and any status change is
 * logged. When an audit moves a record to status 5, its progress status, details and problems are
 * copied onto the owning assignment.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.exception.ApplicationException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.fill.dao.BizReformDemandAssignmentDao;
import com.alrania.reform.fill.dao.BizReformDemandAssignmentRecordDao;
import com.alrania.reform.fill.manager.BizReformDemandAssignmentRecordManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizReformDemandAssignment;
import com.alrania.reform.fill.model.BizReformDemandAssignmentRecord;
import com.alrania.uc.api.impl.util.ContextUtil;

import java.time.LocalDateTime;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 需求交办推进记录 服务实现类
 *
 */
@Service
public class BizReformDemandAssignmentRecordManagerImpl extends BaseManagerImpl<BizReformDemandAssignmentRecordDao, BizReformDemandAssignmentRecord> implements BizReformDemandAssignmentRecordManager {
    @Resource
    private BizReformDemandAssignmentDao bizReformDemandAssignmentDao;
    @Resource
    private UniversalWayManager universalWayManager;
    @Resource
    private AchieveStatusLogManager achieveStatusLogManager;

    @Transactional
    @Override
    public String insertInfo(BizReformDemandAssignmentRecord record) {
        // 填报时间、填报单位取当前单位
        record.setReportingTime(LocalDateTime.now());
        // The reporting and responsible unit fields all come from the caller's login context,
        // whatever the request carried.
        record.setReportingUnitId(ContextUtil.getCurrentOrgId());
        record.setReportingUnitName(ContextUtil.getCurrentOrgName());
        record.setResponsibleUnitCode(ContextUtil.getCurrentOrgCode());
        record.setResponsibleUnitGrade(ContextUtil.getCurrentOrgGrade());
        baseMapper.insert(record);
        // Runs after the insert so the attachments can be bound to the new record id.
        universalWayManager.attachmentUpdates(record.getIds(), record.getId());
        setApprovalLog(record, record.getProjectId());
        return record.getId();
    }

    @Transactional
    @Override
    public String updateInfo(BizReformDemandAssignmentRecord record) {
        BizReformDemandAssignmentRecord old = baseMapper.selectById(record.getId());
        // 只有 0（草稿）、2（审核驳回）、4（改革办驳回）可以修改，其余在审核中
        if (old == null || !(old.getStatus() == 0 || old.getStatus() == 2 || old.getStatus() == 4)) {
            throw new ApplicationException("已开始审核不能修改！");
        }
        universalWayManager.attachmentUpdates(record.getIds(), record.getId());
        // Attachments are rebound first, then the row is updated and a status change is logged.
        return updateAndLog(old, record);
    }

    @Transactional
    @Override
    public void updateAuditStatus(BizReformDemandAssignmentRecord record) {
        BizReformDemandAssignmentRecord old = baseMapper.selectById(record.getId());
        if (old == null) {
            throw new ApplicationException("推进记录不存在！");
        }
        // The log check compares against the status read before this update.
        updateAndLog(old, record);
        // 改革办审核确认完成后，推进状态、推进详情、存在问题更新到交办主表
        if (Objects.equals(record.getStatus(), 5)) {
            // Re-read after the update so fields missing from the request come from the stored
            // row.
            BizReformDemandAssignmentRecord passed = baseMapper.selectById(record.getId());
            BizReformDemandAssignment assignment = new BizReformDemandAssignment();
            assignment.setId(passed.getProjectId());
            assignment.setPropulsiveStatus(passed.getPropulsiveStatus());
            assignment.setPropulsiveDetailed(passed.getPropulsiveDetailed());
            assignment.setExistingProblems(passed.getExistingProblems());
            assignment.setPropulsiveUpdateDate(LocalDateTime.now());
            // Moves the flag from the 1 set when the assignment was created to 0.
            assignment.setPropulsiveUpdateStatus(0);
            bizReformDemandAssignmentDao.updateById(assignment);
        }
    }

    /**
     * 修改推进记录，状态有变化时记审核日志
     */
    private String updateAndLog(BizReformDemandAssignmentRecord old, BizReformDemandAssignmentRecord record) {
        baseMapper.updateById(record);
        // Objects.equals treats two null statuses as equal, so no log is written in that case.
        if (!Objects.equals(old.getStatus(), record.getStatus())) {
            // Uses the stored project id, because the request may not carry one.
            setApprovalLog(record, old.getProjectId());
        }
        return record.getId();
    }

    private void setApprovalLog(BizReformDemandAssignmentRecord record, String projectId) {
        BizReformDemandAssignment assignment = bizReformDemandAssignmentDao.selectById(projectId);
        // A missing assignment yields an empty title instead of failing; the entry is written
        // under type "2" and this table name, with the record's new status.
        ReformReviewLog.write(achieveStatusLogManager, "2", "BIZ_REFORM_DEMAND_ASSIGNMENT_RECORD", record.getId(),
                assignment == null ? "" : assignment.getDemandTopic() + "推进记录", record.getStatus(),
                record.getApprovalComments(), record.getApprovalResults());
    }
}
