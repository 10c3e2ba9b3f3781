/*
 * REST endpoints for blockage-point assignments, delegating to the manager inherited as
 * baseService. Creation and detail lookups pass straight through. An update is refused once the
 * assignment has any advancement record, and deletion returns the manager's own result. Both paged
 * queries narrow the caller's QueryFilter by the current user's organisation unless that user is
 * an admin. They also exclude soft-deleted rows and append a descending sort on last-update time
 * before handing the filter to the manager.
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
import com.alrania.reform.fill.manager.BizBlockageCardTransferManager;
import com.alrania.reform.fill.model.BizBlockageCardTransfer;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.alrania.uc.api.model.IUser;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 堵点卡点基础信息 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizBlockageCardTransfer/v1/")
@Api(tags = {"堵点卡点基础信息"})
@ApiGroup(group = {"group_biz"})
public class BizBlockageCardTransferController extends BaseController<BizBlockageCardTransferManager, BizBlockageCardTransfer> {


    @Override
    @PostMapping("/")
    @ApiOperation("添加实体的接口")
    public CommonResult<String> create(@RequestBody BizBlockageCardTransfer blockageCardTransfer) {
        // A null or empty id from the manager counts as a failed insert and is reported with the
        // generic FAIL_OPTION error.
        String id = baseService.insertInfo(blockageCardTransfer);
        if(StringUtil.isEmpty(id)){
            return new CommonResult<String>(ResponseErrorEnums.FAIL_OPTION,null);
        }
        return new CommonResult<String>(true,"成功！",id);
    }

    /**
     * 已有推进记录的交办不允许修改
     */

    @PostMapping("/updateInfo")
    @ApiOperation("更新实体")
    public CommonResult<String> updateInfo(@RequestBody BizBlockageCardTransfer bizBlockageCardTransfer) {
        // The records are loaded only to be counted. One or more records blocks the edit, while a
        // count of 0 falls through to the inherited updateById.
        int count = this.baseService.records(bizBlockageCardTransfer.getId()).size();
        if (count > 0) {
            return new CommonResult<String>(false, "已提交推进记录的交办无法修改");
        }
        return super.updateById(bizBlockageCardTransfer);
    }

    @Override
    @DeleteMapping("/{id}")
    @ApiOperation("根据id删除")
    public CommonResult<String> deleteById(@ApiParam(name = "id", value = "实体id") @PathVariable String id) {
        // Overrides the inherited delete so that the manager both performs the removal and builds
        // the response.
        return baseService.deleteById(id);
    }

    @PostMapping(value = "/queryPageList", produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "录入界面的分页查询")
    public PageList<BizBlockageCardTransfer> queryPageList(@RequestBody QueryFilter<BizBlockageCardTransfer> queryFilter) {
        // Non-admin users see only rows created by their current organisation, while admins get
        // every undeleted row.
        IUser user = ContextUtil.getCurrentUser();
        if(!user.isAdmin()){
            queryFilter.addFilter("a.create_org_id_",ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        }
       //正常查询未删除的信息
       queryFilter.addFilter("a.is_dele_","0",QueryOP.EQUAL);
       // The time sort is added after any client-supplied sorters, so it orders only the rows that
       // those sorters leave tied.
       List<FieldSort> sorter = queryFilter.getSorter();
       sorter.add(new FieldSort("a.last_time_", Direction.DESC));
       queryFilter.setSorter(sorter);
       return baseService.queryPageList(queryFilter);
    }

    @PostMapping(value = "/queryAudit", produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "审核分页查询")
    public PageList<BizBlockageCardTransfer> queryAudit(@RequestBody QueryFilter<BizBlockageCardTransfer> queryFilter,
                                                        @RequestParam(name = "isAffirm",required = true) Boolean isAffirm) {
        IUser user = ContextUtil.getCurrentUser();
        //管理员或isAffirm为true时看到所有列表，否则只看到责任单位为自己的
        if(!user.isAdmin() && !isAffirm){
            // Unlike queryPageList, the match here is on the responsible unit (UNIT_ID_) and not
            // on the creating organisation.
            queryFilter.addFilter("a.UNIT_ID_",ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        }
        //正常查询未删除的信息
        queryFilter.addFilter("a.is_dele_","0",QueryOP.EQUAL);
        //按照推进时间倒序
        List<FieldSort> sorter = queryFilter.getSorter();
        // The sort key uses the alias r, so it depends on the manager's audit query exposing that
        // alias; it orders by the latest advancement.
        sorter.add(new FieldSort("r.last_time_", Direction.DESC));
        queryFilter.setSorter(sorter);
        return baseService.queryAudit(queryFilter);
    }


    /**
     * 根据id查询交办详情
     */

    @PostMapping("/queryById")
    @ApiOperation("根据id查询交办详情与推进审批记录")
    public BizBlockageCardTransfer queryById(@RequestParam(name = "id",required = true)String id){
        // Returns the entity bare rather than wrapped in CommonResult, unlike the write endpoints.
        return baseService.queryById(id);
    }

}
