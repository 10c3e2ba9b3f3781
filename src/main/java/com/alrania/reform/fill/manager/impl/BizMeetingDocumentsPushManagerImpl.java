/*
 * Handles push records filed against meeting-approved documents and logs each review step through
 * AchieveStatusLogManager, titled with the parent document's file name. Inserts default the unit
 * to the current organization and the status to 0, link uploaded attachments, and always log.
 * updateInfo logs only when the status changes. updateByStatus writes the status and abutment
 * status, and stamps the pass time at status 5. Each log call re-reads the push record to find its
 * meeting.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.fill.dao.BizMeetingDocumentsConsideredDao;
import com.alrania.reform.fill.dao.BizMeetingDocumentsPushDao;
import com.alrania.reform.fill.manager.BizMeetingDocumentsPushManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizMeetingDocumentsConsidered;
import com.alrania.reform.fill.model.BizMeetingDocumentsPush;
import com.alrania.uc.api.impl.util.ContextUtil;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 审议文件推送 服务实现类
 * </p>
 *
 */
@Service
public class BizMeetingDocumentsPushManagerImpl extends BaseManagerImpl<BizMeetingDocumentsPushDao, BizMeetingDocumentsPush> implements BizMeetingDocumentsPushManager {

    @Resource
    private BizMeetingDocumentsConsideredDao bizMeetingDocumentsConsideredDao;
    @Resource
    private UniversalWayManager universalWayManager;
    @Resource
    private AchieveStatusLogManager achieveStatusLogManager;

    @Transactional
    @Override
    public boolean updateByStatus(BizMeetingDocumentsConsidered bizMeetingDocumentsConsidered) {
        // The request is a document object carrying the push id, so a new push entity is built
        // from the fields that belong to the push.
        BizMeetingDocumentsPush push = new BizMeetingDocumentsPush();
        push.setId(bizMeetingDocumentsConsidered.getPushId());
        push.setStatus(bizMeetingDocumentsConsidered.getStatus());
        push.setAbutmentStatus(bizMeetingDocumentsConsidered.getAbutmentStatus());
        // 只改审核相关的列，不带删除标记
        push.setIsDele(null);
        // 5：改革办审核确认完成时记录审核通过时间
        if (Integer.valueOf(5).equals(push.getStatus())) {
            push.setPassTime(new Date());
        }
        boolean result = super.updateById(push);
        // A step is logged only when the update actually changed a row.
        if (result) {
            setApprovalLog(push.getId(), push.getStatus(), bizMeetingDocumentsConsidered.getApprovalResults(),
                    bizMeetingDocumentsConsidered.getApprovalComments());
        }
        return result;
    }

    @Transactional
    @Override
    public boolean insertInfo(BizMeetingDocumentsPush push) {
        // 对接单位为当前单位
        if (push.getUnitId() == null) {
            push.setUnitId(ContextUtil.getCurrentOrgId());
            push.setUnitName(ContextUtil.getCurrentOrgName());
            push.setUnitCode(ContextUtil.getCurrentOrgCode());
            push.setUnitGrade(ContextUtil.getCurrentOrgGrade());
        }
        if (push.getStatus() == null) {
            push.setStatus(0);
        }
        // Attachments and the log use the push id, which is set once save completes.
        boolean result = super.save(push);
        universalWayManager.attachmentUpdates(push.getIds(), push.getId());
        // Every insert is logged, including one that stays at status 0.
        setApprovalLog(push.getId(), push.getStatus(), push.getApprovalResults(), push.getApprovalComments());
        return result;
    }

    @Transactional
    @Override
    public void updateInfo(BizMeetingDocumentsPush push) {
        // The old row is read before the update, so the status comparison is against the previous
        // stored value. A missing old row counts as a change.
        BizMeetingDocumentsPush old = super.getById(push.getId());
        super.updateById(push);
        universalWayManager.attachmentUpdates(push.getIds(), push.getId());
        // 审核状态有变化时记录审核步骤
        if (push.getStatus() != null && (old == null || !push.getStatus().equals(old.getStatus()))) {
            setApprovalLog(push.getId(), push.getStatus(), push.getApprovalResults(), push.getApprovalComments());
        }
    }

    /**
     * 审核步骤日志，标题为所对接的审议文件名称
     */
    private void setApprovalLog(String id, Integer status, Integer approvalResults, String approvalComments) {
        // A missing push or document gives an empty title. 5 is passed as the status that ends the
        // flow, the same value that stamps the pass time.
        BizMeetingDocumentsPush push = super.getById(id);
        BizMeetingDocumentsConsidered considered = push == null ? null : bizMeetingDocumentsConsideredDao.selectById(push.getMeetingId());
        achieveStatusLogManager.createAchieveStatusLogAndAuditResult(BizMeetingSupport.approvalLog(id, "BIZ_MEETING_DOCUMENTS_PUSH",
                considered == null ? "" : considered.getFileName(), status, approvalResults, approvalComments, 5));
    }
}
