package com.alrania.reform.fill.manager.impl;

import com.alrania.reform.approvalLog.vo.AchieveStatusLogAndAuditResultVo;

/**
 * 改革试点管理（业务类型 5）的审批操作日志
 *
 */
final class PilotApprovalLog {

    private PilotApprovalLog() {
    }

    /**
     * 按状态生成一步操作日志；操作人由日志 Manager 取当前用户
     *
     * @param bizId           业务数据id
     * @param tableName       业务数据表名
     * @param title           业务数据标题
     * @param texts           各状态的操作说明，下标为状态值，含“驳回”的为驳回
     * @param status          状态
     * @param approvalComments 审批意见
     * @param approvalResults 执行结果，2 为撤回
     */
    static AchieveStatusLogAndAuditResultVo of(String bizId, String tableName, String title, String[] texts, Integer status,
                                               String approvalComments, Integer approvalResults) {
        String text = status < texts.length && texts[status] != null ? texts[status] : "状态" + status;
        boolean withdraw = approvalResults != null && approvalResults == 2;
        String info = (withdraw ? "撤回为" : "") + text;
        AchieveStatusLogAndAuditResultVo logVo = new AchieveStatusLogAndAuditResultVo();
        logVo.setBizId(bizId);
        logVo.setBizType("5");
        logVo.setModuleTableName(tableName);
        logVo.setItemTitle("【" + title + "】" + info + "！");
        logVo.setOperateInfo(info);
        logVo.setStatus(status.toString());
        logVo.setApprovalResults(withdraw ? 2 : text.contains("驳回") ? 1 : 0);
        logVo.setApprovalComments(approvalComments);
        logVo.setModeType(1);
        logVo.setPriority(0);
        return logVo;
    }
}
