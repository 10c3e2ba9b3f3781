/*
 * Exposes the generic CRUD endpoints under /majorProjects/pilotQuantitativeObjectives/v1/ and
 * replaces delete-by-id with a guarded version. Before removing an objective, it asks
 * PilotQuantitativeObjectivesPushManager how many push records refer to that id and refuses the
 * delete if there are any.
 */
package com.alrania.reform.majorProjects.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.exception.BaseException;
import com.alrania.base.model.CommonResult;
import com.alrania.reform.majorProjects.manager.PilotQuantitativeObjectivesManager;
import com.alrania.reform.majorProjects.manager.PilotQuantitativeObjectivesPushManager;
import com.alrania.reform.majorProjects.model.PilotQuantitativeObjectives;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/majorProjects/pilotQuantitativeObjectives/v1/")
@Api(tags = "市级重大改革项目管理-改革方案明确的量化目标")
@ApiGroup(group = "group_biz")
public class PilotQuantitativeObjectivesController extends BaseController<PilotQuantitativeObjectivesManager, PilotQuantitativeObjectives> {

    /**
     * Injected separately from baseService because the delete guard needs the push records, not
     * the objectives themselves.
     */
    @Resource
    public PilotQuantitativeObjectivesPushManager pilotQuantitativeObjectivesPushManager;

    /**
     * 重写删除方法——当目标已经在推进中时，不能删除该目标
     */
    @Override
    @DeleteMapping("/{id}")
    @ApiOperation(value = "根据id删除")
    public CommonResult<String> deleteById(@ApiParam(name="id",value="实体id") @PathVariable String id) {
        // Counting by the objective's id is what ties push records to this objective for the
        // guard.
        int count = pilotQuantitativeObjectivesPushManager.countQuantitativeObjectivesPush(id);
        // A count of 1 or more blocks the delete; only 0 lets it go ahead.
        if(count > 0){
            // Throwing here ends the request before removeById, so the objective is left in place.
            throw new BaseException("目标已经在推进中，不能删除该目标！");
        }

        // The boolean from removeById is ignored, and the response echoes the requested id with a
        // success message even if no row matched.
        baseService.removeById(id);
        return CommonResult.success(id, "删除成功！");
    }


}
