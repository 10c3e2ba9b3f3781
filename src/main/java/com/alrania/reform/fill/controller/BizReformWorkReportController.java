/*
 * REST endpoints for work reports that delegate to BizReformWorkReportManager through the
 * inherited baseService. The controller adds no logic beyond picking the reply wording on save.
 * Saving, deleting, paging and the per-section counts are all produced by the manager.
 */
package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.manager.BizReformWorkReportManager;
import com.alrania.reform.fill.model.BizReformWorkReport;
import com.alrania.reform.fill.vo.WorkReportNumVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 工作报告 控制类
 * </p>
 *
 */
@RestController
@RequestMapping("/fill/bizReformWorkReport/v1/")
@ApiGroup(group = "group_biz")
@Api(tags = "工作报告管理")
public class BizReformWorkReportController extends BaseController<BizReformWorkReportManager, BizReformWorkReport> {

    /**
     * 添加或修改数据
     *
     * @param bizReformWorkReport 实体类
     * @return 返回操作结果
     */
    @PostMapping("/save")
    @ApiOperation(value = "S-保存数据或者修改数据")
    public CommonResult saveAll(@ApiParam(name = "BizReformSatisfactionProject对象") @RequestBody BizReformWorkReport bizReformWorkReport) {
        // The manager's boolean picks only the wording: true gives the add message and false the
        // modify message. Both results are returned as a success reply.
        boolean insert = baseService.insertOrUpdateInfo(bizReformWorkReport);
        return new CommonResult(insert ? "添加成功" : "修改成功");
    }

    /**
     * 根据id修改数据
     *
     * @param bizReformWorkReport 实体类
     * @return 返回操作结果
     */
    @PostMapping("/update")
    @ApiOperation(value = "S-修改数据")
    public CommonResult update(@RequestBody BizReformWorkReport bizReformWorkReport) {
        baseService.update(bizReformWorkReport);
        return new CommonResult("修改成功");
    }

    /**
     * 根据id删除数据
     *
     * @param id 主键
     * @return 返回操作结果
     */
    @PostMapping("/delete")
    @Override
    @ApiOperation(value = "S-根据id删除数据")
    public CommonResult deleteById(@ApiParam(name = "id") @RequestParam("id") String id) {
        // The raw id string is passed unsplit, so any handling of several ids is left to
        // removeInfo. The reply is always the delete message.
        baseService.removeInfo(id);
        return new CommonResult("删除成功");
    }

    /**
     * 分页查询主表和子表数据
     *
     * @param queryFilter 对象查询条件
     * @return 返回查询结果
     */
    @PostMapping(value = "/query", produces = {"application/json; charset=utf-8"})
    @Override
    @ApiOperation(value = "S-分页查询主表和子表数据")
    public PageList<BizReformWorkReport> query(@RequestBody QueryFilter<BizReformWorkReport> queryFilter) {
        // Filtering and paging come entirely from the manager's pageList.
        return baseService.pageList(queryFilter);
    }

    /**
     * Takes no parameters and returns the manager's list of WorkReportNumVO unchanged. The counts
     * are computed in the manager.
     */
    @GetMapping(value = "/countNum")
    @ApiOperation(value = "S-统计各板块需要处理的数量")
    public List<WorkReportNumVO> countNum() {
        return baseService.countNum();
    }


}
