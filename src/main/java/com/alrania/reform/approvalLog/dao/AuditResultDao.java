package com.alrania.reform.approvalLog.dao;

import com.alrania.reform.approvalLog.model.AuditResult;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * @ClassName: AuditResultDao
 * @Description: 功能审批意见结果记录Dao
 */
public interface AuditResultDao extends BaseMapper<AuditResult> {
}
