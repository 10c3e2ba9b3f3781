/*
 * Exposes one POST endpoint under /fill/bizPilotAdvanceCityRecord/v1/ that returns the manager's
 * history records for an id taken from the URL path.
 */
package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.reform.fill.manager.BizPilotAdvanceCityRecordManager;
import com.alrania.reform.fill.model.BizPilotAdvanceCityRecord;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 改革试点市级试点推进记录 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/fill/bizPilotAdvanceCityRecord/v1/")
@Api(tags = "改革试点市级试点推进记录")
@ApiGroup(group = "group_biz")
public class BizPilotAdvanceCityRecordController extends BaseController<BizPilotAdvanceCityRecordManager, BizPilotAdvanceCityRecord> {

    @PostMapping("/findByHistory/{id}")
    @ApiOperation(value = "S-查询详情")
    public List<BizPilotAdvanceCityRecord> findByHistory(@ApiParam("试点项目id") @PathVariable("id") String id) {
        // The id comes from the path segment, so /findByHistory/abc passes "abc". The manager's
        // List is returned directly instead of being wrapped in a CommonResult, so the response
        // has no success flag or message.
        return baseService.findByHistory(id);
    }
}
