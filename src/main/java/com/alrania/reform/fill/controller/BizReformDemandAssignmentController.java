/*
 * Handles reform demand assignments: paged listing, creation, guarded update and delete, detail
 * lookup and a status change. Listing and audit queries add filters on the current user's org
 * unless that user is an admin. Update and delete first ask the manager for the assignment's
 * advance records and refuse if any exist. Deleting also removes cooperative-unit rows whose
 * PROJECT_ID_ equals the assignment id. A separate manager supplies the intake list, which is
 * filtered on two fixed status codes.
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
import com.alrania.reform.fill.manager.BizProjectCooperativeUnitManager;
import com.alrania.reform.fill.manager.BizReformDemandAnalysisLibraryManager;
import com.alrania.reform.fill.manager.BizReformDemandAssignmentManager;
import com.alrania.reform.fill.model.BizReformDemandAnalysisLibrary;
import com.alrania.reform.fill.model.BizReformDemandAssignment;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IUser;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * (BizReformDemandAssignment)控制层
 */
@RestController
@RequestMapping("/bizReformDemandAssignment/v1/")
@Api(tags = "改革需求交办模块")
@ApiGroup(group = "group_biz"
)
public class BizReformDemandAssignmentController extends BaseController<BizReformDemandAssignmentManager, BizReformDemandAssignment> {

    @Resource
    private BizReformDemandAnalysisLibraryManager bizReformDemandAnalysisLibraryManager;
    /**
     * Used only by deleteById, to remove the cooperative units tied to an assignment.
     */
    @Resource
    private BizProjectCooperativeUnitManager bizProjectCooperativeUnitManager;


    @PostMapping(value = "/query", produces = {"application/json; charset=utf-8"})
    @Override
    @ApiOperation("录入分页查询")
    public PageList<BizReformDemandAssignment> query(@RequestBody QueryFilter<BizReformDemandAssignment> queryFilter) {
        IUser user = ContextUtil.getCurrentUser();
        // Admins see every row. Other users are limited to rows whose CREATE_ORG_ID_ matches their
        // current org.
        if (!user.isAdmin()) {
            queryFilter.addFilter("CREATE_ORG_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        }
        return baseService.queryPageList(queryFilter);
    }

    /**
     * 创建改革需求交办
     * @param bizReformDemandAssignment
     * @return
     */
    @Override
    @PostMapping("/")
    @ApiOperation(value = "添加实体的接口")
    public CommonResult<String> create(@RequestBody BizReformDemandAssignment bizReformDemandAssignment) {
        String id = baseService.insertAssignment(bizReformDemandAssignment);
        // An empty or null id from insertAssignment means the insert failed, and no id is
        // returned. Otherwise the new id goes back to the client.
        if (StringUtil.isEmpty(id)) {
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, null);
        } else {
            return new CommonResult<>(true, "保存成功！", id);
        }
    }

    @PostMapping("/updateInfo")
    @ApiOperation(value = "更新实体")
    public CommonResult<String> updateInfo(@RequestBody BizReformDemandAssignment bizReformDemandAssignment) {
        // 查询进度
        if (baseService.records(bizReformDemandAssignment.getId()).size() > 0) {
            return new CommonResult<>(false, "已提交推进记录的交办无法修改");
        }
        // Reached only when the assignment has no advance records, so records already reported on
        // cannot be edited.
        return super.updateById(bizReformDemandAssignment);
    }

    /**
     * 根据id删除
     * @param id
     * @return
     */
    @Override
    @DeleteMapping("/{id}")
    @ApiOperation("根据id删除")
    public CommonResult<String> deleteById(@ApiParam(name = "id", value = "实体id") @PathVariable String id) {
        // Same guard as updateInfo: one or more advance records block deletion before anything is
        // removed.
        if (baseService.records(id).size() > 0) {
            return new CommonResult<>(false, "已提交推进记录的交办无法删除！");
        }
        boolean result = baseService.removeById(id); // 删除当前项目
        Map<String, Object> map = new HashMap<>();
        map.put("PROJECT_ID_", id);
        // This removal runs whether or not removeById reported success, because result is checked
        // only afterwards.
        bizProjectCooperativeUnitManager.removeByMap(map); // 删除当前项目的协办单位
        if (!result) {
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, "删除实体失败");
        }
        // A no-argument result is the success reply for deletion.
        return new CommonResult<>();
    }

    @PostMapping("/getAssignmentList")
    @ApiOperation(value = "交办入库分页查询")
    public CommonResult<PageList<BizReformDemandAnalysisLibrary>> getAssignmentList(@RequestBody QueryFilter<BizReformDemandAnalysisLibrary> queryFilter) {
        // 查询改革需求通过的交办项目
        queryFilter.addFilter("STATUS_", 5, QueryOP.EQUAL);
        // Both fixed filters are added on top of whatever filters the request already carries.
        queryFilter.addFilter("DEMAND_ADOPTION_STATUS_", 2, QueryOP.EQUAL);

        // Reads from the analysis library manager, not from this controller's own baseService.
        return new CommonResult(true, "查询成功", bizReformDemandAnalysisLibraryManager.query(queryFilter));
    }


    /**
     * 这是交办办理的模块的审核方法
     * @param queryFilter
     * @param isAffirm
     * @return
     */
    @PostMapping(value = "/queryAudit", produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "审核分页查询")
    public PageList<BizReformDemandAssignment> queryAudit(@RequestBody QueryFilter<BizReformDemandAssignment> queryFilter, @RequestParam(name = "isAffirm", required = true) Boolean isAffirm) {
        IUser user = ContextUtil.getCurrentUser();
        // The unit filter applies only when the user is not an admin and isAffirm is false. An
        // admin, or any call with isAffirm true, sees every responsible unit.
        if (!user.isAdmin() && !isAffirm) {
            queryFilter.addFilter("a.RESPONSIBLE_UNIT_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        }
        // Soft-deleted rows are excluded by comparing is_dele_ with the string "0".
        queryFilter.addFilter("a.is_dele_", "0", QueryOP.EQUAL);

        List<FieldSort> sorter = queryFilter.getSorter();
        // The sort is appended after any sorts sent in the request. Those keep priority, and
        // r.last_time_ descending orders only the rows they leave tied. The a. and r. prefixes
        // must match aliases in the manager's audit query.
        sorter.add(new FieldSort("r.last_time_", Direction.DESC));
        queryFilter.setSorter(sorter);
        return baseService.queryAudit(queryFilter);

    }

    /**
     * 根据id查询交办详情
     * @param id
     * @return
     */
    @PostMapping("/queryById")
    @ApiOperation(value = "根据id查询交办详情与推进审批记录")
    public BizReformDemandAssignment queryById(@RequestParam(name = "id", required = true) String id) {
        // Returns the manager's object as is, with no CommonResult wrapper.
        return baseService.queryById(id);
    }

    @PostMapping("/updateDemandStatus")
    @ApiOperation(value = "修改需求交办推进更新状态")
    public CommonResult<String> updateDemandStatus(@RequestParam(name = "id", required = true) String id,
                                                   @RequestParam(name = "demandStatus", required = true) Integer demandStatus) {
        boolean flag = baseService.updateDemandStatus(id, demandStatus);
        // A false return from the manager becomes FAIL_OPTION. On success the id is echoed back.
        if (!flag) {
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, null);
        } else {
            return new CommonResult<>(true, "修改成功！", id);
        }
    }

}
