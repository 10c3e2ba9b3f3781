/*
 * Exposes the county brand-visibility score results over REST. The inherited BaseController
 * endpoints serve the entity, and one extra GET endpoint passes a date to the manager's countScore
 * and returns the list it computes as JSON.
 */
package com.alrania.reform.statistics.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.reform.statistics.manager.BizScoringCountyBrandManager;
import com.alrania.reform.statistics.model.BizScoringCountyBrand;

import io.swagger.annotations.Api;

import java.time.LocalDate;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 区县品牌显示度评分结果 前端控制器
 * </p>
 *
 */
@Slf4j
@RestController
@Api(tags = "区县品牌显示度评分结果接口")
@RequestMapping("/statistics/bizScoringCountyBrand/v1/")
@ApiGroup(group = {"group_biz"})
public class BizScoringCountyBrandController extends BaseController<BizScoringCountyBrandManager, BizScoringCountyBrand> {


    // countDate has no binding annotation, so Spring binds it as an optional request parameter; a
    // call without it passes null to countScore.
    @GetMapping("/testCountScore")
    public  List<BizScoringCountyBrand> testCountScore(LocalDate countDate){
        return baseService.countScore(countDate);
    }

}
