package com.alrania.reform.majorProjects.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.reform.majorProjects.manager.PilotMeasuresPushManager;
import com.alrania.reform.majorProjects.model.PilotMeasuresPush;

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
@RequestMapping("/majorProjects/bizPilotMeasuresPush/v1/")
@Api(tags = "市级重大改革项目管理-项目具体举措计划推进情况")
@ApiGroup(group = "group_biz")
public class PilotMeasuresPushController extends BaseController<PilotMeasuresPushManager, PilotMeasuresPush> {

}
