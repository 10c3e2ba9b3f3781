/*
 * Exposes POST endpoints under /fill/bizMeetingDocumentsPush/v1/ that pass request data to the
 * inherited baseService manager and wrap each outcome in a CommonResult. The status update and
 * insert endpoints use the manager's boolean as the success flag and choose the matching message
 * from it. updateInfo returns nothing, so it always reports success. revSendStatus builds a
 * MyBatis-Plus QueryWrapper itself and decides the answer from the number of matching rows.
 */
package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.reform.fill.manager.BizMeetingDocumentsPushManager;
import com.alrania.reform.fill.model.BizMeetingDocumentsConsidered;
import com.alrania.reform.fill.model.BizMeetingDocumentsPush;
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
 * 审议文件推送 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/fill/bizMeetingDocumentsPush/v1/")
@Api(tags = "审议文件推送")
@ApiGroup(group = "group_biz")
public class BizMeetingDocumentsPushController extends BaseController<BizMeetingDocumentsPushManager, BizMeetingDocumentsPush> {

    /**
     * The body binds to BizMeetingDocumentsConsidered, not to this controller's own entity type,
     * and is passed to the manager unchanged.
     */
    @PostMapping("/updateByStatus")
    @ApiOperation(value = "修改审核状态")
    public CommonResult<String> updateByStatus(@RequestBody BizMeetingDocumentsConsidered bizMeetingDocumentsConsidered) {
       boolean result = baseService.updateByStatus(bizMeetingDocumentsConsidered);
       // The same boolean sets both the success flag and the message, so the two cannot disagree.
       return new CommonResult<>(result, result?"修改审核状态成功":"修改审核状态失败");
    }

    @PostMapping("/insertInfo")
    @ApiOperation(value = "添加实体类")
    public CommonResult<String> insertInfo(@RequestBody BizMeetingDocumentsPush bizMeetingDocumentsPush) {
        boolean result = baseService.insertInfo(bizMeetingDocumentsPush);
        return new CommonResult<>(result, result?"添加成功":"添加失败");
    }

    @PostMapping("/updateInfo")
    @ApiOperation(value = "修改实体类")
    public CommonResult<String> updateInfo(@RequestBody BizMeetingDocumentsPush bizMeetingDocumentsPush) {
        // The manager call returns no result, so the "修改成功" reply is sent whenever the call
        // completes; a failure reaches the client only as an exception.
        baseService.updateInfo(bizMeetingDocumentsPush);
        return new CommonResult<>("修改成功");
    }

    /*根据交办事项id查询分发的数据是否已填写*/
    @PostMapping(value = "/revSendStatus")
    @ApiOperation("根据交办事项id查询分发的数据是否已填写")
    public CommonResult<String> revSendStatus(@RequestParam(value = "id") String id) {
        // Assert.notNull throws IllegalArgumentException with this message when id is null.
        Assert.notNull(id, "需查询的id不能为空");
        // Only rows whose MEETING_ID_ equals id and whose IS_DELE_ equals the string "0" are
        // counted; rows with any other flag value are ignored.
        List<BizMeetingDocumentsPush> list = baseService.list(new QueryWrapper<BizMeetingDocumentsPush>().eq("MEETING_ID_", id).eq("IS_DELE_", "0"));
        // A single matching row is enough to refuse, so one row gives false with the message; an
        // empty list falls through to true with an empty message.
        if (list.size() > 0) {
            return new CommonResult<>(false,"对接责任单位已推进更新,无法撤回");
        }
        return new CommonResult<>(true,"");
    }
}
