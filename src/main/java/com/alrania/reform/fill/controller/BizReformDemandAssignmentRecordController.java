/*
 * Exposes insert, update and audit-status endpoints for demand-assignment advance records, each
 * delegating to the inherited manager. Insert and update decide success only from the id string
 * the manager returns, and echo that id to the client. The audit-status endpoint inspects nothing
 * and returns a default result once the manager call completes.
 */
package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.enums.ResponseErrorEnums;
import com.alrania.base.model.CommonResult;
import com.alrania.base.util.StringUtil;
import com.alrania.reform.fill.manager.BizReformDemandAssignmentRecordManager;
import com.alrania.reform.fill.model.BizReformDemandAssignmentRecord;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * (BizReformDemandAssignmentRecord)控制层
 */
@RestController
@RequestMapping("/bizReformDemandAssignmentRecord/v1/")
@Api(tags = "改革需求交办推进记录")
@ApiGroup(group = "group_biz"
)
public class BizReformDemandAssignmentRecordController extends BaseController<BizReformDemandAssignmentRecordManager, BizReformDemandAssignmentRecord> {

    /**
     * 添加实体
     *
     * @param assignmentRecord
     * @return
     */
    @PostMapping("/insertInfo")
    @ApiOperation(value = "添加实体的接口")
    public CommonResult<String> insertInfo(@RequestBody BizReformDemandAssignmentRecord assignmentRecord) {
        String id = baseService.insertInfo(assignmentRecord);
        // A null or empty id is the failure signal. Any other value counts as a stored record, and
        // that id is sent back.
        if (StringUtil.isEmpty(id)) {
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, null);
        } else {
            return new CommonResult<>(true, "保存成功！", id);
        }
    }


    /**
     * 更新实体
     * @param assignmentRecord
     * @return
     */
    @PostMapping("/updateById")
    @ApiOperation(value = "添加实体的接口")
    public CommonResult<String> update(@RequestBody BizReformDemandAssignmentRecord assignmentRecord) {
        String id = baseService.updateInfo(assignmentRecord);
        // Same rule as insertInfo: the manager's returned id, not a boolean, decides between
        // FAIL_OPTION and success.
        if (StringUtil.isEmpty(id)) {
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, null);
        } else {
            return new CommonResult<>(true, "修改成功！", id);
        }
    }

    @PostMapping("/updateAuditStatus")
    @ApiOperation(value = "修改审核状态")
    public CommonResult<String> updateAuditStatus(@RequestBody BizReformDemandAssignmentRecord assignmentRecord) {
        // The manager's outcome is not inspected, so only an exception keeps the default result
        // from being returned.
        baseService.updateAuditStatus(assignmentRecord);
        return new CommonResult<>();
    }
}
