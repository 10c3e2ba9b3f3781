/*
 * Serves REST endpoints for schedule progress records and for their combined save, commit, update,
 * review and reporting together with measure pushes. Each endpoint is a thin pass-through: it may
 * adjust its input, then hands it to PilotSpecificSchedulePushManager, or in one case to the
 * project management manager. It then wraps the outcome in CommonResult or returns the manager's
 * data directly. The list and queryNoPage endpoints add an IS_DELE_ equals "0" condition to the
 * client's filter, and the review endpoint sets the title on the server. This class keeps no state
 * of its own beyond its two injected managers.
 */
package com.alrania.reform.majorProjects.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.majorProjects.manager.MunicipalMajorProjectManagementManager;
import com.alrania.reform.majorProjects.manager.PilotSpecificSchedulePushManager;
import com.alrania.reform.majorProjects.model.MunicipalMajorProjectManagement;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedulePush;
import com.alrania.reform.majorProjects.vo.FillPushExamineVo;
import com.alrania.reform.majorProjects.vo.PilotSpecificSchedulePushAndMeasurePushFillQueryDetailVo;
import com.alrania.reform.majorProjects.vo.PilotSpecificSchedulePushAndMeasurePushVo;
import com.alrania.reform.majorProjects.vo.QuantitativeObjectivesPushFillQueryVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * [PilotSpecificSchedulePush]管理控制器类
 */
@RestController
@RequestMapping("/majorProjects/pilotSpecificSchedulePush/v1/")
@Api(tags = "市级重大改革项目管理-进度计划推进情况")
@ApiGroup(group = {"group_biz"})
public class PilotSpecificSchedulePushController extends BaseController<PilotSpecificSchedulePushManager, PilotSpecificSchedulePush> {

    // This manager has the same type as the base controller's service; every endpoint here except
    // examineInit calls through this field rather than baseService.
    @Resource
    private PilotSpecificSchedulePushManager pilotSpecificSchedulePushManager;

    // Used only by examineInit, which builds the project view from a fill record.
    @Resource
    private MunicipalMajorProjectManagementManager municipalMajorProjectManagementManager;


    /**
     * 删除对应的实体
     *
     * @param id
     * @return CommonResult<String>
     */
    @Override
    @DeleteMapping("/{id}")
    @ApiOperation("根据id删除数据")
    public CommonResult<String> deleteById(@ApiParam(name = "id", value = "实体id") @PathVariable String id) {
        // Overrides the base delete with a single removal by id; no related rows are touched here.
        pilotSpecificSchedulePushManager.removeById(id);
        return CommonResult.success(id, "数据删除成功！");
    }

    /**
     * 删除对应的实体
     *
     * @param ids
     * @return CommonResult<String>
     */
    @DeleteMapping("/removeByIds")
    @ApiOperation("根据id批量删除数据")
    public CommonResult<String> deleteById(@ApiParam(name = "ids", value = "实体id") @RequestParam List<String> ids) {
        // Spring binds ids from repeated ids parameters or from one comma-separated value, so
        // ids=a,b gives a two-element list; the whole list goes to one removeByIds call.
        pilotSpecificSchedulePushManager.removeByIds(ids);
        // The response carries the id list back to the caller as its data.
        return CommonResult.success(ids, "数据删除成功！");
    }

    /**
     * 添加对象
     *
     * @param pilotSpecificSchedulePush
     * @return CommonResult<String>
     */
    @Override
    @PostMapping("/")
    @ApiOperation("添加数据接口")
    public CommonResult<String> create(@RequestBody PilotSpecificSchedulePush pilotSpecificSchedulePush) {
        // The id is read only after create returns, so an id set on the entity during creation is
        // the one sent back.
        pilotSpecificSchedulePushManager.create(pilotSpecificSchedulePush);
        return CommonResult.success(pilotSpecificSchedulePush.getId(), "数据保存成功！");
    }

