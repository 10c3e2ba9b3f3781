package com.alrania.reform.fill.manager.impl;

import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.approvalLog.model.AchieveStatusLog;
import com.alrania.reform.approvalLog.vo.AchieveStatusLogAndAuditResultVo;

/**
 * 审核日志：需求交办推进记录、改革风险、区县满意度的审核状态（0~5）变更共用
 *
 */
final class ReformReviewLog {

    /**
     * 审核状态 0：草稿，1：已录入待审核，2：审核驳回，3：审核通过，4：改革办审核驳回，5：改革办审核通过
     */
    private static final String[] OPERATES = {"录入", "提交审核", "审核驳回", "审核通过", "改革办审核驳回", "改革办审核通过"};

    private ReformReviewLog() {
    }

    /**
     * 记录一步审核操作
     *
     * @param bizType          业务数据类型（2：改革需求交办，7：改革满意度，8：改革风险）
     * @param table            业务数据表名
     * @param title            业务数据标题
     * @param approvalResults  操作步骤0：通过 1：驳回 2：撤回
     */
    static void write(AchieveStatusLogManager manager, String bizType, String table, String bizId, String title,
                      Integer status, String approvalComments, Integer approvalResults) {
        if (status == null) {
            return;
        }
        String operate = status >= 0 && status < OPERATES.length ? OPERATES[status] : "状态变更";
        AchieveStatusLogAndAuditResultVo logVo = new AchieveStatusLogAndAuditResultVo();
        logVo.setBizId(bizId);
        logVo.setBizType(bizType);
        logVo.setModuleTableName(table);
        logVo.setModeType(1);
        logVo.setPriority(0);
        logVo.setStatus(status.toString());
        logVo.setApprovalComments(approvalComments);
        if (approvalResults != null && approvalResults == 2) {
            operate = "撤回为" + operate;
            logVo.setApprovalResults(2);
        } else {
            logVo.setApprovalResults(status == 2 || status == 4 ? 1 : 0);
        }
        logVo.setItemTitle("【" + title + "】" + operate + "！");
        logVo.setOperateInfo(operate);
        // 改革办审核通过后流程结束，不再创建待办
        logVo.setFinish(status == 5);
        manager.createAchieveStatusLogAndAuditResult(logVo);
    }

    /**
     * 业务数据当前状态最新一步的审批意见
     */
    static String latestComments(AchieveStatusLogManager manager, String bizId, Integer status) {
        AchieveStatusLog log = manager.queryAchieveStatusLogByBizIdAndStatus(bizId, status);
        return log == null ? null : log.getApprovalComments();
    }
}
