/*
 * Static helpers shared by the meeting services, for building review-log entries and for adding
 * unit-visibility filters to queries.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.approvalLog.vo.AchieveStatusLogAndAuditResultVo;
import com.alrania.uc.api.impl.util.ContextUtil;

/**
 * 会议管理各服务实现共用的方法（审核步骤日志、单位视图）
 */
final class BizMeetingSupport {

    /**
     * 审核状态（0：草稿，1：提交待审核，2：审核驳回，3：审核通过，4：改革办审核驳回，5：改革办审核通过）
     */
    private static final String[] STATUS_INFO = {"草稿", "提交待审核", "审核驳回", "审核通过", "改革办审核驳回", "改革办审核通过"};

    private BizMeetingSupport() {
    }

    /**
     * 审核步骤日志（业务类型 9：深改委会议管理），approvalResults 为 2 时是撤回；到流程最后一步的状态 lastStatus 时流程结束
     */
    static AchieveStatusLogAndAuditResultVo approvalLog(String bizId, String tableName, String title, Integer status,
                                                       Integer approvalResults, String approvalComments, int lastStatus) {
        AchieveStatusLogAndAuditResultVo logVo = new AchieveStatusLogAndAuditResultVo();
        logVo.setBizId(bizId);
        logVo.setBizType("9");
        logVo.setModuleTableName(tableName);
        logVo.setApprovalComments(approvalComments);
        // Withdrawal is signalled only by approvalResults 2. status must be between 0 and 5
        // because it indexes STATUS_INFO.
        boolean withdraw = approvalResults != null && approvalResults == 2;
        String info = withdraw ? "撤回为" + STATUS_INFO[status] : status == 0 ? "信息录入" : STATUS_INFO[status];
        logVo.setItemTitle("【" + title + "】" + info + "！");
        logVo.setOperateInfo(info);
        // A withdrawal maps to 2, the rejection statuses 2 and 4 map to 1, and everything else
        // maps to 0. For example, status 4 without withdrawal gives 1, and with lastStatus 3
        // finish is false.
        logVo.setApprovalResults(withdraw ? 2 : status == 2 || status == 4 ? 1 : 0);
        logVo.setStatus(status.toString());
        logVo.setModeType(0);
        logVo.setPriority(0);
        logVo.setFinish(status == lastStatus);
        return logVo;
    }

    /**
     * 管理员或isAffirm为true时看到所有列表，否则只看到已分发且责任单位（u）为自己的；alias 为会议或文件的表别名
     */
    static void unitView(QueryFilter<?> queryFilter, boolean isAffirm, String alias) {
        // Both filters apply only to non-admins outside affirm mode. They refer to the alias u, so
        // the query they feed must join the unit table as u.
        if (!ContextUtil.getCurrentUser().isAdmin() && !isAffirm) {
            queryFilter.addFilter("u.UNIT_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
            queryFilter.addFilter(alias + ".SEND_STATUS_", 1, QueryOP.EQUAL);
        }
        // The deletion filter is added for every caller, admins included.
        queryFilter.addFilter(alias + ".IS_DELE_", "0", QueryOP.EQUAL);
    }
}
