/*
 * Serves POST endpoints for pilot advance records, each passing its request body, path id or
 * nothing to one call on the inherited baseService manager and wrapping the outcome in a
 * CommonResult or a bare Boolean. Only saveQuery picks its message from the manager's return
 * value. The update endpoints report success whenever the manager call returns without throwing.
 * passById is a read-only count check that callers can run before acting on a project.
 */
package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.util.StringUtil;
import com.alrania.reform.fill.manager.BizPilotAdvanceRecordManager;
import com.alrania.reform.fill.model.BizPilotAdvanceRecord;
import com.alrania.reform.fill.vo.StateVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 描述：改革试点推进记录表 控制器类
 * </pre>
 */
@RestController
@RequestMapping("biz/bizPilotAdvanceRecord/v1")
@ApiGroup(group = "group_biz")
@Api(tags = "改革试点推进记录表")
public class BizPilotAdvanceRecordController extends BaseController<BizPilotAdvanceRecordManager, BizPilotAdvanceRecord> {

    private static final Logger log = LoggerFactory.getLogger(BizPilotAdvanceRecordController.class);


    @PostMapping(value = "/saveQuery")
    @ApiOperation(value = "S-保存数据")
    public CommonResult<String> saveQuery(@ApiParam(name = "BizPilotAdvanceRecord对象") @RequestBody BizPilotAdvanceRecord bizPilotAdvanceRecord) {
        String res = baseService.saveQuery(bizPilotAdvanceRecord);

        // The returned string is the only success signal: null or empty gives the failure text,
        // and any other value gives the success text.
        return new CommonResult(StringUtil.isNotEmpty(res)?"添加成功":"添加失败");
    }

    @PostMapping(value = "/updateQuery")
    @ApiOperation(value = "S-修改数据")
    public CommonResult<String> updateQuery(@ApiParam(name = "BizPilotAdvanceRecord对象") @RequestBody BizPilotAdvanceRecord bizPilotAdvanceRecord) {
        baseService.updateQuery(bizPilotAdvanceRecord);

        // Success is reported unconditionally, so a failure reaches the caller only as an
        // exception thrown by updateQuery.
        return new CommonResult(true,"修改成功");
    }

    @PostMapping(value = "/updateById")
    @ApiOperation(value = "S-根据id修改状态")
    public CommonResult<String> updateById(@RequestBody StateVO stateVO) {
        baseService.updateById(stateVO);
        // As with updateQuery, the reply claims success as soon as the manager call returns.
        return new CommonResult(true,"审核状态修改成功");
    }


    @PostMapping(value = "/passById/{id}")
    @ApiOperation(value = "S-根据项目id判断区县是否存在还未审核完成的推进记录")
    public Boolean passById(@PathVariable("id") String id) {
       int num=  baseService.countNum(id);
       // Any positive count gives false and zero gives true; for example, 3 matching records give
       // false. Only num > 0 is tested, so a negative count would also give true.
       if (num>0){
           return false;
       }
        return true;
    }


    @PostMapping(value = "/updatePushStatus")
    @ApiOperation(value = "S-修改推进状态bug")
    public CommonResult<String> updatePushStatus() {
        // Takes no input, so which records change is decided entirely inside the manager.
        baseService.updatePushStatus();
        return new CommonResult("修改成功");
    }
}
