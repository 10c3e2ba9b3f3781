/*
 * Manages city-level pilot projects: save-or-update guarded by a document-number check,
 * comma-separated deletion, audit status change, two paged queries and a spreadsheet-style export
 * written to the servlet response. The add-or-update choice follows the incoming id. The
 * isSameExists endpoint exposes the same number check for clients to run before submitting. Every
 * method delegates to the inherited manager and adds only message text.
 */
package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.manager.BizReformPilotCityManagementManager;
import com.alrania.reform.fill.model.BizPilotAdvanceCityRecord;
import com.alrania.reform.fill.model.BizReformPilotCityManagement;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述：改革试点市级试点项目
 */
@RestController
@RequestMapping("/fill/bizReformPilotCityManagement/v1/")
@Api(tags = "改革试点市级试点项目")
@ApiGroup(group = "group_biz"
)
public class BizReformPilotCityManagementController extends BaseController<BizReformPilotCityManagementManager, BizReformPilotCityManagement> {


    @PostMapping(value = "/saveOrUpdateInfo")
    @ApiOperation(value = "S-保存数据或者修改数据")
    public CommonResult<String> saveOrUpdateInfo(@ApiParam(name = "BizReformPilotManagement对象") @RequestBody BizReformPilotCityManagement entity) {
        // The save is refused before any write when the manager reports the document number as not
        // unused for this id.
        if (!baseService.isDocNoUnused(entity.getId(), entity.getDocNo())) {
            return new CommonResult<String>(false, "该文号已存在,请勿重新输入");
        }
        // The id is read before saving, so the message reflects the request as received. A null id
        // is reported as an add; any non-null id, even an empty string, is reported as an update.
        String id = entity.getId();
        boolean res = baseService.saveOrUpdateInfo(entity);
        if (id != null) {
            return new CommonResult<String>(res, res ? "修改成功" : "修改失败");
        } else {
            return new CommonResult<String>(res, res ? "添加成功" : "添加失败");
        }
    }

    @PostMapping(value = "/deleteInfo")
    @ApiOperation(value = "S-删除数据")
    public CommonResult<String> deleteInfo(@ApiParam(name = "需要删除的id,如有多个用，隔开") @RequestParam("ids") String ids) {
        // The ids string is passed through unsplit, so splitting on commas happens inside the
        // manager. Success is reported without checking the result.
        baseService.deleteInfo(ids);
        return new CommonResult<String>("删除成功");
    }

    @PostMapping(value = "/updateByStatus")
    @ApiOperation(value = "S-修改审核状态")
    public CommonResult<String> updateByStatus(@ApiParam(name = "BizPilotAdvanceCityRecord对象") @RequestBody BizPilotAdvanceCityRecord entity) {
        // The body is an advance city record, not the management entity, and the manager's boolean
        // sets both the flag and the message.
        boolean res = baseService.updateByStatus(entity);
        return new CommonResult<String>(res, res ? "修改审核状态成功" : "修改审核状态失败");
    }

    @PostMapping(value = "/queryPage")
    @ApiOperation(value = "S-分页查询")
    public PageList<BizReformPilotCityManagement> queryPage(
            @ApiParam("通用查询器") @RequestBody QueryFilter<BizReformPilotCityManagement> queryFilter, @RequestParam("isAffirm") boolean isAffirm) {
        // isAffirm is passed through unchanged, and any filtering it causes happens inside the
        // manager.
        return baseService.queryPage(queryFilter, isAffirm);
    }

    @PostMapping(value = "/queryGroupPage")
    @ApiOperation(value = "S-专项小组分页查询")
    public PageList<BizReformPilotCityManagement> queryGroupPage(
            @ApiParam("通用查询器") @RequestBody QueryFilter<BizReformPilotCityManagement> queryFilter) {
        return baseService.queryGroupPage(queryFilter);
    }

    @PostMapping(value = "/isSameExists")
    @ApiOperation(value = "S-验证文号唯一性")
    public boolean isSameExists(@RequestParam("id") String id, @RequestParam("docNo") String docNo) {
        // Returns isDocNoUnused directly, so true means the number is unused, whatever the
        // endpoint name suggests.
        return baseService.isDocNoUnused(id, docNo);
    }


    @RequestMapping(value = "pilotExport", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "导出改革试点列表", httpMethod = "POST", notes = "导出改革试点列表")
    public void pilotExport(HttpServletResponse response
            , @ApiParam(name = "queryFilter", value = "通用查询对象") @RequestBody QueryFilter<BizReformPilotCityManagement> queryFilter) throws Exception {
        // Returns nothing itself; the manager writes the export into the response.
        baseService.pilotExport(response, queryFilter);
    }





}
