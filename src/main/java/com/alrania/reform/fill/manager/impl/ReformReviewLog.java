/*
 * Turns a status change in any of the reviewed reform modules into one review log entry and reads
 * comments back from the log. write checks the status, builds the entry with of, using OPERATES as
 * the status-to-action text table, and hands it to the log manager, with status 5 marking the end
 * of the flow. of chooses the action text, withdrawal flag, result code and finish flag from the
 * status and the approval result. latestComments looks up the log entry for a record's current
 * status and returns its comment.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.approvalLog.model.AchieveStatusLog;
import com.alrania.reform.approvalLog.vo.AchieveStatusLogAndAuditResultVo;

/**
 * 审核日志：需求交办推进记录、改革风险、区县满意度、堵点卡点推进记录、改革试点的审核状态变更共用
 *
 */
final class ReformReviewLog {

    /**
     * 审核状态 0：草稿，1：已录入待审核，2：审核驳回，3：审核通过，4：改革办审核驳回，5：改革办审核通过
     */
    private static final String[] OPERATES = {"录入", "提交审核", "审核驳回", "审核通过", "改革办审核驳回", "改革办审核通过"};

    /**
     * A private constructor keeps this static helper from being instantiated.
     */
    private ReformReviewLog() {
    }

    /**
     * 记录一步审核操作（状态 0~5），改革办审核通过后流程结束
     *
     * @param bizType          业务数据类型（2：改革需求交办，7：改革满意度，8：改革风险）
     * @param table            业务数据表名
     * @param title            业务数据标题
     * @param approvalResults  操作步骤0：通过 1：驳回 2：撤回
     */
    static void write(AchieveStatusLogManager manager, String bizType, String table, String bizId, String title,
                      Integer status, String approvalComments, Integer approvalResults) {
        // A null status writes no entry, which also keeps of from unboxing null.
        if (status == null) {
            return;
        }
        // 改革办审核通过（5）后流程结束，不再创建待办
        manager.createAchieveStatusLogAndAuditResult(of(bizType, table, bizId, title, OPERATES, status, approvalComments, approvalResults, 5));
    }

    /**
     * 按状态生成一步操作日志；操作人由日志 Manager 取当前用户
     *
     * @param texts           各状态的操作说明，下标为状态值，含“驳回”的记为驳回
     * @param approvalResults 执行结果，2 为撤回
     * @param lastStatus      流程最后一步的状态，到此流程结束，不再创建待办
     */
    static AchieveStatusLogAndAuditResultVo of(String bizType, String table, String bizId, String title, String[] texts,
                                               Integer status, String approvalComments, Integer approvalResults, int lastStatus) {
        // A status outside the table, for example 7, falls back to the generic "状态变更" text.
        String operate = status >= 0 && status < texts.length && texts[status] != null ? texts[status] : "状态变更";
        boolean withdraw = approvalResults != null && approvalResults == 2;
        // For example, status 1 with approval result 2 gives "撤回为提交审核".
        String info = (withdraw ? "撤回为" : "") + operate;
        AchieveStatusLogAndAuditResultVo logVo = new AchieveStatusLogAndAuditResultVo();
        logVo.setBizId(bizId);
        logVo.setBizType(bizType);
        logVo.setModuleTableName(table);
        logVo.setItemTitle("【" + title + "】" + info + "！");
        logVo.setOperateInfo(info);
        logVo.setStatus(status.toString());
        // A withdrawal (2) takes priority; otherwise any text containing "驳回", such as for status
        // 2 or 4, gives 1, and everything else gives 0.
        logVo.setApprovalResults(withdraw ? 2 : operate.contains("驳回") ? 1 : 0);
        logVo.setApprovalComments(approvalComments);
        logVo.setModeType(1);
        logVo.setPriority(0);
        // The Integer status is unboxed for this comparison; through write, only status 5 marks
        // the flow finished.
        logVo.setFinish(status == lastStatus);
        return logVo;
    }

    /**
     * 业务数据当前状态最新一步的审批意见
     */
    static String latestComments(AchieveStatusLogManager manager, String bizId, Integer status) {
        // When no log entry exists for this record and status, the method returns null instead of
        // a comment.
        AchieveStatusLog log = manager.queryAchieveStatusLogByBizIdAndStatus(bizId, status);
        return log == null ? null : log.getApprovalComments();
    }
}
