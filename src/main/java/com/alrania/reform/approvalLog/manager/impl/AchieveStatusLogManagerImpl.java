/*
 * Records each step of an approval flow. createAchieveStatusLogAndAuditResult appends a status log
 * row numbered per business id, closes that id's pending audit record, and opens a new pending one
 * unless the flow is finished. Operator fields default to the current context user and
 * organization when the caller supplies none. The batch method repeats the single call inside one
 * transaction. Two read methods return either the newest log with a given status or the whole log
 * ordered by sequence number.
 */
package com.alrania.reform.approvalLog.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.approvalLog.dao.AchieveStatusLogDao;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.approvalLog.manager.AuditResultManager;
import com.alrania.reform.approvalLog.model.AchieveStatusLog;
import com.alrania.reform.approvalLog.model.AuditResult;
import com.alrania.reform.approvalLog.vo.AchieveStatusLogAndAuditResultVo;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @ClassName: AchieveStatusLogManagerImpl
 * @Description: 功能审批操作状态日志Manager实现
 */
@Service
public class AchieveStatusLogManagerImpl extends BaseManagerImpl<AchieveStatusLogDao, AchieveStatusLog> implements AchieveStatusLogManager {

    @Resource
    private AuditResultManager auditResultManager;

    /**
     * 记录一步操作：写入操作日志（顺序号为该业务数据当前最大值+1），
     * 结束该业务数据未结束的审批记录，流程未结束时再为下一步创建一条审批记录
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean createAchieveStatusLogAndAuditResult(AchieveStatusLogAndAuditResultVo vo) {
        AchieveStatusLog log = new AchieveStatusLog();
        BeanUtils.copyProperties(vo, log);
        // Passing false makes getOne return the first row instead of throwing when several match.
        // Ordering by SN_ descending puts the highest number first. For example, existing numbers
        // 1, 2 and 3 give a new SN of 4, and a business id with no log starts at 1.
        AchieveStatusLog last = getOne(new QueryWrapper<AchieveStatusLog>().eq("BIZ_ID_", vo.getBizId()).orderByDesc("SN_"), false);
        log.setSn(last == null || last.getSn() == null ? 1 : last.getSn() + 1);
        // Context values are filled in only when no operator user id was supplied. A caller that
        // sets the user id must also set the org and dept fields, or they keep whatever was copied
        // from the vo.
        if (log.getOperateUserId() == null) {
            log.setOperateOrgId(ContextUtil.getCurrentOrgId());
            log.setOperateOrgName(ContextUtil.getCurrentOrgName());
            log.setOperateDeptId(ContextUtil.getCurrentDeptId());
            log.setOperateDeptName(ContextUtil.getCurrentDeptName());
            log.setOperateUserId(ContextUtil.getCurrentUserId());
            log.setOperateUserName(ContextUtil.getCurrentUserName());
            log.setOperateUserAccount(ContextUtil.getCurrentUserAccount());
        }
        if (log.getOperateDate() == null) {
            log.setOperateDate(LocalDateTime.now());
        }
        save(log);

        // 结束上一步的审批记录（审批结果：日志 0 同意 → 1 同意，1 驳回 → 2 驳回）
        AuditResult open = auditResultManager.getOne(new QueryWrapper<AuditResult>().eq("BIZ_ID_", vo.getBizId())
                .eq("APPROVAL_STATUS_", 0), false);
        // A null result means this business id has no pending (status 0) record, as on its first
        // step, so nothing is closed.
        if (open != null) {
            open.setApprovalStatus(1);
            open.setReportUnitId(log.getOperateOrgId());
            open.setReportUnitName(log.getOperateOrgName());
            // Unit code and grade always come from the current context, even when the caller
            // supplied the operator on the vo.
            open.setReportUnitCode(ContextUtil.getCurrentOrgCode());
            open.setReportUnitGradee(ContextUtil.getCurrentOrgGrade());
            open.setReportId(log.getOperateUserId());
            open.setReceiveName(log.getOperateUserName());
            open.setReceiveLoginAccount(log.getOperateUserAccount());
            open.setReceiveTime(log.getOperateDate());
            // Maps the log result to the audit result: 0 becomes 1 and 1 becomes 2. A null result,
            // or one above 1, leaves the record's existing approval result unchanged.
            if (log.getApprovalResults() != null && log.getApprovalResults() <= 1) {
                open.setApprovalResults(log.getApprovalResults() + 1);
            }
            open.setApprovalComments(log.getApprovalComments());
            auditResultManager.updateById(open);
        }
        // 流程已结束时不再创建发送任务
        if (!vo.isFinish()) {
            // The new record names this step's operator as sender. It stays open (status 0) until
            // the next call for the same bizId closes it above.
            AuditResult next = new AuditResult();
            next.setBizType(log.getBizType());
            next.setBizId(log.getBizId());
            next.setItemTitle(log.getItemTitle());
            next.setSendDeptId(log.getOperateOrgId());
            next.setSendDeptName(log.getOperateOrgName());
            next.setSendDeptCode(ContextUtil.getCurrentOrgCode());
            next.setSendDeptGrade(ContextUtil.getCurrentOrgGrade());
            next.setSendUserId(log.getOperateUserId());
            next.setSendLoginName(log.getOperateUserAccount());
            next.setSendUserName(log.getOperateUserName());
            next.setSendDate(log.getOperateDate());
            next.setPlanCompleteDate(vo.getPlanCompleteDate());
            next.setUrl(vo.getUrl());
            // A missing priority is stored as 0.
            next.setPriority(vo.getPriority() == null ? 0 : vo.getPriority());
            next.setModeType(vo.getModeType());
            next.setApprovalStatus(0);
            auditResultManager.save(next);
        }
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean createAchieveStatusLogAndAuditResultBatch(List<AchieveStatusLogAndAuditResultVo> achieveStatusLogAndAuditResultVoList) {
        // Every vo runs through the full single-step path in list order. All of it runs within
        // this method's transaction, so an exception on any item rolls back the items already
        // written. A null list throws NullPointerException.
        for (AchieveStatusLogAndAuditResultVo vo : achieveStatusLogAndAuditResultVoList) {
            createAchieveStatusLogAndAuditResult(vo);
        }
        return true;
    }

    @Override
    public AchieveStatusLog queryAchieveStatusLogByBizIdAndStatus(String bizId, Integer status) {
        // The status is compared in string form, so 2 matches "2". Among matches, the highest SN
        // wins. Returns null when no log has that status.
        return getOne(new QueryWrapper<AchieveStatusLog>().eq("BIZ_ID_", bizId).eq("STATUS_", String.valueOf(status))
                .orderByDesc("SN_"), false);
    }

    @Override
    public List<AchieveStatusLog> process(String bizId) {
        // Returns the whole step history for one business id, oldest step first.
        return list(new QueryWrapper<AchieveStatusLog>().eq("BIZ_ID_", bizId).orderByAsc("SN_"));
    }
}
