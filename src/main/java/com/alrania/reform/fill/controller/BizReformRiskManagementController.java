/*
 * Handles the reform risk management REST endpoints under biz/bizReformRiskManagement/v1 by
 * delegating to BizReformRiskManagementManager. It overrides the inherited deleteById so that
 * deletion is served at /delete with a single id parameter. saveAll uses one endpoint for both
 * create and update and picks its reply message from the incoming id. The paged list and detail
 * reads return bare objects, while the write operations return CommonResult messages.
 */
package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.manager.BizReformRiskManagementManager;
import com.alrania.reform.fill.model.BizReformRiskManagement;
import com.alrania.reform.fill.vo.StateVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 改革风险管理表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("biz/bizReformRiskManagement/v1")
@ApiGroup(group = "group_biz")
@Api(tags = "改革风险管理表")
public class BizReformRiskManagementController extends BaseController<BizReformRiskManagementManager, BizReformRiskManagement> {


    /**
     * 根据id删除数据
     */
    @Override
    @PostMapping("/delete")
    @ApiOperation("S-根据id删除数据")
    public CommonResult<String> deleteById(@ApiParam(name = "id") @RequestParam("id") String id) {
        // Removes exactly one record, identified by the required id parameter, and then reports
        // success.
        baseService.removeById(id);
        return new CommonResult<>("删除成功");

    }

    /**
     * 修改数据
     *
     * @param bizReformRiskManagement
     * @return
     */
    @PostMapping("/update")
    @ApiOperation("S-修改数据")
    public CommonResult<String> update(@RequestBody BizReformRiskManagement bizReformRiskManagement) {
        // Nothing is returned from update, so the reply always carries the success message unless
        // an exception is thrown.
        baseService.update(bizReformRiskManagement);
        return new CommonResult<>("修改成功");

    }

    /**
     * 根据id修改状态
     *
     * @param stateVO
     * @return
     */
    @PostMapping(value = "/updateById")
    @ApiOperation("S-根据id修改状态")
    public CommonResult<String> updateById(@RequestBody StateVO stateVO) {
        // The StateVO body is passed through to the manager to change the record's status.
        baseService.updateById(stateVO);
        return new CommonResult<>("修改状态成功");

    }


    /**
     * 保存数据或者更新主表加子表数据
     *
     * @param bizReformRiskManagement
     * @return
     */
    @PostMapping("/saveAll")
    @ApiOperation("S-保存数据或者更新主表加子表数据")
    public CommonResult<String> saveAll(@ApiParam(name = "BizReformRiskManagement对象") @RequestBody BizReformRiskManagement bizReformRiskManagement) {

        // The id is read before the call so the message reflects the request as it was sent. A
        // null id gives "添加成功" and any non-null id gives "修改成功", whatever insertOrUpdateInfo does
        // with the object afterwards.
        String id = bizReformRiskManagement.getId();
        baseService.insertOrUpdateInfo(bizReformRiskManagement);
        return new CommonResult<>(id == null ? "添加成功" : "修改成功");

    }


    @PostMapping(value = "/pageList", produces = "application/json; charset=utf-8")
    @ApiOperation("S-改革风险分页查询")
    public PageList<BizReformRiskManagement> pageList(@RequestBody QueryFilter<BizReformRiskManagement> queryFilter, @RequestParam(name = "isAffirm", required = true) Boolean isAffirm) {
        // isAffirm is a required Boolean, so Spring rejects a request that omits it before the
        // manager is ever called.
        return baseService.pageList(queryFilter,isAffirm);
    }


    @PostMapping("/findById/{id}")
    @ApiOperation("S-改革风险查询具体数据")
    public BizReformRiskManagement findById(@PathVariable("id") String id) {
        // The id comes from the path, and the entity is returned without a CommonResult wrapper.
        return baseService.findById(id);
    }


}
