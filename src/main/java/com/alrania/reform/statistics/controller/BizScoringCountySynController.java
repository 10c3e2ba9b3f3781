/*
 * Serves county satisfaction, risk-deduction and combined score results over REST. Besides the
 * inherited BaseController endpoints, a GET trigger passes a date to the manager's countScore and
 * returns its list as JSON.
 */
package com.alrania.reform.statistics.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.reform.statistics.manager.BizScoringCountySynManager;
import com.alrania.reform.statistics.model.BizScoringCountySyn;

import io.swagger.annotations.Api;

import java.time.LocalDate;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 区县满意度评分、风险扣分、综合评分结果 前端控制器
 * </p>
 *
 */
@Slf4j
@RestController
@Api(tags = "区县满意度评分、风险扣分、综合评分结果接口")
@RequestMapping("/statistics/bizScoringCountySyn/v1/")
@ApiGroup(group = {"group_biz"})
public class BizScoringCountySynController extends BaseController<BizScoringCountySynManager, BizScoringCountySyn> {


    // countDate carries no binding annotation, so Spring treats it as an optional request
    // parameter; leaving it out sends null to countScore.
    @GetMapping("/testCountScore")
    public  List<BizScoringCountySyn> testCountScore(LocalDate countDate){
        return baseService.countScore(countDate);
    }

}
