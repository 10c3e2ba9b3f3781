/*
 * Exposes POST endpoints under /bizMeetingEventDetails/v1/ for batch and single saves, a paged
 * query, detail lookup, status changes and an export, each delegating to the inherited manager.
 * The paged query and the export both take a QueryFilter plus an isAffirm flag. For paging the
 * flag is required; for export it is optional. The export writes nothing itself: it hands the
 * servlet response to the manager, which produces the output.
 */
package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.manager.BizMeetingEventDetailsManager;
import com.alrania.reform.fill.model.BizMeetingEventDetails;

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
 * <p>
 * 会议议定事项详情Controller
 * </p>
 */
@RestController
@RequestMapping("/bizMeetingEventDetails/v1/")
@Api(tags = "会议议定事项详情")
@ApiGroup(group = "group_biz")
public class BizMeetingEventDetailsController extends BaseController<BizMeetingEventDetailsManager, BizMeetingEventDetails> {

    @PostMapping("/saveOrUpdateList")
    @ApiOperation("批量添加或修改")
    public CommonResult saveOrUpdateList(@RequestBody List<BizMeetingEventDetails> bizMeetingEventDetailsList) {
        // The whole list is passed in one call; an empty list is forwarded unchanged and still
        // answered with success.
        baseService.saveOrUpdateList(bizMeetingEventDetailsList);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/saveOrUpdateEntity")
    @ApiOperation("添加或修改")
    public CommonResult saveOrUpdateEntity(@RequestBody BizMeetingEventDetails bizMeetingEventDetails) {
        // Success is reported unconditionally once the manager returns.
        baseService.saveOrUpdateEntity(bizMeetingEventDetails);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/queryByPage")
    @ApiOperation("分页查询所有数据")
    public CommonResult<PageList<BizMeetingEventDetails>> queryByPage(@RequestBody QueryFilter<BizMeetingEventDetails> queryFilter,
                                                                      @RequestParam(value = "isAffirm") Boolean isAffirm) {
        // isAffirm is required here, so Spring rejects a request that omits it or sends text that
        // is not a boolean before this line runs.
        PageList<BizMeetingEventDetails> result = baseService.queryByPage(queryFilter,isAffirm);
        return new CommonResult<>(true, "查询成功", result);
    }


    @PostMapping("/detailedById")
    @ApiOperation(value = "根据ID查询详情")
    public CommonResult<BizMeetingEventDetails> detailedById(@RequestParam(value = "id") String id) {
        // The entity returned by the manager is placed in the reply as is, including null if
        // nothing is found.
        BizMeetingEventDetails result = baseService.detailedById(id);
        return new CommonResult<>(true, "操作成功", result);
    }

    @PostMapping("/modifyStatus")
    @ApiOperation("根据ID修改推进状态")
    public CommonResult modifyStatus(@RequestParam String ids, @RequestParam String status) {
        // As in the other controllers, ids is a single unsplit string and the manager's boolean
        // decides both the flag and the message.
        boolean result = baseService.modifyStatus(ids, status);
        return new CommonResult(result,result ? "操作成功" : "操作失败");
    }

    /**
     * <p>
     * 按查询条件导出交办事项列表
     * </p>
     */
    @ApiOperation(value = "导出交办事项列表", httpMethod = "POST",  notes ="导出交办事项列表")
    @RequestMapping(value = "export", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    public void pilotExport(HttpServletResponse response,@ApiParam(name = "queryFilter",value = "通用查询对象") @RequestBody QueryFilter<BizMeetingEventDetails> queryFilter,
                            @RequestParam(required = false) Boolean isAffirm) throws Exception {
        // isAffirm may be null here because it is optional, unlike in queryByPage. The method
        // returns void, so the content and headers of the reply come only from what exportExcel
        // writes to the response. Any exception it throws propagates out through the declared
        // throws Exception.
        baseService.exportExcel(response,queryFilter,isAffirm);
    }
}
