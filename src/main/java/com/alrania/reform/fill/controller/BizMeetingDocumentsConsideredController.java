/*
 * REST endpoints for documents passed on review, each forwarding to the manager inherited as
 * baseService with no filtering of its own. Paged queries cover the entry view and the audit view,
 * and the audit view passes the optional isAffirm flag through. Writes wrap the manager's Boolean
 * or void outcome in a CommonResult message. Detail and history lookups return one document or its
 * push records for a unit. Export hands the HTTP response to the manager to write into.
 */
package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.manager.BizMeetingDocumentsConsideredManager;
import com.alrania.reform.fill.model.BizMeetingDocumentsConsidered;
import com.alrania.reform.fill.model.BizMeetingDocumentsPush;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName BizMeetingDocumentsConsideredController
 * @Description 审议通过文件管理
 */
@RestController
@RequestMapping("/bizMeetingDocumentsConsidered/v1/")
@Api(tags = {"审议通过文件管理"})
@ApiGroup(group = {"group_biz"})
public class BizMeetingDocumentsConsideredController  extends BaseController<BizMeetingDocumentsConsideredManager, BizMeetingDocumentsConsidered> {

    @PostMapping("/queryPush")
    @ApiOperation(value = "录入分页查询")
    public PageList<BizMeetingDocumentsConsidered> queryPush(@RequestBody QueryFilter<BizMeetingDocumentsConsidered> queryFilter) {
        // Unlike the blockage controller, no organisation or deletion filter is added here; the
        // filter reaches the manager exactly as it was sent.
        return baseService.queryPush(queryFilter);
    }

    @PostMapping("/queryAudit")
    @ApiOperation(value = "审核分页查询")
    public PageList<BizMeetingDocumentsConsidered> queryAudit(@RequestBody QueryFilter<BizMeetingDocumentsConsidered> queryFilter, Boolean isAffirm) {
        // isAffirm is bound from an optional request parameter, so it can reach the manager as
        // null.
        return baseService.queryAudit(queryFilter,isAffirm);
    }

    @PostMapping("/removeById")
    @ApiOperation(value = "根据id删除")
    public CommonResult<String> removeById(@RequestParam("ids") String ids) {
        // The manager's Boolean sets both the success flag and which message is shown.
        Boolean remove = baseService.removeById(ids);
        return new CommonResult<String >(remove, remove ? "删除成功" : "删除失败");
    }

    @PostMapping("/insertInfo")
    @ApiOperation(value = "添加实体类")
    public CommonResult<String> insertInfo(@RequestBody BizMeetingDocumentsConsidered entity) {
        // Follows the same pattern as removeById: the manager's Boolean chooses between the
        // success message and the failure message.
        Boolean save = baseService.insertInfo(entity);
        return new CommonResult<String >(save, save ? "添加成功" : "添加失败");
    }

    @PostMapping("/updateInfo")
    @ApiOperation(value = "修改实体类")
    public CommonResult<String> updateInfo(@RequestBody BizMeetingDocumentsConsidered entity) {
        // Nothing is read back from the manager, so the reply reports success unless an exception
        // escapes.
        baseService.updateInfo(entity);
        return new CommonResult<String >("修改成功");
    }

    @PostMapping("/updateByStatus")
    @ApiOperation(value = "修改分发状态")
    public CommonResult<String> updateByStatus(@RequestBody BizMeetingDocumentsConsidered entity) {
        // Like updateInfo, this gives a fixed success reply whatever the manager does short of
        // throwing.
        baseService.updateByStatus(entity);
        return new CommonResult<String >("修改成功");
    }


    @PostMapping("/findByModel")
    @ApiOperation(value = "查询录入详情信息")
    public CommonResult<BizMeetingDocumentsConsidered> findByModel(@RequestParam("id") String id) {
        // The result is flagged as a successful query even when the manager returns null for an
        // unknown id.
        BizMeetingDocumentsConsidered entity = baseService.findByModel(id);
        return new CommonResult<BizMeetingDocumentsConsidered>(true,"查询成功",entity);
    }


    @PostMapping("/findByHis")
    @ApiOperation(value = "查询当前和历史记录")
    public CommonResult<List<BizMeetingDocumentsPush>> findByHis(@RequestParam("id") String id,@RequestParam("unitId") String unitId) {
        // Push records are looked up by both document id and unit id, so the list covers a single
        // unit.
        List<BizMeetingDocumentsPush> pushes = baseService.findByHis(id,unitId);
        return new CommonResult<>(true,"查询成功",pushes);
    }


    /**
     * 导出数据列表
     *
     * @param response
     * @param queryFilter
     * @throws Exception
     */
    @RequestMapping(value = "export", method = RequestMethod.POST, produces = {"application/json; charset=utf-8"})
    @ApiOperation(value = "导出列表", httpMethod = "POST", notes = "导出需对接文件")
    public void pilotExport(HttpServletResponse response, @ApiParam(name = "queryFilter", value = "通用查询对象", required = false)
    @RequestBody QueryFilter<BizMeetingDocumentsConsidered> queryFilter) throws Exception {
        // Nothing is returned; the manager writes the export into the response, and any exception
        // propagates out of the handler.
        baseService.exportExcel(response, queryFilter);
    }

}