    /**
     * 批量添加对象
     *
     * @param pilotSpecificSchedulePushList
     * @return CommonResult<String>
     */
    @PostMapping("/saveBatch")
    @ApiOperation("批量添加数据")
    public CommonResult<String> create(@RequestBody List<PilotSpecificSchedulePush> pilotSpecificSchedulePushList) {
        // The whole list is handed over in one call, and the response echoes the same list
        // objects.
        pilotSpecificSchedulePushManager.saveBatch(pilotSpecificSchedulePushList);
        return CommonResult.success(pilotSpecificSchedulePushList, "数据保存成功！");
    }


    /**
     * 根据条件查询数据，带分页信息
     *
     * @param queryFilter
     * @return PageList<PilotSpecificSchedulePush>
     */
    @PostMapping("/list")
    @ApiOperation("分页查询数据")
    public PageList<PilotSpecificSchedulePush> list(@RequestBody QueryFilter<PilotSpecificSchedulePush> queryFilter) {
        // An IS_DELE_ equals "0" condition is added to the client's filters before the paged query
        // runs.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        return pilotSpecificSchedulePushManager.query(queryFilter);
    }

    /**
     * 根据条件查询数据，不带分页信息
     *
     * @param queryFilter
     * @return List<PilotSpecificSchedulePush>
     */
    @PostMapping(value = "/queryNoPage", produces = "application/json; charset=utf-8")
    @ApiOperation("不分页查询")
    public List<PilotSpecificSchedulePush> queryNoPage(@RequestBody QueryFilter<PilotSpecificSchedulePush> queryFilter) {
        // The same IS_DELE_ condition as in list is added here, before an unpaged query that
        // returns all matching rows.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        return pilotSpecificSchedulePushManager.queryNoPage(queryFilter);
    }

    /**
     * 审批填报初始化
     */
    @PostMapping("/examineInit")
    @ApiOperation("审批填报初始化-根据项目projectId初始化审批填报计划目标情况")
    public MunicipalMajorProjectManagement getExamineById(@RequestBody PilotProjectFill pilotProjectFill) {
        // Delegated to the project management manager, which takes the whole fill body and returns
        // the project entity for the review form.
        return municipalMajorProjectManagementManager.getPilotMeasuresVoAndPilotSpecificSchedulePushById(pilotProjectFill);
    }


    /**
     * 进度计划推进情况及改革成果审核保存接口
     *
     * @param pilotSpecificSchedulePushAndMeasurePushVo
     * @return
     */
    @PutMapping("/pilotSpecificSchedulePushAndMeasurePushSave")
    @ApiOperation("进度计划推进情况及改革成果审核保存接口")
    public CommonResult<String> pilotSpecificSchedulePushAndMeasurePushSave(@RequestBody PilotSpecificSchedulePushAndMeasurePushVo pilotSpecificSchedulePushAndMeasurePushVo) {
        // This only saves; the commit and update endpoints below take the same VO but call
        // different manager methods.
        pilotSpecificSchedulePushManager.pilotSpecificSchedulePushAndMeasurePushSave(pilotSpecificSchedulePushAndMeasurePushVo);
        return CommonResult.success(pilotSpecificSchedulePushAndMeasurePushVo, "数据保存成功！");
    }

    /**
     * 进度计划推进情况及改革成果审核提交接口
     *
     * @param pilotSpecificSchedulePushAndMeasurePushVo
     * @return
     */
    @PutMapping("/pilotSpecificSchedulePushAndMeasurePushSaveCommit")
    @ApiOperation("进度计划推进情况及改革成果审核提交接口")
    public CommonResult<String> pilotSpecificSchedulePushAndMeasurePushSaveCommit(@RequestBody PilotSpecificSchedulePushAndMeasurePushVo pilotSpecificSchedulePushAndMeasurePushVo) {
        // Takes the same VO as the save endpoint but goes to the manager's save-and-commit method.
        pilotSpecificSchedulePushManager.pilotSpecificSchedulePushAndMeasurePushSaveCommit(pilotSpecificSchedulePushAndMeasurePushVo);
        return CommonResult.success(pilotSpecificSchedulePushAndMeasurePushVo, "数据提交成功！");
    }

