package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.reform.fill.manager.BizReformInvolvedDistrictsManager;
import com.alrania.reform.fill.model.BizReformInvolvedDistricts;

import io.swagger.annotations.Api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 描述：改革试点涉及区县表 控制器类
 * </pre>
 */
@RestController
@RequestMapping("biz/bizReformInvolvedDistricts/v1")
@ApiGroup(group = "group_biz")
@Api(tags = "改革试点涉及区县表接口")
public class BizReformInvolvedDistrictsController extends BaseController<BizReformInvolvedDistrictsManager, BizReformInvolvedDistricts> {

    /** 日志对象 */
    private static final Logger log = LoggerFactory.getLogger(BizReformInvolvedDistrictsController.class);


}
