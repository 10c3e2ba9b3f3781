/*
 * Exposes POST endpoints under /bizMeetingEvent/v1/ that delegate paging, saving, send-status
 * changes, detail lookup and a name-uniqueness check to the inherited manager. Most replies are
 * wrapped in CommonResult. isExists instead returns a bare boolean as the response body.
 * saveOrUpdateEntity reports success whenever the manager returns, while modifySendStatus takes
 * its flag from the manager's boolean.
 */
package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.manager.BizMeetingEventManager;
import com.alrania.reform.fill.model.BizMeetingEvent;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 会议议定事项Controller
 * </p>
 */
@RestController
@RequestMapping("/bizMeetingEvent/v1/")
@Api(tags = "会议议定事项")
@ApiGroup(group = "group_biz")
public class BizMeetingEventController extends BaseController<BizMeetingEventManager, BizMeetingEvent> {

    @PostMapping("/queryByPage")
    @ApiOperation("分页查询所有数据")
    public CommonResult<PageList<BizMeetingEvent>> queryByPage(@RequestBody QueryFilter<BizMeetingEvent> queryFilter) {
        // The QueryFilter from the body goes to the manager as is; the PageList it returns is sent
        // back under a fixed "查询成功" message.
        PageList<BizMeetingEvent> result = baseService.queryByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/saveOrUpdateEntity")
    @ApiOperation("添加或修改")
    public CommonResult saveOrUpdateEntity(@RequestBody BizMeetingEvent bizMeetingEvent) {
        baseService.saveOrUpdateEntity(bizMeetingEvent);
        // The reply is the same whether the manager inserted or updated, and it uses the raw
        // CommonResult type with no payload.
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/modifySendStatus")
    @ApiOperation("根据ID修改分发状态")
    public CommonResult modifySendStatus(@RequestParam String ids, @RequestParam String status) {
        // ids arrives as one string and is not split here, so any separation of several IDs is
        // handled by the manager.
        boolean result = baseService.modifySendStatus(ids, status);
        return new CommonResult(result,result ? "操作成功" : "操作失败");
    }


    @PostMapping("/detailedById")
    @ApiOperation(value = "根据ID查询详情")
    public CommonResult<BizMeetingEvent> detailedById(@RequestParam(value = "id") String id, @RequestParam(value = "unitId",required = false) String unitId) {
        // unitId is optional, so the manager receives null when the client omits it.
        BizMeetingEvent result = baseService.detailedById(id,unitId);
        return new CommonResult<>(true, "操作成功", result);
    }

    @PostMapping("/isExists")
    @ApiOperation(value = "判断是否存在相同会议名称")
    public boolean isExists(@RequestParam(value = "id", required = false) String id,
                            @RequestParam(value = "meetingName") String meetingName) {
        // id is optional and may be null, while meetingName is required; clients get plain true or
        // false, not a CommonResult wrapper.
        return baseService.isExists(id,meetingName);
    }


}
