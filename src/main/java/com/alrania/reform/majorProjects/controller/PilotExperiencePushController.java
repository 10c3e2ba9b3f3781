/*
 * Exposes HTTP endpoints under /majorProjects/bizPilotExperiencePush/v1/ for experience-promotion
 * records, each passing its input to the PilotExperiencePushManager held as baseService and
 * wrapping the answer in a CommonResult. Batch save, delete and audit-status endpoints turn the
 * manager's boolean into both the result flag and the message. Query endpoints always report
 * success and carry the data. History and audit status work on PilotProjectFill records, not on
 * PilotExperiencePush.
 */
package com.alrania.reform.majorProjects.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.majorProjects.manager.PilotExperiencePushManager;
import com.alrania.reform.majorProjects.model.PilotExperiencePush;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.vo.PilotExperiencePushVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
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
@RequestMapping("/majorProjects/bizPilotExperiencePush/v1/")
@Api(tags = "市级重大改革项目管理-项目经验推广总结情况")
@ApiGroup(group = "group_biz")
public class PilotExperiencePushController extends BaseController<PilotExperiencePushManager, PilotExperiencePush> {
    /**
     * One call covers both inserts and updates for the whole list, and a single boolean tells the
     * outcome for all of it.
     */
    @PostMapping("/saveOrUpdateList")
    @ApiOperation("批量保存或更新")
    public CommonResult saveOrUpdateList(@RequestBody List<PilotExperiencePush> data) {
        boolean result = baseService.saveOrUpdateList(data);
        return new CommonResult<>(result, result ? "操作成功" : "操作失败");
    }

    /**
     * The QueryFilter is passed through untouched, so paging and filter rules come entirely from
     * the manager.
     */
    @PostMapping("/queryByPage")
    @ApiOperation("分页查询所有数据")
    public CommonResult<PageList<PilotExperiencePush>> queryByPage(@RequestBody QueryFilter<PilotExperiencePush> queryFilter) {
        PageList<PilotExperiencePush> result = baseService.queryByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    /**
     * Despite the endpoint name, this returns the manager's PilotProjectFill list for the filter,
     * not experience records.
     */
    @PostMapping("/queryHistory")
    @ApiOperation("查询最新数据")
    public CommonResult<List<PilotProjectFill>> queryHistory(@RequestBody QueryFilter<PilotProjectFill> queryFilter) {
        List<PilotProjectFill> result = baseService.queryHistory(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/detailedById")
    @ApiOperation("根据ID查询详情")
    public CommonResult<PilotExperiencePush> detailedById(@RequestParam("id") String id) {
        // A null result from the manager is still wrapped with the success flag and message.
        PilotExperiencePush result = baseService.detailedById(id);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/removeByIds")
    @ApiOperation("根据ID批量删除")
    public CommonResult removeByIds(@RequestParam("ids") String ids) {
        boolean result = baseService.removeByIds(ids);
        return new CommonResult<>(result, result ? "操作成功" : "操作失败");
    }

    @PostMapping("/updateAuditStatus")
    @ApiOperation(value = "修改审核状态")
    public CommonResult updateAuditStatus(@RequestBody PilotProjectFill pilotProjectFill) {
        boolean result = baseService.updateAuditStatus(pilotProjectFill);
        return new CommonResult<>(result, result ? "操作成功" : "操作失败");
    }

    /**
     * This is the only endpoint here mapped to PUT; the rest use POST.
     */
    @PutMapping("/saveDraftOrCommit")
    @ApiOperation(value = "经验推广-保存草稿或提交")
    public CommonResult saveDraftOrCommit(@RequestBody PilotExperiencePushVo pilotExperiencePushVo) {
        // The manager call returns nothing, so the response's project id is read from the request
        // object after the save.
        baseService.saveDraftOrCommit(pilotExperiencePushVo);
        // The list must hold at least one element; the manager refuses an empty list before
        // anything is written, so get(0) is reached only with a first element.
        return CommonResult.success(pilotExperiencePushVo.getPilotExperiencePushList().get(0).getProjectId(), "数据保存成功");
    }
}
