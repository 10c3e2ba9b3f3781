/*
 * Exposes REST endpoints for the progress of quantitative targets on pilot reform projects:
 * loading a project for review, saving or committing progress, leader review, paged listing, and
 * target and monthly plan lists by fill year and month. Each endpoint only adapts the HTTP request
 * and hands the work to a manager. It uses two managers: the injected push manager, and a project
 * management manager used only for the review initialisation. The two list queries call the
 * inherited baseService instead of the injected field. The controller keeps no state of its own
 * between calls.
 */
package com.alrania.reform.majorProjects.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.majorProjects.manager.MunicipalMajorProjectManagementManager;
import com.alrania.reform.majorProjects.manager.PilotQuantitativeObjectivesPushManager;
import com.alrania.reform.majorProjects.model.MunicipalMajorProjectManagement;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.model.PilotQuantitativeObjectivesPush;
import com.alrania.reform.majorProjects.vo.FillPushExamineVo;
import com.alrania.reform.majorProjects.vo.HistoryDetailsVo;
import com.alrania.reform.majorProjects.vo.PilotQuantitativeMonthPlanVo;
import com.alrania.reform.majorProjects.vo.PilotQuantitativeTargetListVo;
import com.alrania.reform.majorProjects.vo.QuantitativeObjectivesPushFillQueryDetailVo;
import com.alrania.reform.majorProjects.vo.QuantitativeObjectivesPushFillQueryVo;
import com.alrania.reform.majorProjects.vo.QuantitativeObjectivesPushVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 市级重大改革项目管理-改革方案量化目标进度计划推进情况 前端控制器
 * </p>
 */
@Api(tags = "市级重大改革项目管理-改革方案量化目标进度计划推进情况")
@RestController
@RequestMapping("/majorProjects/pilotQuantitativeObjectivesPush/v1/")
@ApiGroup(group = "group_biz")
public class PilotQuantitativeObjectivesPushController extends BaseController<PilotQuantitativeObjectivesPushManager, PilotQuantitativeObjectivesPush> {

    /**
     * Injected push manager used by most endpoints. The year/month list endpoints go through the
     * inherited baseService instead, so a change meant for every endpoint has to reach both paths.
     */
    @Resource
    public PilotQuantitativeObjectivesPushManager pilotQuantitativeObjectivesPushManager;

    /**
     * Used only by the review-initialisation endpoint to build a project view from a fill record.
     */
    @Resource
    private MunicipalMajorProjectManagementManager municipalMajorProjectManagementManager;

    /**
     * 审批填报初始化，根据projectId查询量化目标情况
     */
    @PostMapping(value = "/examineInit")
    @ApiOperation(value = "审批填报初始化-根据项目projectId始化量化审批填报初目标情况")
    public MunicipalMajorProjectManagement getExamineById(@RequestBody PilotProjectFill pilotProjectFill) {
        // The whole request body is handed to the project manager. The returned project entity is
        // sent back as is, with no CommonResult wrapper, unlike the save and commit endpoints.
        return municipalMajorProjectManagementManager.getPilotQuantitativeObjectivesVoById(pilotProjectFill);
    }

    /**
     * 目标推进情况审核保存接口
     */
    @PutMapping(value = "/quantitativeObjectivesPushSave")
    @ApiOperation(value = "目标推进情况审核保存接口")
    public CommonResult<String> quantitativeObjectivesPushSave(@RequestBody QuantitativeObjectivesPushVo quantitativeObjectivesPushVo) {
        // Saves only, with no commit. The combined save-and-commit step is a separate endpoint.
        pilotQuantitativeObjectivesPushManager.quantitativeObjectivesPushSave(quantitativeObjectivesPushVo);
        // The response carries the same VO object passed in, read after the manager call. Any
        // field the manager sets on it, such as a generated id, reaches the client.
        return CommonResult.success(quantitativeObjectivesPushVo, "数据保存成功！");
    }

    /**
     * 根据ID查询审核数据详情
     */
    @GetMapping(value = "/getDetails")
    @ApiOperation("审核-根据ID查询审核数据详情")
    public QuantitativeObjectivesPushFillQueryDetailVo getDetails(@ApiParam(name = "id", value = "填报审核记录ID") @RequestParam(required = true) String id) {
        // Spring rejects a request without the required id parameter before this method runs.
        return pilotQuantitativeObjectivesPushManager.getDetails(id);
    }

