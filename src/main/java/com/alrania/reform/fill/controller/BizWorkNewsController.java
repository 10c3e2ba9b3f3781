package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.approvalLog.model.AchieveStatusLog;
import com.alrania.reform.fill.manager.BizWorkNewsManager;
import com.alrania.reform.fill.model.BizWorkNews;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 工作动态 控制类
 * </p>
 *
 */
@RestController
@RequestMapping("/fill/bizWorkNews/v1/")
@Api(tags = "工作动态")
@ApiGroup(group = "group_biz")
public class BizWorkNewsController extends BaseController<BizWorkNewsManager, BizWorkNews> {
    @Resource
    private AchieveStatusLogManager achieveStatusLogManager;

    /**
     * 分页查询
     *
     * @param queryFilter 对象查询条件
     * @return 返回查询结果
     */
    @PostMapping("/queryInfo")
    @ApiOperation(value = "工作台分页查询")
    public CommonResult<PageList<BizWorkNews>> queryInfo(@RequestBody QueryFilter<BizWorkNews> queryFilter, @RequestParam(name = "isAffirm", required = true) Boolean isAffirm) {
        // isAffirm is required, so a request without it is rejected before the manager is called.
        return new CommonResult<>(true, "查询成功", baseService.queryInfo(queryFilter, isAffirm));
    }

    /**
     * 添加或者修改实体类
     *
     * @param bizWorkNews 对象类
     * @return 返回操作结果
     */
    @PostMapping("/saveOrUpdateEntity")
    @ApiOperation(value = "添加或者修改实体类")
    public CommonResult<String> saveOrUpdateEntity(@RequestBody BizWorkNews bizWorkNews) {
        // The reply wording is picked from the id before the save call.
        boolean add = bizWorkNews.getId() == null;
        baseService.saveOrUpdateEntity(bizWorkNews);
        return new CommonResult<>(add ? "添加成功" : "修改成功");
    }

    /**
     * 工作动态审核状态
     *
     * @param bizWorkNews 对象类
     * @return 返回操作结果
     */
    @PostMapping("/updateInfo")
    @ApiOperation(value = "修改审核状态")
    public CommonResult<String> updateInfo(@RequestBody BizWorkNews bizWorkNews) {
        boolean update = baseService.updateInfo(bizWorkNews);
        return new CommonResult<>(update, update ? "修改成功" : "修改失败");

    }

    /**
     * 根据id删除数据
     *
     * @param ids 主键
     * @return 返回操作结果
     */
    @PostMapping("/deleteInfo")
    @ApiOperation(value = "根据id删除数据")
    public CommonResult<String> deleteInfo(@RequestParam("ids") String ids) {
        // The ids string is passed unchanged, so the manager splits and removes it.
        baseService.deleteInfo(ids);
        return new CommonResult<>("删除成功");
    }

    /**
     * 根据id查询详细信息
     *
     * @param id 主键
     * @return 返回详细信息
     */
    @PostMapping("/findById")
    @ApiOperation(value = "根据id查询详细信息")
    public BizWorkNews findById(@RequestParam("id") String id) {
        // This throws IllegalArgumentException with the given message when the id is null.
        Assert.notNull(id, "需查看的项目id不能为空");
        BizWorkNews entity = baseService.getById(id);
        // Approval comments are looked up only for status 2 or 4; for other statuses the entity is
        // returned as stored, and an unknown id gives an empty result.
        if (entity != null && entity.getStatus() != null && (entity.getStatus() == 2 || entity.getStatus() == 4)) {
            // With false, getOne takes the first row instead of throwing when several logs match,
            // and the descending LAST_TIME_ order makes that row the newest log for this status.
            AchieveStatusLog log = achieveStatusLogManager.getOne(new QueryWrapper<AchieveStatusLog>()
                    .eq("BIZ_ID_", entity.getId()).eq("STATUS_", entity.getStatus()).orderByDesc("LAST_TIME_"), false);
            // When no matching log exists, the entity's approval comments are left unchanged.
            if (log != null) {
                entity.setApprovalComments(log.getApprovalComments());
            }
        }
        return entity;
    }

    /**
     * 区县大屏信息工作动态查询
     *
     * @param queryFilter 对象查询条件
     * @return 返回查询结果
     **/
    @PostMapping(value = "/queryCode")
    @ApiOperation(value = "区县大屏信息工作动态查询")
    public PageList<BizWorkNews> invQuery(@RequestBody QueryFilter<BizWorkNews> queryFilter) {
        // The large-screen district query uses its own manager method rather than the general
        // paged query.
        return baseService.screenInfo(queryFilter);
    }
}
