/*
 * Provides the satisfaction management REST endpoints under
 * /biz/bizReformSatisfactionManagement/v1 through BizReformSatisfactionManagementManager. The
 * paged query adjusts the client's QueryFilter before delegating: it adds a fixed is_dele_ filter
 * and a trailing sort on last_time_. Saving returns the record id on success and a FAIL_OPTION
 * error when no id comes back. Deletion returns whatever CommonResult the manager builds, and the
 * reads return bare entities.
 */
package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.enums.ResponseErrorEnums;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.Direction;
import com.alrania.base.query.FieldSort;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.StringUtil;
import com.alrania.reform.fill.manager.BizReformSatisfactionManagementManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizReformSatisfactionManagement;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 区县改革满意度管理 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/biz/bizReformSatisfactionManagement/v1")
@ApiGroup(group = "group_biz")
@Api(tags="区县改革满意度管理")
public class BizReformSatisfactionManagementController extends BaseController<BizReformSatisfactionManagementManager, BizReformSatisfactionManagement> {

    @Autowired
    UniversalWayManager universalWayManager;

    /**
     * isAffirm is an unannotated primitive, so it is bound from a request parameter and becomes
     * false when that parameter is absent.
     */
    @PostMapping(value = "/queryByPage", produces = "application/json; charset=utf-8")
    @ApiOperation("S-满意度分页查询")
    public PageList<BizReformSatisfactionManagement> queryByPage(@RequestBody QueryFilter<BizReformSatisfactionManagement> queryFilter, boolean isAffirm) {
        // Only rows whose is_dele_ column equals "0" are returned, whatever filters the client
        // sent.
        queryFilter.addFilter("is_dele_", "0", QueryOP.EQUAL);
        List<FieldSort> sorter = queryFilter.getSorter();
        // The last_time_ descending sort is appended after any sorts the client supplied, so it
        // only orders rows that those sorts leave tied.
        sorter.add(new FieldSort("last_time_", Direction.DESC));
        queryFilter.setSorter(sorter);

        return  baseService.queryByPage(queryFilter, isAffirm);
    }

    /**
     * 保存满意度概况
     * @param bizReformSatisfactionManagement
     * @return
     */
    @PostMapping("/saveOrUpdateSatisfaction")
    @ApiOperation("S-保存修改主子表数据")
    public CommonResult<String> saveOrUpdateSatisfaction(@ApiParam(name = "BizReformSatisfactionManagement对象") @RequestBody BizReformSatisfactionManagement bizReformSatisfactionManagement) {
        // The manager signals success by returning the id, and an empty or null id is reported as
        // FAIL_OPTION.
        String id = baseService.saveOrUpdateSatisfaction(bizReformSatisfactionManagement);
        if (StringUtil.isEmpty(id)) {
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, null);
        }
        // The saved id is returned as the reply data so the client can refer to the record
        // afterwards.
        return new CommonResult<>(true, "保存成功！", id);

    }

    @PostMapping("/updateStatusById")
    @ApiOperation("S-根据id修改状态")
    public CommonResult updateStatusById(@RequestParam(name = "id", required = true) String id, @RequestParam(name = "status", required = true)Integer status, @RequestParam(name = "approvalComments", required = false)String approvalComments) {
        // approvalComments is optional, so the manager may receive null for it.
        baseService.updateStatusById(id, status, approvalComments);
        return new CommonResult<>("修改状态成功");
    }

    @PostMapping("/delete")
    @ApiOperation("S-根据id批量删除数据")
    public CommonResult<String> deleteBatchByIds(@ApiParam(name = "id集合") @RequestParam("id")String ids) {
        // The id parameter holds several ids in a single string, and the manager builds the reply
        // itself, including its success flag and message.
        return baseService.deleteBatchByIds(ids);
    }


    @PostMapping("/queryById")
    @ApiOperation("S-根据id查询满意度")
    public BizReformSatisfactionManagement queryById(@RequestParam(name = "id", required = true) String id) {
        // Returns the entity bare; when nothing matches the id, whatever getById yields is passed
        // through unchanged.
        return baseService.getById(id);
    }


}