    /**
     * 修改推进信息和审核状态
     *
     * @param pilotSpecificSchedulePushAndMeasurePushVo
     * @return
     */
    @PutMapping("/pilotSpecificSchedulePushAndMeasurePushUpdate")
    @ApiOperation("修改推进信息和审核状态接口")
    public CommonResult<String> pilotSpecificSchedulePushAndMeasurePushUpdate(@RequestBody PilotSpecificSchedulePushAndMeasurePushVo pilotSpecificSchedulePushAndMeasurePushVo) {
        // Goes to the manager's update method, which the operation description ties to both
        // progress content and review status.
        pilotSpecificSchedulePushManager.pilotSpecificSchedulePushAndMeasurePushUpdate(pilotSpecificSchedulePushAndMeasurePushVo);
        return CommonResult.success(pilotSpecificSchedulePushAndMeasurePushVo, "数据修改成功！");
    }

    /**
     * 进度计划推进情况及改革成果部门审核接口
     *
     * @param fillPushExamineVo
     * @return CommonResult<String>
     */
    @PostMapping("/pilotSpecificSchedulePushAndMeasurePushExamine")
    @ApiOperation(value = "进度计划推进情况及改革成果部门审核接口")
    public CommonResult<String> pilotSpecificSchedulePushAndMeasurePushExamine(@RequestBody FillPushExamineVo fillPushExamineVo) {
        // The title is set here before delegation and replaces any title the client sent in the
        // body.
        fillPushExamineVo.setTitle("市级重大项目月度计划推进");
        pilotSpecificSchedulePushManager.pilotSpecificSchedulePushAndMeasurePushExamine(fillPushExamineVo);
        return CommonResult.success(fillPushExamineVo, "数据审核成功！");
    }

    /**
     * 审核-根据ID上报数据
     *
     * @param id
     * @return CommonResult<String>
     */
    @GetMapping("/pilotSpecificSchedulePushCommit")
    @ApiOperation("审核-根据ID上报数据")
    public CommonResult<String> pilotSpecificSchedulePushCommit(@ApiParam(name = "id", value = "填报审核记录ID") @RequestParam(required = true) String id) {
        // The id names a fill-review record, not a progress record.
        pilotSpecificSchedulePushManager.pilotSpecificSchedulePushCommit(id);
        return CommonResult.success(id, "数据上报成功！");
    }

    /**
     * 审核-根据项目ID查询历史数据详情
     *
     * @param projectId
     * @return PilotSpecificSchedulePushAndMeasurePushFillQueryDetailVo
     */
    @GetMapping("/getHisDetails")
    @ApiOperation("审核-根据项目ID查询历史数据详情")
    public PilotSpecificSchedulePushAndMeasurePushFillQueryDetailVo getHisDetails(@ApiParam(name = "projectId", value = "填报项目ID") @RequestParam(required = true) String projectId) {
        // History is looked up by project id, whereas getDetails below looks up by review record
        // id.
        return pilotSpecificSchedulePushManager.getHisDetails(projectId);
    }

    /**
     * 审核-根据ID查询审核数据详情
     *
     * @param id
     * @return PilotSpecificSchedulePushAndMeasurePushFillQueryDetailVo
     */
    @GetMapping("/getDetails")
    @ApiOperation("审核-根据ID查询审核数据详情")
    public PilotSpecificSchedulePushAndMeasurePushFillQueryDetailVo getDetails(@ApiParam(name = "id", value = "填报审核记录ID") @RequestParam(required = true) String id) {
        return pilotSpecificSchedulePushManager.getDetails(id);
    }

    /****
     * 进度计划推进情况及改革成果列表分页查询
     *
     * @param queryFilter
     * @return
     */
    @PostMapping("/scheduleAndMeasurePushListByPage")
    @ApiOperation("进度计划推进情况及改革成果列表分页查询")
    public PageList<QuantitativeObjectivesPushFillQueryVo> scheduleAndMeasurePushListByPage(@RequestBody QueryFilter<PilotProjectFill> queryFilter) {
        // The filter is typed on PilotProjectFill but the page holds
        // QuantitativeObjectivesPushFillQueryVo rows; unlike list, no IS_DELE_ condition is added
        // here.
        return pilotSpecificSchedulePushManager.scheduleAndMeasurePushListByPage(queryFilter);
    }

}
