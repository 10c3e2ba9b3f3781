package com.alrania.reform.approvalLog.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.approvalLog.model.AuditResult;

/**
 * @ClassName: AuditResultManager
 * @Description: 功能审批意见结果记录Manager
 */
public interface AuditResultManager extends BaseManager<AuditResult> {
}
