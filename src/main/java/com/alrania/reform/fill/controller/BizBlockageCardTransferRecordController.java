/*
 * REST endpoints for the advancement records of blockage-point assignments, delegating to the
 * record manager. Creation reports failure when the manager returns an empty id. Updates and
 * audit-status changes call the manager and then reply with success without checking any result,
 * so the caller learns of a failure only when the manager throws.
 */
package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.enums.ResponseErrorEnums;
import com.alrania.base.model.CommonResult;
import com.alrania.base.util.StringUtil;
import com.alrania.reform.fill.manager.BizBlockageCardTransferRecordManager;
import com.alrania.reform.fill.model.BizBlockageCardTransferRecord;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 堵点卡点推进记录 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/bizBlockageCardTransferRecord/v1/")
@Api(tags = {"堵点卡点推进记录"})
@ApiGroup(group = {"group_biz"})
public class BizBlockageCardTransferRecordController extends BaseController<BizBlockageCardTransferRecordManager, BizBlockageCardTransferRecord> {

    @Override
    @PostMapping("/")
    @ApiOperation("添加实体的接口")
    public CommonResult<String> create(@RequestBody BizBlockageCardTransferRecord record) {
        // The returned id doubles as the success signal: null or empty means nothing was saved,
        // and FAIL_OPTION is returned.
        String id = baseService.insertInfo(record);
        if (StringUtil.isEmpty(id)) {
            return new CommonResult<String>(ResponseErrorEnums.FAIL_OPTION, null);
        }
        return new CommonResult<String>(true, "保存成功！",id);
    }

    @Override
    @PostMapping("/updateById")
    @ApiOperation("添加实体的接口")
    public CommonResult<String> updateById(@RequestBody BizBlockageCardTransferRecord bizBlockageCardTransferRecord) {
        // Overrides the inherited update to go through the manager's updateInfo, and builds a raw
        // CommonResult with no payload.
        baseService.updateInfo(bizBlockageCardTransferRecord);
        return new CommonResult(true,"操作成功");
    }

    @PostMapping("/updateAuditStatus")
    @ApiOperation("修改审核状态")
    public CommonResult<String> updateAuditStatus(@RequestBody BizBlockageCardTransferRecord record) {
        // Replies with a CommonResult whose fields are all left to its no-argument constructor.
        baseService.updateAuditStatus(record);
        return new CommonResult<>();
    }
}
