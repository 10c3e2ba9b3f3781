package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.reform.fill.manager.BizPilotAdvanceCityResultManager;
import com.alrania.reform.fill.model.BizPilotAdvanceCityResult;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 改革试点市级部门推进记录成果表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/fill/bizPilotAdvanceCityResult/v1/")
@Api(tags = "改革试点市级部门推进记录成果表")
@ApiGroup(group = "group_biz")
public class BizPilotAdvanceCityResultController extends BaseController<BizPilotAdvanceCityResultManager, BizPilotAdvanceCityResult> {

}
