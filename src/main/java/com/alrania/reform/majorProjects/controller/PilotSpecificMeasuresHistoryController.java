/*
 * Manages the iteration history of pilot specific measures: paged queries for the main, iteration,
 * add and review pages, deleting drafts, and two checks on a project's review state. Most
 * endpoints delegate to the inherited baseService. Deleting a draft also removes its progress
 * schedule rows through the injected schedule manager. The checks count non-deleted history rows
 * of a project by STATUS_ and return a CommonResult whose success flag tells the client whether it
 * may report or withdraw.
 */
package com.alrania.reform.majorProjects.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.majorProjects.manager.PilotSpecificMeasuresHistoryManager;
import com.alrania.reform.majorProjects.manager.PilotSpecificScheduleManager;
import com.alrania.reform.majorProjects.model.PilotSpecificMeasuresHistory;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedule;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 市级重大改革项目管理-改革方案明确的具体举措迭代历史接口
 */
@RestController
@RequestMapping("/majorProjects/pilotSpecificMeasuresHistory/v1/")
@Api(tags = "市级重大改革项目管理-改革方案明确的具体举措迭代历史")
@ApiGroup(group = "group_biz")
public class PilotSpecificMeasuresHistoryController extends BaseController<PilotSpecificMeasuresHistoryManager, PilotSpecificMeasuresHistory> {

    /**
     * Used only by the delete endpoint, to remove schedule rows linked to a deleted history
     * record.
     */
    @Resource
    private PilotSpecificScheduleManager pilotSpecificScheduleManager;


    /**
     * Both flags are required query parameters beside the filter body, and both are passed
     * straight to the service's pageList.
     */
    @PostMapping(value = "/queryList", produces = "application/json; charset=utf-8")
    @ApiOperation(value = "分页查询迭代措施主页面数据")
    public PageList<PilotSpecificMeasuresHistory> queryList(@RequestBody QueryFilter<PilotSpecificMeasuresHistory> queryFilter, @RequestParam(name = "isAffirm", required = true) Boolean isAffirm, @RequestParam(name = "isInput", required = true) Boolean isInput) {
        // The flag-based filtering happens in the service, not here.
        return baseService.pageList(queryFilter, isAffirm, isInput);
    }

    /**
     * 通过id 删除但未完成的草稿实体类。
     */
    @PostMapping(value = "/delete/{id}")
    @ApiOperation("根据id删除")
    public CommonResult<String> delete(@PathVariable("id") String id) {
        // Only rows with status 0 or below count as drafts and can be deleted. Any positive status
        // returns a failed result instead of throwing; an id with no row ends in "删除失败".
        Assert.notNull(id, "需要删除的id不能为空");
        // A missing row leaves entity null. That skips the status check, and the delete then
        // reports failure.
        PilotSpecificMeasuresHistory entity = baseService.getById(id);

        //判断当前举措中能删除的为未保存的迭代数据和未提交的迭代数据，已提交的迭代数据不允许删除。
        if (entity != null && entity.getStatus() > 0) {
           // A failed result is returned, not thrown, so the client receives a normal response
           // with success false.
           return new CommonResult<>(false,"无法删除,除草稿以外的数据!");
        }
        // The result is kept for the response. The schedule removal below still runs when res is
        // false, matching schedule rows whose MEASURES_ID_ equals this history id.
        boolean res = baseService.removeById(id);

        //删除对应的进度推进计划
        pilotSpecificScheduleManager.remove(new QueryWrapper<PilotSpecificSchedule>().eq("MEASURES_ID_", id));

        // The message follows res: true gives "删除成功", false gives "删除失败".
        return new CommonResult<>(res, res?"删除成功":"删除失败");
    }

    @PostMapping("/iterateInfo")
    @ApiOperation(value = "迭代修改查询")
    public PageList<PilotSpecificMeasuresHistory> iterateInfo(@RequestBody QueryFilter<PilotSpecificMeasuresHistory> queryFilter){
        // Query logic for the iteration-edit page lives entirely in the service.
        return baseService.iterateInfo(queryFilter);

    }

    @PostMapping("/addInfo")
    @ApiOperation(value = "迭代新增查询")
    public PageList<PilotSpecificMeasuresHistory> addInfo(@RequestBody QueryFilter<PilotSpecificMeasuresHistory> queryFilter){
        // Query logic for the iteration-add page lives entirely in the service.
        return baseService.addInfo(queryFilter);

    }

    @PostMapping("/auditInfo")
    @ApiOperation(value = "审核页面查询")
    public PageList<PilotSpecificMeasuresHistory> auditInfo(@RequestBody QueryFilter<PilotSpecificMeasuresHistory> queryFilter){
        // Query logic for the review page lives entirely in the service.
        return baseService.auditInfo(queryFilter);

    }

    @PostMapping("/findByHis/{id}")
    @ApiOperation(value = "审核页面查询")
    public List<PilotSpecificMeasuresHistory> findByHis(@PathVariable("id") String id){

        // Returns at most the two newest non-deleted history rows of the given measure, newest
        // first. For example, three versions yield the latest and the one before it. last appends
        // "LIMIT 2" to the SQL as raw text, so the database must accept LIMIT.
        return super.baseService.list(new QueryWrapper<PilotSpecificMeasuresHistory>().eq("IS_DELE_","0").eq("SPECIFIC_MEASURES_ID_",id).orderByDesc("CREATE_TIME_").last("LIMIT 2"));
    }

    @PostMapping("/ifExist/{id}")
    @ApiOperation(value = "是否存在审核中数据")
    public CommonResult<String> ifExist(@PathVariable("id") String id){
        // Spring's Assert throws IllegalArgumentException with this message when id is null.
        Assert.notNull(id, "所填项目id不能为空");

        // Rows with STATUS_ 1 or 3 count as under review. For example, one non-deleted row with
        // status 3 gives count 1, and reporting is refused.
        int count = baseService.count(new QueryWrapper<PilotSpecificMeasuresHistory>().eq("PROJECT_ID_", id).eq("IS_DELE_", "0").in("STATUS_", Arrays.asList(1, 3)));

        if (count > 0) {
           return new CommonResult<>(false,"存在审核中数据,请勿重复上报,可先保存为草稿");
        }else {
            return new CommonResult<>(true,"");
        }
    }

    @PostMapping("/ifWithdraw/{id}")
    @ApiOperation(value = "迭代后是否可以撤回")
    public CommonResult<String> ifWithdraw(@PathVariable("id") String id){
        Assert.notNull(id, "所填项目id不能为空");

        // Only STATUS_ 1 counts here. Rows with status 3 do not make a withdrawal possible.
        int count = baseService.count(new QueryWrapper<PilotSpecificMeasuresHistory>().eq("PROJECT_ID_", id).eq("IS_DELE_", "0").eq("STATUS_", 1));

        // A count of 0 means nothing is awaiting review, so the result is false. Any positive
        // count returns true with an empty message.
        if (count == 0) {
            return new CommonResult<>(false,"该项目未存在提交待审核的数据,请勿重复撤回");
        }else {
            return new CommonResult<>(true,"");
        }
    }

}
