/*
 * Exposes REST endpoints for reform-plan schedule entities, adding two delete paths and an Excel
 * export to the base controller. The guarded delete asks the PilotMeasuresPush manager for a count
 * keyed by the plan id and throws a BaseException when that count is positive. Otherwise it
 * removes the schedule through baseService and then removes the PilotMeasuresPush rows whose
 * PLAN_ID_ matches. The ggb delete does the same two removals without the count check.
 */
package com.alrania.reform.majorProjects.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.exception.BaseException;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.majorProjects.manager.PilotMeasuresPushManager;
import com.alrania.reform.majorProjects.manager.PilotSpecificScheduleManager;
import com.alrania.reform.majorProjects.model.PilotMeasuresPush;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedule;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * [PilotSpecificSchedule]管理控制器类
 */
@RestController
@RequestMapping("/majorProjects/pilotSpecificSchedule/v1/")
@Api(tags = "市级重大改革项目管理-改革方案进度计划")
@ApiGroup(group = {"group_biz"})
public class PilotSpecificScheduleController extends BaseController<PilotSpecificScheduleManager, PilotSpecificSchedule> {

    // This second manager gives the dependency count and deletes the PilotMeasuresPush rows linked
    // to a schedule; the schedule itself is removed through the inherited baseService.
    @Resource
    private PilotMeasuresPushManager pilotMeasuresPushManager;

    /**
     * 删除对应的实体
     *
     * @param id
     * @return CommonResult<String>
     */
    @Override
    @DeleteMapping("/{id}")
    @ApiOperation("根据id删除")
    public CommonResult<String> deleteById(@ApiParam(name = "id", value = "实体id") @PathVariable String id) {
        //先判断计划是否在改革推进计划中
        int count = pilotMeasuresPushManager.countPilotMeasuresPushPush(id);
        // A positive count stops the method before anything is removed; for example, a count of 2
        // throws and leaves both the schedule and its linked rows in place.
        if (count > 0) {
            throw new BaseException("计划已经在推进中，不能删除该计划！");
        }
        // The schedule row is removed first and the linked rows second, in two separate calls,
        // with the PLAN_ID_ column matched against the same path id.
        baseService.removeById(id);
        //删除关联的推进情况
        pilotMeasuresPushManager.remove(new QueryWrapper<PilotMeasuresPush>().eq("PLAN_ID_", id));
        return CommonResult.success(id, "删除成功！");
    }

    /**
     * 删除对应的实体
     *
     * @param id
     * @return CommonResult<String>
     */
    @DeleteMapping("/ggbDeleteById/{id}")
    @ApiOperation("根据id删除")
    public CommonResult<String> ggbDeleteById(@ApiParam(name = "id", value = "实体id") @PathVariable String id) {
        // These are the same two removals as deleteById but without the count check, so the
        // schedule is removed whatever that count would be.
        baseService.removeById(id);
        //删除关联的推进情况
        pilotMeasuresPushManager.remove(new QueryWrapper<PilotMeasuresPush>().eq("PLAN_ID_", id));
        return CommonResult.success(id, "删除成功！");
    }

    /**
     * 导出改革计划
     *
     * @param response
     * @param queryFilter
     * @throws Exception
     */
    @RequestMapping(value = "scheduleExport", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "导出月度推进计划列表", httpMethod = "POST", notes = "导出改革需求列表")
    public void scheduleExport(HttpServletResponse response,
                               @ApiParam(name = "queryFilter", value = "通用查询对象") @RequestBody QueryFilter queryFilter,
                               @RequestParam(required = false) Boolean isAffirm) throws Exception {
        // isAffirm is optional and may arrive as null; it is passed on unchanged, and the service
        // writes the export straight to the response, so this method returns nothing.
        baseService.exportExcel(response, queryFilter, isAffirm);
    }

}
