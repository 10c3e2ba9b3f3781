/*
 * REST endpoints for satisfaction-project records, all backed by the inherited baseService. A save
 * copies the scoring year, month and quarter from UniversalWayManager.splitDate into the entity,
 * persists it, and then links any listed attachments to the saved id. A delete takes
 * comma-separated ids and, for each id, removes its files before removing its row. Update and
 * query pass straight to the manager.
 */
package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.BeanUtils;
import com.alrania.reform.fill.manager.BizReformSatisfactionProjectManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizReformSatisfactionProject;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 主表 控制类
 * </p>
 *
 */
@RestController
@RequestMapping("/fill/bizReformSatisfactionProject/v1/")
@ApiGroup(group = "group_biz")
@Api(tags = "重大项目改革满意度管理")
public class BizReformSatisfactionProjectController extends BaseController<BizReformSatisfactionProjectManager, BizReformSatisfactionProject> {
    /**
     * Shared helper for this controller: it splits the scoring date on save, links attachments
     * after a save, and deletes files before a delete.
     */
    @Resource
    UniversalWayManager universalWayManager;

    /**
     * 添加或修改数据
     *
     * @param bizReformSatisfactionProject 实体类
     * @return 返回操作结果
     */
    @PostMapping("/save")
    @ApiOperation(value = "S-保存数据或者修改数据")
    public CommonResult saveOrUpdateAll(@ApiParam(name = "BizReformSatisfactionProject对象") @RequestBody BizReformSatisfactionProject bizReformSatisfactionProject) {
        // The id is captured before the save, so the reply reflects the request: a null id reports
        // the add message, and any other id reports the modify message.
        String id = bizReformSatisfactionProject.getId();
        // Every save writes isDele as "0", including updates, so any value sent in the body is
        // overwritten.
        bizReformSatisfactionProject.setIsDele("0");
        // The year, month and quarter are derived only when a scoring date is sent. Otherwise,
        // whatever values the request carried for those three fields are saved unchanged.
        if (bizReformSatisfactionProject.getScoringDate() != null) {
            Map<String, Integer> date = universalWayManager.splitDate(bizReformSatisfactionProject.getScoringDate());
            bizReformSatisfactionProject.setScoringYear(date.get("year"));
            bizReformSatisfactionProject.setScoringMonth(date.get("month"));
            bizReformSatisfactionProject.setScoringQuarter(date.get("quarter"));
        }
        baseService.saveOrUpdate(bizReformSatisfactionProject);
        // getId() is read again after saving rather than reusing the captured id, so attachments
        // are linked to the id the entity holds once persisted. Attachments are left alone when
        // ids is empty.
        if (BeanUtils.isNotEmpty(bizReformSatisfactionProject.getIds())) {
            universalWayManager.attachmentUpdates(bizReformSatisfactionProject.getIds(), bizReformSatisfactionProject.getId());
        }
        return new CommonResult(id == null ? "添加成功" : "修改成功");
    }

    /**
     * 根据id修改数据
     *
     * @param bizReformSatisfactionProject 实体类
     * @return 返回操作结果
     */
    @PostMapping("/update")
    @ApiOperation(value = "S-修改数据")
    public CommonResult update(@RequestBody BizReformSatisfactionProject bizReformSatisfactionProject) {
        baseService.update(bizReformSatisfactionProject);
        return new CommonResult("修改成功");
    }

    /**
     * 根据id删除数据
     *
     * @param id 主键
     * @return 返回操作结果
     */
    @PostMapping("/delete")
    @Override
    @ApiOperation(value = "S-根据id删除数据")
    public CommonResult deleteById(@ApiParam(name = "id") @RequestParam("id") String id) {
        // String.split drops trailing empty parts. For example, "a,b," yields ["a","b"] and two
        // loop passes, while an empty string yields [""] and one pass with "".
        String[] ids = id.split(",");
        for (String satisfactionId : ids) {
            universalWayManager.deleteFiles(satisfactionId);
            // Each id's files are deleted before its row, and rows are removed one id per call
            // rather than as one batch.
            baseService.removeByIds(new String[]{satisfactionId});
        }
        return new CommonResult("删除成功");
    }

    /**
     * 分页查询主表和子表数据
     *
     * @param queryFilter 对象查询条件
     * @return 返回查询结果
     */
    @PostMapping(value = "/query", produces = {"application/json; charset=utf-8"})
    @Override
    @ApiOperation(value = "S-分页查询主表和子表数据")
    public PageList<BizReformSatisfactionProject> query(@RequestBody QueryFilter<BizReformSatisfactionProject> queryFilter) {
        return baseService.pageList(queryFilter);
    }

}
