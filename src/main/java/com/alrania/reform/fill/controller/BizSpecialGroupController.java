/*
 * REST endpoints for special-group records over BizSpecialGroupManager. Single and batch saves
 * turn the manager's boolean into a success or failure CommonResult. Deletes and lookups take the
 * id from the URL path. The duplicate-name check and the paged query return the manager's values
 * unwrapped.
 */
package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.manager.BizSpecialGroupManager;
import com.alrania.reform.fill.model.BizSpecialGroup;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 专项小组信息 控制类
 * </p>
 *
 */
@RestController
@RequestMapping("/fill/bizSpecialGroup/v1/")
@ApiGroup(group = "group_biz")
@Api(tags = "专项小组信息")
public class BizSpecialGroupController extends BaseController<BizSpecialGroupManager, BizSpecialGroup> {

    /**
     * 添加或者修改实体类
     *
     * @param bizSpecialGroup 对象类
     * @return 返回操作结果
     */
    @PostMapping("/saveOrUpdateEntity")
    @ApiOperation(value = "S-添加或修改实体类")
    public CommonResult<String> saveOrUpdateEntity(@RequestBody BizSpecialGroup bizSpecialGroup) {
        // The add or modify wording is chosen from the id as it stands before the manager call.
        boolean add = bizSpecialGroup.getId() == null;
        // Unlike the list save, a false result here produces a failure CommonResult. Its text
        // still depends on whether the request had an id.
        boolean res = baseService.saveOrUpdateEntity(bizSpecialGroup);
        if (!res) {
            return new CommonResult<>(false, add ? "添加失败" : "修改失败");
        } else
            return new CommonResult<>(add ? "添加成功" : "修改成功");
    }

    /**
     * 批量添加或者修改
     *
     * @param bizSpecialGroupList 对象类
     * @return 返回操作结果
     */
    @PostMapping("/saveOrUpdateList")
    @ApiOperation(value = "S-批量添加或修改实体类")
    public CommonResult<String> saveOrUpdateList(@RequestBody List<BizSpecialGroup> bizSpecialGroupList) {
        // One boolean covers the whole list, so the reply cannot tell which items failed. It also
        // uses the same generic wording for adds and modifies.
        boolean res = baseService.saveOrUpdateList(bizSpecialGroupList);
        return new CommonResult<>(res, res ? "操作成功" : "操作失败");
    }

    /**
     * 根据id删除数据
     *
     * @param id 主键
     * @return 返回操作结果
     */
    @PostMapping("/deleteEntity/{id}")
    @ApiOperation(value = "S-删除数据")
    public CommonResult<String> deleteEntity(@PathVariable("id") String id) {
        // The manager's outcome is not checked, so the reply always reports success.
        baseService.deleteEntity(id);
        return new CommonResult<>("删除成功");
    }

    /**
     * 根据id查询详情
     *
     * @param id 主键
     * @return 返回详情
     */
    @PostMapping("/findById/{id}")
    @ApiOperation(value = "S-根据id查询详情")
    public BizSpecialGroup findById(@PathVariable("id") String id) {
        // The entity is returned directly rather than wrapped in a CommonResult, so an id with no
        // match yields whatever the manager returns.
        return baseService.findById(id);
    }

    /**
     * 判断名称是否重复
     *
     * @param id   主键
     * @param name 小组名称
     * @return 名称可用（没有其他小组用它）时为 true
     */
    @PostMapping("/isRepeat")
    @ApiOperation(value = "S-判断是否存在相同小组名称")
    public boolean isRepeat(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "name") String name) {
        // The manager's boolean is returned unchanged. The id is optional and is passed as null
        // when omitted, while the name is required.
        return baseService.isRepeat(id, name);
    }

    /**
     * 分页查询
     *
     * @param queryFilter 对象查询条件
     * @return 返回查询结果
     */
    @PostMapping("/queryPageList")
    @ApiOperation(value = "S-分页查询")
    public PageList<BizSpecialGroup> queryPageList(@RequestBody QueryFilter<BizSpecialGroup> queryFilter) {
        // Uses the manager's queryPageList rather than the pageList used by the other controllers.
        return baseService.queryPageList(queryFilter);
    }
}
