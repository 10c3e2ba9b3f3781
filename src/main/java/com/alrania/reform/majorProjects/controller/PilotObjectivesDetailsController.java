package com.alrania.reform.majorProjects.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.reform.majorProjects.manager.PilotObjectivesDetailsManager;
import com.alrania.reform.majorProjects.model.PilotObjectivesDetails;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/majorProjects/bizPilotObjectivesDetails/v1/")
@Api(tags = "市级重大改革项目管理-改革方案明确的量化目标年度月度的计划值")
@ApiGroup(group = "group_biz")
public class PilotObjectivesDetailsController extends BaseController<PilotObjectivesDetailsManager, PilotObjectivesDetails> {

}
