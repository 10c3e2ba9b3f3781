package com.alrania.reform.approvalLog.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.reform.approvalLog.manager.AuditResultManager;
import com.alrania.reform.approvalLog.model.AuditResult;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName: AuditResultController
 * @Description: 功能审批--通用意见结果记录表Controller
 */
@Api(tags = {"功能审批--通用意见结果记录表"})
@RestController
@RequestMapping("/approvalLog/bizAuditResult/v1/")
@ApiGroup(group = "group_biz")
public class AuditResultController extends BaseController<AuditResultManager, AuditResult> {

}
