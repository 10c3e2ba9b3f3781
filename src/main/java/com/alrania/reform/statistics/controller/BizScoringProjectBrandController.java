/*
 * Exposes project brand-visibility score results through REST, with a GET endpoint that forwards a
 * date to the manager's countScore. Unlike the county controllers, its base path has no
 * /statistics prefix.
 */
package com.alrania.reform.statistics.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.reform.statistics.manager.BizScoringProjectBrandManager;
import com.alrania.reform.statistics.model.BizScoringProjectBrand;

import io.swagger.annotations.Api;

import java.time.LocalDate;
import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 项目品牌显示度评分结果 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizScoringProjectBrand/v1/")
@ApiGroup(group = {"group_biz"})
@Api(tags = "项目品牌显示度评分结果")
public class BizScoringProjectBrandController extends BaseController<BizScoringProjectBrandManager, BizScoringProjectBrand> {

    // The full route is /bizScoringProjectBrand/v1/testCountScore. countDate is an unannotated,
    // optional request parameter and may arrive as null.
    @GetMapping("/testCountScore")
    public  List<BizScoringProjectBrand> testCountScore(LocalDate countDate){
        return baseService.countScore(countDate);
    }

}
