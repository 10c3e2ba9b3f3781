/*
 * Publishes the county reform-implementation score results as a REST controller. Besides what
 * BaseController provides, a single GET endpoint forwards a date to the manager's countScore and
 * returns the computed list.
 */
package com.alrania.reform.statistics.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.reform.statistics.manager.BizScoringCountyWorkableManager;
import com.alrania.reform.statistics.model.BizScoringCountyWorkable;

import io.swagger.annotations.Api;

import java.time.LocalDate;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 区县落实改革力评分结果 前端控制器
 * </p>
 *
 */
@Slf4j
@RestController
@Api(tags = "区县落实改革力评分结果接口")
@RequestMapping("/statistics/bizScoringCountyWorkable/v1/")
@ApiGroup(group = {"group_biz"})
public class BizScoringCountyWorkableController extends BaseController<BizScoringCountyWorkableManager, BizScoringCountyWorkable> {


    @GetMapping("/testCountScore")
    public  List<BizScoringCountyWorkable> testCountScore(LocalDate countDate){
        // The controller has no logic of its own. Any handling of countDate, including a null from
        // a missing parameter, is left to countScore.
        return baseService.countScore(countDate);
    }

}
