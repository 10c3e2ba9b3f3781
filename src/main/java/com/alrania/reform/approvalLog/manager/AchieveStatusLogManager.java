package com.alrania.reform.approvalLog.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.approvalLog.model.AchieveStatusLog;
import com.alrania.reform.approvalLog.vo.AchieveStatusLogAndAuditResultVo;

import java.util.List;

/**
 * @ClassName: AchieveStatusLogManager
 * @Description: 功能审批操作状态日志Manager
 */
public interface AchieveStatusLogManager extends BaseManager<AchieveStatusLog> {

    /**
     * 创建功能审批操作日志及审批记录
     *
     * @param achieveStatusLogAndAuditResultVo 审批信息
     * @return 返回信息
     */
    boolean createAchieveStatusLogAndAuditResult(AchieveStatusLogAndAuditResultVo achieveStatusLogAndAuditResultVo);

    /**
     * 批量创建功能审批操作日志及审批记录
     *
     * @param achieveStatusLogAndAuditResultVoList 审批信息
     * @return 返回信息
     */
    boolean createAchieveStatusLogAndAuditResultBatch(List<AchieveStatusLogAndAuditResultVo> achieveStatusLogAndAuditResultVoList);

    /**
     * 根据业务id获取最新的审批记录日志
     *
     * @param bizId 业务id
     * @param status 状态
     * @return 返回信息
     */
    AchieveStatusLog queryAchieveStatusLogByBizIdAndStatus(String bizId, Integer status);

    /**
     * 创建功能审批操作日志及审批记录
     *
     * @param bizId 业务id
     * @return 返回信息
     */
    List<AchieveStatusLog> process(String bizId);
}
