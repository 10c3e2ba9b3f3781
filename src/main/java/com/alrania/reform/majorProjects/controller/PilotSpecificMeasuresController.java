/*
 * Offers REST endpoints to save, commit and review iterations of a pilot project's specific
 * measures, to list them, and to delete a measure. Iteration payloads are lists of history
 * records, handed as a whole to the injected measures manager. The paged list forces a not-deleted
 * filter before querying. Deletion overrides the inherited delete: it first asks the manager how
 * many records reference the measure as parent, and refuses the delete if any do.
 */
package com.alrania.reform.majorProjects.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.exception.BaseException;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.majorProjects.manager.PilotSpecificMeasuresManager;
import com.alrania.reform.majorProjects.model.PilotSpecificMeasures;
import com.alrania.reform.majorProjects.model.PilotSpecificMeasuresHistory;
import com.alrania.reform.majorProjects.vo.IterationExamine;
import com.alrania.reform.majorProjects.vo.IterationExamineAndProjectVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 市级重大改革项目管理-改革方案明确的具体举措接口
 */
@RestController
@RequestMapping("/majorProjects/pilotSpecificMeasures/v1/")
@Api(tags = "市级重大改革项目管理-改革方案明确的具体举措")
@ApiGroup(group = "group_biz")
public class PilotSpecificMeasuresController extends BaseController<PilotSpecificMeasuresManager, PilotSpecificMeasures> {

    /**
     * Injected measures manager used for the iteration endpoints and the parent-count check. The
     * delete itself goes through the inherited baseService.
     */
    @Resource
    private PilotSpecificMeasuresManager pilotSpecificMeasuresManager;

    /**
     * 举措迭代审核[新增举措]保存接口
     */
    @PutMapping(value = "/iterationAddSave")
    @ApiOperation(value = "举措迭代审核[新增举措]保存接口")
    public CommonResult<String> iterationAddSave(@RequestBody List<PilotSpecificMeasuresHistory> pilotSpecificMeasuresHistoryList) {
        // The whole list goes to the manager in one call. An empty list is passed on as is.
        pilotSpecificMeasuresManager.iterationAddSave(pilotSpecificMeasuresHistoryList);
        return CommonResult.success(pilotSpecificMeasuresHistoryList, "数据保存成功！");
    }

    /**
     * 举措迭代审核提交接口
     */
    @PutMapping(value = "/iterationSaveAndCommit")
    @ApiOperation(value = "举措迭代审核提交接口")
    public CommonResult<String> iterationSaveAndCommit(@RequestBody List<PilotSpecificMeasuresHistory> pilotSpecificMeasuresHistoryList) {
        // Same payload shape as the save endpoint. The manager performs the commit step too.
        pilotSpecificMeasuresManager.iterationSaveAndCommit(pilotSpecificMeasuresHistoryList);
        return CommonResult.success(pilotSpecificMeasuresHistoryList, "数据提交成功！");
    }

    /**
     * 举措迭代部门审核接口
     */
    @PostMapping(value = "/iteration")
    @ApiOperation(value = "举措迭代部门审核接口")
    public CommonResult<String> iteration(@RequestBody IterationExamine iterationExamine) {
        // Department review of one iteration is delegated whole. The response echoes the review
        // object after the call.
        pilotSpecificMeasuresManager.iterationCommit(iterationExamine);
        return CommonResult.success(iterationExamine, "数据提交成功！");
    }

    /**
     * 举措迭代审核列表分页查询
     */
    @PostMapping("/iterationListByPage")
    @ApiOperation(value = "举措迭代审核列表分页查询")
    public PageList<IterationExamineAndProjectVo> iterationListByPage(@RequestBody QueryFilter<PilotSpecificMeasuresHistory> queryFilter) {
        // Adds IS_DELE_ = "0" to whatever the client sent, so deleted history rows never appear.
        // The column name is a raw string and must match the table column.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        return pilotSpecificMeasuresManager.iterationListByPage(queryFilter);
    }

    /**
     * 通过id 删除实体类。
     */
    @Override
    @DeleteMapping("/{id}")
    @ApiOperation("根据id删除")
    public CommonResult<String> deleteById(@ApiParam(name = "id", value = "实体id") @PathVariable String id) {
        //判断当前举措是否存在迭代审核中，存在不允许删除
        int count = pilotSpecificMeasuresManager.countPilotSpecificMeasuresByParentId(id);
        // Any count of 1 or more blocks the delete; only 0 lets it proceed.
        if (count > 0) {
            // Throwing here ends the request before anything is removed.
            throw new BaseException("举措已在迭代审核中，不能删除该举措！");
        }
        // Uses the service's measure-specific delete instead of the inherited generic one, because
        // this method overrides the base deleteById.
        baseService.deleteMeasuresById(id);
        return CommonResult.success(id, "数据删除成功！");
    }
}
