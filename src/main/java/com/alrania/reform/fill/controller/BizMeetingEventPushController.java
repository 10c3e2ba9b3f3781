/*
 * Exposes POST endpoints under /bizMeetingEventPush/v1/ that cover saving progress records singly
 * or in batches, paged and history queries, detail lookup, status changes and review, all
 * delegated to the inherited manager. Both queries take a QueryFilter: the paged one returns a
 * PageList and the history one returns a plain List. revSendStatus queries directly with a
 * QueryWrapper on MEETING_EVENT_ID_. It refuses whenever any matching row exists.
 */
package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.manager.BizMeetingEventPushManager;
import com.alrania.reform.fill.model.BizMeetingEventPush;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 会议议定事项推进Controller
 * </p>
 */
@RestController
@RequestMapping("/bizMeetingEventPush/v1/")
@Api(tags = "会议议定事项推进")
@ApiGroup(group = "group_biz")
public class BizMeetingEventPushController extends BaseController<BizMeetingEventPushManager, BizMeetingEventPush> {

    @PostMapping("/saveOrUpdateList")
    @ApiOperation("批量添加或修改")
    public CommonResult saveOrUpdateList(@RequestBody List<BizMeetingEventPush> bizMeetingEventPushList) {
        // The list is forwarded in one call and success is reported once it returns.
        baseService.saveOrUpdateList(bizMeetingEventPushList);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/saveOrUpdateEntity")
    @ApiOperation("添加或修改")
    public CommonResult saveOrUpdateEntity(@RequestBody BizMeetingEventPush bizMeetingEventPush) {
        // The reply carries no indication of whether a row was inserted or updated.
        baseService.saveOrUpdateEntity(bizMeetingEventPush);
        return new CommonResult(true, "操作成功");
    }

    @PostMapping("/queryByPage")
    @ApiOperation("分页查询所有数据")
    public CommonResult<PageList<BizMeetingEventPush>> queryByPage(@RequestBody QueryFilter<BizMeetingEventPush> queryFilter) {
        // The filter is forwarded untouched and the manager's PageList is returned under a fixed
        // message.
        PageList<BizMeetingEventPush> result = baseService.queryByPage(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/queryHistory")
    @ApiOperation("查询最近历史数据")
    public CommonResult<List<BizMeetingEventPush>> queryHistory(@RequestBody QueryFilter<BizMeetingEventPush> queryFilter) {
        // The result is an unpaged List, so its size depends entirely on what the manager selects
        // from the filter.
        List<BizMeetingEventPush> result = baseService.queryHistory(queryFilter);
        return new CommonResult<>(true, "查询成功", result);
    }

    @PostMapping("/detailedById")
    @ApiOperation(value = "根据ID查询详情")
    public CommonResult<BizMeetingEventPush> detailedById(@RequestParam(value = "id") String id) {
        // The lookup result is returned as is, which may be null when the id matches nothing.
        BizMeetingEventPush result = baseService.detailedById(id);
        return new CommonResult<>(true, "操作成功", result);
    }

    @PostMapping("/modifyStatus")
    @ApiOperation("根据ID修改审核状态")
    public CommonResult modifyStatus(@RequestParam(value = "id") String id, @RequestParam(value = "projectId") String projectId, @RequestParam(value = "approvalResults") Integer approvalResults, @RequestParam(value = "status") String status) {
        // All four parameters are required. approvalResults binds as an Integer, so text such as
        // "abc" is rejected by Spring before the manager is called.
        boolean result = baseService.modifyStatus(id, projectId, approvalResults, status);
        return new CommonResult(result,result ? "操作成功" : "操作失败");
    }

    @PostMapping("/examineAndVerify")
    @ApiOperation("审核")
    public CommonResult examineAndVerify(@RequestBody BizMeetingEventPush bizMeetingEventPush) {
        // The review call returns no value, so the "操作成功" reply means only that no exception was
        // thrown.
        baseService.examineAndVerify(bizMeetingEventPush);
        return new CommonResult(true, "操作成功");
    }

    /*根据交办事项id查询分发的数据是否已填写*/
    @PostMapping(value = "/revSendStatus")
    @ApiOperation("根据交办事项id查询分发的数据是否已填写")
    public CommonResult<String> revSendStatus(@RequestParam(value = "id") String id) {
        // Assert.notNull throws IllegalArgumentException with this message when id is null.
        Assert.notNull(id, "需查询的id不能为空");
        // This uses the same rule as the documents push controller but matches MEETING_EVENT_ID_
        // instead of MEETING_ID_, together with IS_DELE_ equal to the string "0".
        List<BizMeetingEventPush> list = baseService.list(new QueryWrapper<BizMeetingEventPush>().eq("MEETING_EVENT_ID_", id).eq("IS_DELE_", "0"));
        // For example, two matching rows give false with the message, and zero rows give true with
        // an empty message.
        if (list.size() > 0) {
            return new CommonResult<>(false, "对接责任单位已推进更新,无法撤回");
        }
        return new CommonResult<>(true, "");
    }

}
