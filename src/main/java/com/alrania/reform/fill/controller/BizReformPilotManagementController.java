/*
 * Exposes the reform pilot management REST endpoints under biz/bizReformPilotManagement/v1, and
 * every handler hands its input straight to the inherited baseService (a
 * BizReformPilotManagementManager) without changing it. Most replies are wrapped in CommonResult,
 * but a few handlers return bare values instead. Saving a record first checks its document number
 * with isDocNoUnused, and the /ifExist endpoint exposes that same check to clients. The paged
 * queries and audit queries differ only in which manager method they call. The controller holds no
 * request state apart from a logger.
 */
package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.StringUtil;
import com.alrania.reform.fill.dto.MentDTO;
import com.alrania.reform.fill.manager.BizReformPilotManagementManager;
import com.alrania.reform.fill.model.BizPilotAdvanceRecord;
import com.alrania.reform.fill.model.BizReformPilotManagement;
import com.alrania.reform.fill.vo.InvVO;
import com.alrania.reform.fill.vo.StateVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 改革试点管理表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("biz/bizReformPilotManagement/v1")
@ApiGroup(group = "group_biz")
@Api(tags = "改革试点管理接口")
public class BizReformPilotManagementController extends BaseController<BizReformPilotManagementManager, BizReformPilotManagement> {

    private static final Logger log = LoggerFactory.getLogger(BizReformPilotManagementController.class);


    /**
     * 保存数据
     *
     * @param bizReformPilotManagement
     * @return
     */


    @PostMapping("/saveQuery")
    @ApiOperation("S-保存数据")
    public CommonResult<String> saveQuery(@ApiParam(name = "BizReformPilotManagement对象") @RequestBody BizReformPilotManagement bizReformPilotManagement) {
        //判断该文号是否已存在
        if (!baseService.isDocNoUnused(bizReformPilotManagement.getDocNo())) {
            // The duplicate check runs before the insert, so a document number that is already in
            // use never reaches insertInfo and the reply carries a false flag.
            return new CommonResult<>(false, "该文号已存在,请勿重新输入");
        }

        // The manager reports success through the string it returns, not through a boolean.
        String res =  baseService.insertInfo(bizReformPilotManagement);

        // The flag and the message come from the same non-empty test on res: a returned value
        // gives (true, "添加成功"), and a null or empty result gives (false, "添加失败").
        return new CommonResult<>(StringUtil.isNotEmpty(res), StringUtil.isNotEmpty(res) ? "添加成功" : "添加失败");

    }

    /**
     * 修改数据
     *
     * @param bizReformPilotManagement
     * @return
     */


    @PostMapping("/updateQuery")
    @ApiOperation("S-修改数据")
    public CommonResult<String> updateQuery(@ApiParam(name = "BizReformPilotManagement对象") @RequestBody BizReformPilotManagement bizReformPilotManagement) {
        // No result from the manager is checked, so the reply always reports success unless
        // updateInfo throws.
        baseService.updateInfo(bizReformPilotManagement);

        return new CommonResult<>(true, "修改成功");

    }

    /**
     * 根据状态修改
     */

    @PostMapping("/updateById")
    @ApiOperation("S-根据修改状态")
    public CommonResult<String> updateById(@RequestBody StateVO stateVo) {
        // The StateVO goes to the manager unchanged, and the reply is a fixed success whatever
        // status it carries.
        baseService.updateByStatus(stateVo);
        return new CommonResult<>(true, "修改状态成功");
    }

    /**
     * 根据id删除数据
     *
     * @param ids
     * @return
     */
    @PostMapping("/removeQuery/{ids}")
    @ApiOperation("S-根据id删除数据，多个用,隔开")
    public CommonResult<String> removeQuery(@PathVariable String ids) {
        // The ids path segment may hold several ids separated by commas, for example "a,b". The
        // controller does not split them; removeInfo receives the whole string.
        baseService.removeInfo(ids);

        return new CommonResult<>(true, "删除成功");

    }

    /**
     * The path "/Query" starts with a capital letter, and the match is case-sensitive, so clients
     * must send it exactly as written.
     */
    @PostMapping("/Query")
    @ApiOperation("S-分页查询区县试点项目录入")
    public CommonResult<PageList<BizReformPilotManagement>> queryList(@RequestBody QueryFilter<BizReformPilotManagement> queryFilter) {

        return new CommonResult<>(true, "查询成功", baseService.invQueryList(queryFilter));

    }

    @PostMapping("/disQuery")
    @ApiOperation("S-分页区县录入审核")
    public CommonResult<PageList<BizReformPilotManagement>> disQueryList(@RequestBody QueryFilter<BizReformPilotManagement> queryFilter) {

        return new CommonResult<>(true, "查询成功", baseService.disQueryList(queryFilter));

    }

    @PostMapping("/pilQuery")
    @ApiOperation("S-分页主管部门录入审核")
    public CommonResult<PageList<BizReformPilotManagement>> pilQueryList(@RequestBody QueryFilter<BizReformPilotManagement> queryFilter) {

        return new CommonResult<>(true, "查询成功", baseService.pilQueryList(queryFilter));

    }

