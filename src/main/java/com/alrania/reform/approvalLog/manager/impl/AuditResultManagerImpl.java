package com.alrania.reform.approvalLog.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.approvalLog.dao.AuditResultDao;
import com.alrania.reform.approvalLog.manager.AuditResultManager;
import com.alrania.reform.approvalLog.model.AuditResult;

import org.springframework.stereotype.Service;

/**
 * @ClassName: AuditResultManagerImpl
 * @Description: 功能审批意见结果记录Manager实现
 */
@Service
public class AuditResultManagerImpl extends BaseManagerImpl<AuditResultDao, AuditResult> implements AuditResultManager {
}
