/*
 * Serves project combined-score results over REST. A POST report query selects data by fill year
 * and month, and a GET endpoint forwards a date to the manager's countScore. Both methods only
 * delegate to baseService, inherited from BaseController, and return its result as JSON.
 */
package com.alrania.reform.statistics.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.reform.statistics.manager.BizScoringProjectSynManager;
import com.alrania.reform.statistics.model.BizScoringProjectSyn;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 项目综合评分结果 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizScoringProjectSyn/v1/")
@ApiGroup(group = {"group_biz"})
@Api(tags = "项目综合评分结果")
public class BizScoringProjectSynController extends BaseController<BizScoringProjectSynManager, BizScoringProjectSyn> {

    // Both parameters are required, so Spring rejects a request missing fillYear or fillMonth
    // before the manager is reached. The response is declared as UTF-8 JSON.
    @PostMapping(value = "/querySynReport", produces = "application/json; charset=utf-8")
    @ApiOperation(value = "重大改革项目综合报表查询")
    public Map<String, Object> querySynReport(@ApiParam(name = "fillYear", value = "填报年", required = true) @RequestParam Integer fillYear,
            @ApiParam(name = "fillMonth", value = "填报月", required = true) @RequestParam Integer fillMonth) {
        return baseService.querySynReportByFillYearMonth(fillYear, fillMonth);
    }

    // countDate is not required, so a missing value reaches countScore as null.
    @GetMapping("/testCountScore")
    public  List<BizScoringProjectSyn> testCountScore(LocalDate countDate){
        return baseService.countScore(countDate);
    }

}