    /**
     * 根据项目ID查询历史审核数据详情
     */
    @PostMapping(value = "/getHistoryDetails")
    @ApiOperation("审核-根据项目ID查询历史审核数据详情")
    public QuantitativeObjectivesPushFillQueryDetailVo getHistoryDetails(@RequestBody HistoryDetailsVo historyDetailsVo) {
        // Only projectId and fillDate are read from the body. Any other fields in HistoryDetailsVo
        // are ignored here.
        return pilotQuantitativeObjectivesPushManager.getHistoryDetails(historyDetailsVo.getProjectId(), historyDetailsVo.getFillDate());
    }

    /**
     * 目标推进情况审核提交接口
     */
    @PutMapping(value = "/quantitativeObjectivesPushSaveSaveAndCommit")
    @ApiOperation(value = "目标推进情况审核提交接口")
    public CommonResult<String> quantitativeObjectivesPushSaveSaveAndCommit(@RequestBody QuantitativeObjectivesPushVo quantitativeObjectivesPushVo) {
        // Saves and commits in one manager call. The response echoes the request VO after the
        // call.
        pilotQuantitativeObjectivesPushManager.quantitativeObjectivesPushSaveSaveAndCommit(quantitativeObjectivesPushVo);
        return CommonResult.success(quantitativeObjectivesPushVo, "数据提交成功！");
    }

    /**
     * 根据ID上报数据
     */
    @GetMapping(value = "/quantitativeObjectivesPushCommit")
    @ApiOperation("审核-根据ID上报数据")
    public CommonResult<String> quantitativeObjectivesPushCommit(@ApiParam(name = "id", value = "填报审核记录ID") @RequestParam(required = true) String id) {
        // Commits an existing record by id alone. No body is read, so the record must already be
        // saved.
        pilotQuantitativeObjectivesPushManager.quantitativeObjectivesPushCommit(id);
        return CommonResult.success(id, "数据上报成功！");
    }

    /**
     * 目标推进情况领导审核接口
     */
    @PostMapping(value = "/quantitativeObjectivesPushExamine")
    @ApiOperation(value = "目标推进情况领导审核接口")
    public CommonResult<String> quantitativeObjectivesPushExamine(@RequestBody FillPushExamineVo fillPushExamineVo) {
        // The title is fixed on the server and overwrites any title the client sent. It is set
        // before the manager call so the review always uses it.
        fillPushExamineVo.setTitle("市级重大项目量化目标推进");
        pilotQuantitativeObjectivesPushManager.quantitativeObjectivesPushExamine(fillPushExamineVo);
        return CommonResult.success(fillPushExamineVo, "数据审核成功！");
    }

    /**
     * 分页查询
     */
    @PostMapping("/quantitativeObjectivesPushListByPage")
    @ApiOperation(value = "目标推进情况审核列表分页查询")
    public PageList<QuantitativeObjectivesPushFillQueryVo> quantitativeObjectivesPushListByPage(@RequestBody QueryFilter<PilotProjectFill> queryFilter) {
        // The filter is passed through unchanged. No deletion-flag condition is added here, unlike
        // the measures iteration list.
        return pilotQuantitativeObjectivesPushManager.quantitativeObjectivesPushListByPage(queryFilter);
    }

    /**
     * 按填报年月查询量化目标清单
     */
    @PostMapping(value = "/queryTargetList", produces = "application/json; charset=utf-8")
    @ApiOperation(value = "量化目标清单")
    public List<PilotQuantitativeTargetListVo> queryTargetList(@ApiParam(name = "fillYear", value = "填报年", required = true)
                                                                      @RequestParam Integer fillYear,
                                                               @ApiParam(name = "fillMonth", value = "填报月", required = true)
                                                                      @RequestParam Integer fillMonth) {

        // Both parameters are required query parameters even though the verb is POST. The month is
        // not range-checked in this method.
        return baseService.queryTargetListByFillYearMonth(fillYear, fillMonth);
    }

    /**
     * 按填报年月查询月度计划清单
     */
    @PostMapping(value = "/queryMonthPlanList", produces = "application/json; charset=utf-8")
    @ApiOperation(value = "月度计划清单")
    public List<PilotQuantitativeMonthPlanVo> queryMonthPlanList(@ApiParam(name = "fillYear", value = "填报年", required = true)
                                                                         @RequestParam Integer fillYear,
                                                                 @ApiParam(name = "fillMonth", value = "填报月", required = true)
                                                                         @RequestParam Integer fillMonth) {

        // Same binding as the target list, with the monthly plan query instead. No month range
        // check happens here either.
        return baseService.queryMonthPlanListByFillYearMonth(fillYear, fillMonth);
    }
}
