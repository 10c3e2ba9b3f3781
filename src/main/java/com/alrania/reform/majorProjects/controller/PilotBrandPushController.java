/*
 * Exposes HTTP endpoints under /majorProjects/bizPilotBrandPush/v1/ that pass requests straight to
 * the PilotBrandPushManager inherited as baseService, on top of the generic CRUD endpoints from
 * BaseController. Create and update take a PilotProjectFillCreateVo rather than the PilotBrandPush
 * entity. History lookup and audit-status changes work on PilotProjectFill records.
 */
package com.alrania.reform.majorProjects.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.reform.majorProjects.manager.PilotBrandPushManager;
import com.alrania.reform.majorProjects.model.PilotBrandPush;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.vo.PilotProjectFillCreateVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/majorProjects/bizPilotBrandPush/v1/")
@Api(tags = "市级重大改革项目管理-项目品牌显示度情况")
@ApiGroup(group = "group_biz")
public class PilotBrandPushController extends BaseController<PilotBrandPushManager, PilotBrandPush> {

    @PostMapping("/save")
    @ApiOperation("添加实体类")
    public CommonResult<String> save(@RequestBody PilotProjectFillCreateVo pilotProjectFillCreateVo) {
        // Nothing from insertInfo is inspected, so the response reports success unless the manager
        // throws.
        baseService.insertInfo(pilotProjectFillCreateVo);
        return new CommonResult<>("添加成功");
    }

    @PostMapping("/update")
    @ApiOperation("更新实体类")
    public CommonResult<String> update(@RequestBody PilotProjectFillCreateVo pilotProjectFillCreateVo) {
        // As with save, only an exception from updateInfo keeps the fixed success message from
        // being returned.
        baseService.updateInfo(pilotProjectFillCreateVo);
        return new CommonResult<>("更新成功");
    }

    @PostMapping("/findByHis")
    @ApiOperation(value = "根据项目id查询项目详情")
    public List<PilotProjectFill> findByHis(@RequestParam("id") String id) {
        // Unlike the other endpoints here, the list is returned bare rather than wrapped in a
        // CommonResult, so clients receive a plain JSON array.
        return baseService.findByHis(id);
    }

    @PostMapping("/updateByStatus")
    @ApiOperation(value = "修改审核状态")
    public CommonResult<String> updateByStatus(@RequestBody PilotProjectFill entity) {
        // The manager's boolean becomes the result flag and also picks the success or failure
        // message.
        boolean res = baseService.updateByStatus(entity);
        return new CommonResult<>(res, res ? "修改成功" : "修改失败");
    }
}
