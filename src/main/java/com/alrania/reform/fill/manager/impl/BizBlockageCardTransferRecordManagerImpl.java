/*
 * Stores progress records for blockage-card assignments and drives their review flow. Every
 * insert, and every status change, writes an approval step through AchieveStatusLogManager, using
 * the STEPS label for the status and the parent card's topic as title. updateInfo allows edits
 * only while a record is a draft or rejected. updateAuditStatus has no such guard. When a record
 * reaches status 5, updateAuditStatus copies its progress fields onto the parent card, stamped
 * with today's period.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.exception.ApplicationException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.fill.dao.BizBlockageCardTransferDao;
import com.alrania.reform.fill.dao.BizBlockageCardTransferRecordDao;
import com.alrania.reform.fill.manager.BizBlockageCardTransferRecordManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizBlockageCardTransfer;
import com.alrania.reform.fill.model.BizBlockageCardTransferRecord;
import com.alrania.uc.api.impl.util.ContextUtil;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * 堵点卡点交办推进记录 服务实现类
 * </p>
 *
 */
@Service
public class BizBlockageCardTransferRecordManagerImpl extends BaseManagerImpl<BizBlockageCardTransferRecordDao, BizBlockageCardTransferRecord> implements BizBlockageCardTransferRecordManager {

    /**
     * 审核状态 0~5 对应的操作说明
     */
    private static final String[] STEPS = {"推进记录录入", "提交审核", "审核驳回", "审核通过", "改革办驳回", "改革办通过"};

    @Resource
    private BizBlockageCardTransferDao blockageCardTransferDao;
    @Resource
    private UniversalWayManager universalWayManager;
    @Resource
    private AchieveStatusLogManager achieveStatusLogManager;

    @Transactional
    @Override
    public String insertInfo(BizBlockageCardTransferRecord record) {
        // A missing status becomes 0 (draft), so a plain insert logs the entry step.
        if (record.getStatus() == null) {
            record.setStatus(0);
        }
        // The reporting time is always overwritten with the current time, and the unit fields
        // always come from the current context.
        record.setReportingTime(LocalDateTime.now());
        //填报单位为当前单位
        record.setUnitId(ContextUtil.getCurrentOrgId());
        record.setUnitName(ContextUtil.getCurrentOrgName());
        record.setUnitCode(ContextUtil.getCurrentOrgCode());
        record.setUnitGrade(ContextUtil.getCurrentOrgGrade());
        baseMapper.insert(record);
        // Attachments are linked after the insert, since the record's id is only available once it
        // is inserted.
        universalWayManager.attachmentUpdates(record.getIds(), record.getId());
        // Every insert is logged, including one that stays a draft.
        setApprovalLog(record, record.getApprovalComments(), record.getApprovalResults());
        return record.getId();
    }

    @Transactional
    @Override
    public void updateInfo(BizBlockageCardTransferRecord record) {
        BizBlockageCardTransferRecord old = baseMapper.selectById(record.getId());
        Assert.notNull(old, "推进记录不存在！");
        // 只有草稿、审核驳回、改革办驳回的记录可以修改
        if (!(old.getStatus() == 0 || old.getStatus() == 2 || old.getStatus() == 4)) {
            throw new ApplicationException("已开始审核不能修改！");
        }
        // The status check above uses the stored row, so the request may still carry any new
        // status.
        baseMapper.updateById(record);
        universalWayManager.attachmentUpdates(record.getIds(), record.getId());
        // Logs only when the request sends a status that differs from the stored one. The row is
        // re-read so the log sees merged values, such as projectId when the request omitted it.
        if (record.getStatus() != null && !record.getStatus().equals(old.getStatus())) {
            setApprovalLog(baseMapper.selectById(record.getId()), record.getApprovalComments(), record.getApprovalResults());
        }
    }

    @Transactional
    @Override
    public void updateAuditStatus(BizBlockageCardTransferRecord record) {
        BizBlockageCardTransferRecord old = baseMapper.selectById(record.getId());
        Assert.notNull(old, "推进记录不存在！");
        baseMapper.updateById(record);
        // Re-reading the row lets both the status comparison and the write-back use the merged
        // row, not only the fields sent in the request.
        BizBlockageCardTransferRecord stored = baseMapper.selectById(record.getId());
        if (!Objects.equals(stored.getStatus(), old.getStatus())) {
            setApprovalLog(stored, record.getApprovalComments(), record.getApprovalResults());
        }
        // 改革办审核确认完成后，推进情况写回交办
        if (stored.getStatus() == 5) {
            LocalDate today = LocalDate.now();
            BizBlockageCardTransfer card = new BizBlockageCardTransfer();
            card.setId(stored.getProjectId());
            card.setPropulsiveStatus(stored.getPropulsiveStatus());
            card.setPropulsiveDetailed(stored.getPropulsiveDetailed());
            card.setExistingProblems(stored.getExistingProblems());
            card.setPropulsiveUpdateDate(today);
            card.setPropulsiveYear(today.getYear());
            // Quarter of today's month, for example November gives (11+2)/3 = 4.
            card.setPropulsiveQuarter((today.getMonthValue() + 2) / 3);
            card.setPropulsiveMonth(today.getMonthValue());
            // Marks the card's progress as updated; 1 is the value set when the card is first
            // inserted.
            card.setPropulsiveUpdateStatus(0);
            blockageCardTransferDao.updateById(card);
        }
    }

    private void setApprovalLog(BizBlockageCardTransferRecord record, String approvalComments, Integer approvalResults) {
        // A missing parent card gives an empty title. 5 is passed as the status that ends the
        // flow, so no further audit task is created after it.
        BizBlockageCardTransfer card = blockageCardTransferDao.selectById(record.getProjectId());
        // 改革办审核确认完成（5）即流程结束，不再创建发送任务
        achieveStatusLogManager.createAchieveStatusLogAndAuditResult(ReformReviewLog.of("3", "BIZ_BLOCKAGE_CARD_TRANSFER_RECORD", record.getId(),
                card == null ? "" : card.getBlockageCardTopic(), STEPS, record.getStatus(), approvalComments, approvalResults, 5));
    }
}
