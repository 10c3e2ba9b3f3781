/*
 * Exposes the approval status-log operations as HTTP endpoints under
 * /approvalLog/bizAchieveStatusLog/v1/, each forwarding to the AchieveStatusLogManager held in the
 * inherited baseService. The two create endpoints wrap their outcome in CommonResult, while the
 * query and process endpoints return the manager's entities directly.
 */
package com.alrania.reform.approvalLog.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.approvalLog.model.AchieveStatusLog;
import com.alrania.reform.approvalLog.vo.AchieveStatusLogAndAuditResultVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName: AchieveStatusLogController
 * @Description: 功能审批-操作状态日志跟踪记录Controller
 */
@Api(tags = {"功能审批-操作状态日志跟踪记录"})
@RestController
@RequestMapping("/approvalLog/bizAchieveStatusLog/v1/")
@ApiGroup(group = "group_biz")
public class AchieveStatusLogController extends BaseController<AchieveStatusLogManager, AchieveStatusLog> {

    /**
     * 创建功能审批操作日志及审批记录
     *
     * @param achieveStatusLogAndAuditResultVo 审批信息
     * @return 返回信息
     */
    @PutMapping("/createAchieveStatusLogAndAuditResult")
    @ApiOperation(value = "创建功能审批操作日志及审批记录")
    public CommonResult<String> createAchieveStatusLogAndAuditResult(AchieveStatusLogAndAuditResultVo achieveStatusLogAndAuditResultVo) {
        // With no @RequestBody, Spring binds the VO from request parameters rather than a JSON
        // body; the manager's boolean result is not consulted, so the reply depends only on
        // whether the call throws.
        baseService.createAchieveStatusLogAndAuditResult(achieveStatusLogAndAuditResultVo);
        // Reached only when the manager call returns normally; an exception propagates instead of
        // producing this success message.
        return CommonResult.success(null, "数据保存成功！");
    }

    /**
     * 批量创建功能审批操作日志及审批记录
     *
     * @param achieveStatusLogAndAuditResultVoList 审批信息
     * @return 返回信息
     */
    @PutMapping("/createAchieveStatusLogAndAuditResultBatch")
    @ApiOperation(value = "创建功能审批操作日志及审批记录")
    public CommonResult<String> createAchieveStatusLogAndAuditResultBatch(@RequestBody List<AchieveStatusLogAndAuditResultVo> achieveStatusLogAndAuditResultVoList) {
        // Here @RequestBody makes Spring read a JSON array from the body, unlike the single-record
        // endpoint, and again the returned boolean does not affect the reply.
        baseService.createAchieveStatusLogAndAuditResultBatch(achieveStatusLogAndAuditResultVoList);
        return CommonResult.success(null, "数据保存成功！");
    }

    /**
     * 根据业务id获取最新的审批记录日志
     *
     * @param bizId  业务ID
     * @param status 审批状态
     * @return 返回信息
     */
    @PutMapping("/queryAchieveStatusLogByBizIdAndStatus")
    @ApiOperation(value = "根据业务id获取最新的审批记录日志")
    public AchieveStatusLog queryAchieveStatusLogByBizIdAndStatus(@RequestParam(name = "bizId", required = true) String bizId,
                                                                  @RequestParam(name = "status", required = true) Integer status) {
        // Both parameters are required, so Spring rejects a request lacking either before this
        // line runs.
        return baseService.queryAchieveStatusLogByBizIdAndStatus(bizId, status);
    }

    /**
     * 创建功能审批操作日志及审批记录
     *
     * @param bizId 业务id
     * @return 返回信息
     */
    @PostMapping(value = "/process/{bizId}")
    @ApiOperation(value = "创建功能审批操作日志及审批记录")
    public List<AchieveStatusLog> process(@PathVariable("bizId") String bizId) {
        // bizId comes from the URL path segment, and the resulting list is returned as-is without
        // a CommonResult wrapper.
        return baseService.process(bizId);
    }
}
