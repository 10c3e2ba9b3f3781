package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.reform.fill.manager.BizEffectEffectivenessManager;
import com.alrania.reform.fill.model.BizEffectEffectiveness;

import io.swagger.annotations.Api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 成效晾晒情形记录 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizEffectEffectiveness/v1/")
@Api(tags = {"成效晾晒情形记录"})
@ApiGroup(group = {"group_biz"})
public class BizEffectEffectivenessController extends BaseController<BizEffectEffectivenessManager, BizEffectEffectiveness> {


}