    /**
     * isAffirm has no annotation, so Spring binds it from a request parameter of the same name.
     * Because it is a primitive boolean, it becomes false when that parameter is missing.
     */
    @PostMapping("/invPush")
    @ApiOperation("S-涉及区县推进分页")
    public CommonResult<PageList<InvVO>> invsPush(@RequestBody MentDTO mentDTO, boolean isAffirm) {

        return new CommonResult<>(true, "查询成功", baseService.invPush(mentDTO, isAffirm));

    }

    /**
     * This overloads the pilQueryList method above with a MentDTO parameter, and it calls
     * invAudit. Routing uses the path, so the method name has no effect on which endpoint is hit.
     */
    @PostMapping("/invAudit")
    @ApiOperation("S-涉及区县审核查询")
    public CommonResult<PageList<InvVO>> pilQueryList(@RequestBody MentDTO mentDTO) {

        return new CommonResult<>(true, "查询成功", baseService.invAudit(mentDTO));

    }


    /**
     * The Java method is named invAudit but calls baseService.pilAudit. It serves the /pilAudit
     * path.
     */
    @PostMapping("/pilAudit")
    @ApiOperation("S-涉及主管部门查询")
    public CommonResult<PageList<InvVO>> invAudit(@RequestBody MentDTO mentDTO) {

        return new CommonResult<>(true, "查询成功", baseService.pilAudit(mentDTO));

    }
    @PostMapping("/munAudit")
    @ApiOperation("S-市改革办审核查询")
    public CommonResult<PageList<InvVO>> munAudit(@RequestBody MentDTO mentDTO) {

        return new CommonResult<>(true, "查询成功", baseService.munAudit(mentDTO));

    }

    @PostMapping("/munInfo")
    @ApiOperation("S-改革办修改项目权限")
    public CommonResult<PageList<BizReformPilotManagement>> munInfo(@RequestBody QueryFilter<BizReformPilotManagement> queryFilter) {

        return new CommonResult<>(true, "查询成功", baseService.munInfo(queryFilter));

    }


    /**
     * Returns a bare Boolean rather than a CommonResult. saveQuery calls the same isDocNoUnused check.
     */
    @PostMapping("/ifExist")
    @ApiOperation("S-判断该文号是否存在")
    public Boolean ifExist(@RequestParam("docNo") String docNo) {

        // true means no existing record uses docNo. This is the same meaning saveQuery relies on
        // when it rejects a number for which the check returns false.
        return baseService.isDocNoUnused(docNo);

    }

    @PostMapping("/findModel")
    @ApiOperation("S-根据id查询推进记录")
    public CommonResult<BizPilotAdvanceRecord> findModel(@RequestParam("id") String id) {

        // A null from the manager is still sent back inside a success result.
        BizPilotAdvanceRecord model = baseService.findModel(id);

        return new CommonResult<>(true, "查询成功", model);
    }

    @PostMapping("/findModelHis")
    @ApiOperation("S-根据项目id查询审核历史")
    public CommonResult<List<BizPilotAdvanceRecord>> findModelHis(@RequestParam("id") String id, @RequestParam("unitId") String unitId) {

        // The history is narrowed by both the project id and unitId, and both request parameters
        // are required.
        List<BizPilotAdvanceRecord> modelHis = baseService.findByHis(id, unitId);

        return new CommonResult<>(true, "查询成功", modelHis);
    }

    /**
     * 导出改革试点列表
     *
     * @param response
     */
    @RequestMapping(value = "pilotExport", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "导出改革试点列表", httpMethod = "POST", notes = "导出改革试点列表")
    public void pilotExport(HttpServletResponse response, @ApiParam(name = "queryFilter", value = "通用查询对象") @RequestBody MentDTO mentDTO) throws Exception {
        // The manager writes the export straight into the servlet response, so this handler
        // returns nothing itself. Any exception propagates to Spring.
        baseService.pilotExport(response, mentDTO);
    }

    /**
     * 根据id查询页面数据
     *
     * @param id
     */
    @PostMapping("/findById/{id}")
    @ApiOperation("S-查询试点项目录入详情")
    public BizReformPilotManagement findById(@PathVariable String id) {

        // Returns the entity as a bare object rather than wrapping it in CommonResult.
        return baseService.findById(id);
    }


    /**
     * 根据id删除
     *
     * @param ids
     * @return
     */
    @PostMapping("/auditRemoveInfo")
    @ApiOperation("S-试点主管部门删除")
    public CommonResult<String> auditRemoveInfo(@RequestParam("ids") String ids) {

        // Here ids arrives as a request parameter, unlike removeQuery, which takes its ids from
        // the path.
        baseService.auditRemoveInfo(ids);

        return new CommonResult<>("删除成功");
    }

    /**
     * 确认分发撤回权限
     *
     * @param pid
     * @return
     */
    @PostMapping("/inputRevInfo")
    @ApiOperation("S-确认分发撤回权限")
    public CommonResult<String> inputRevInfo(@RequestParam("pid") String pid) {

        // A false result from the manager blocks the withdrawal, and the reply explains that the
        // district has already filled in its report.
        boolean info = baseService.inputRevInfo(pid);
        if (info) {
            // On success the message is left empty.
            return new CommonResult<>(true,"");
        }

        return new CommonResult<>(false,"区县已填报,无法撤回");
    }


    @PostMapping("/distinct")
    @ApiOperation("S-去除重复操作日志")
    public CommonResult<String> distinct() {

        // Takes no input; the manager decides which log entries count as duplicates and removes
        // them.
        baseService.distinct();

        return new CommonResult<>("删除成功");
    }

}
