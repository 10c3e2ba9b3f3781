package com.alrania.reform.approvalLog.dao;

import com.alrania.reform.approvalLog.model.AchieveStatusLog;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * @ClassName: AchieveStatusLogDao
 * @Description: 功能审批操作状态日志Dao
 */
public interface AchieveStatusLogDao extends BaseMapper<AchieveStatusLog> {
}
