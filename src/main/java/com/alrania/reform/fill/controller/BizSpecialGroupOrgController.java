package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.reform.fill.manager.BizSpecialGroupOrgManager;
import com.alrania.reform.fill.model.BizSpecialGroupOrg;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 专项小组单位信息 控制类
 * </p>
 *
 */
@ApiGroup(group = "group_biz")
@Api(tags = "专项小组单位信息")
@RestController
@RequestMapping("/fill/bizSpecialGroupOrg/v1/")
public class BizSpecialGroupOrgController extends BaseController<BizSpecialGroupOrgManager, BizSpecialGroupOrg> {

}
