/*
 * Serves the district satisfaction-result endpoints under /biz/reformSatisfaction/districts/,
 * where each row belongs to a satisfaction record identified by satisfactionId. Results can be
 * batch-updated through PUT, imported from an uploaded Excel sheet, or listed by satisfactionId.
 * Every operation is delegated to BizReformSatisfactionDistrictsManager. Import failures are
 * reported by throwing IllegalArgumentException rather than by returning a failure result.
 */
package com.alrania.reform.fill.controller;

import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.controller.BaseController;
import com.alrania.base.model.CommonResult;
import com.alrania.poi.util.ExcelUtils;
import com.alrania.reform.fill.manager.BizReformSatisfactionDistrictsManager;
import com.alrania.reform.fill.model.BizReformSatisfactionDistricts;
import com.alrania.reform.fill.model.BizReformSatisfactionManagement;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 满意度区县结果 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/biz/reformSatisfaction/districts/")
@ApiGroup(group = "group_biz")
@Api(tags="满意度区县结果")
public class BizReformSatisfactionDistrictsController extends BaseController<BizReformSatisfactionDistrictsManager, BizReformSatisfactionDistricts> {


    /**
     *批量更新满意度问卷调查结果
     * @param management
     * @return
     */
    @PutMapping("/batchUpdate")
    @ApiOperation("批量更新实体")
    public CommonResult<String> batchUpdate(@ApiParam(name = "model", value = "实体信息")
    @RequestBody BizReformSatisfactionManagement management) {
        // The body is the parent satisfaction management object, not a list of district rows. The
        // manager's boolean maps directly to the reply flag, and the message is null in both
        // cases.
        boolean result = baseService.batchUpdate(management);
        if(!result){
            return new CommonResult<>(false,null);
        }
        return new CommonResult<>(true,null);
    }


    /**
     * 从excel导入满意度区县结果
     * @param file Excel文件
     * @return
     */
    @ApiOperation(value = "满意度区县结果表数据导入")
    @PostMapping("/importExcel")
    public CommonResult<String> importExcel(@RequestParam("file") MultipartFile file,@RequestParam(value = "satisfactionId", required = true)String satisfactionId){
        try {
            // ExcelUtils is bound to BizReformSatisfactionDistricts so that the sheet's rows are
            // read into instances of that class.
            ExcelUtils<BizReformSatisfactionDistricts> excelUtil = new ExcelUtils<BizReformSatisfactionDistricts>(BizReformSatisfactionDistricts.class);
            // getInputStream can throw an IOException here, which the catch below turns into an
            // import failure.
            List<BizReformSatisfactionDistricts> list = excelUtil.importExcel(null,file.getInputStream(),6);
            boolean result = baseService.importExcel(list,satisfactionId);
            if(!result){
                // This exception is thrown inside the try, so the catch below also wraps it. The
                // final message then becomes "导入失败，导入失败".
                throw new IllegalArgumentException("导入失败");
            }
            return new CommonResult<>();
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure, whether from parsing, I/O or the manager, is converted to
            // IllegalArgumentException with "导入失败，" prefixed to the original message. The stack
            // trace is printed to standard error first.
            throw  new IllegalArgumentException("导入失败，" + e.getMessage());
        }
    }


    /**
     * 获取详情数据
     * @param satisfactionId
     * @return
     */
    @PostMapping(value = "/detailQuery", produces = "application/json; charset=utf-8")
    @ApiOperation(value = "获取详情数据")
    public CommonResult detailQuery(@RequestParam(value = "satisfactionId",required = true)String satisfactionId){
        // All district rows belonging to the given satisfactionId are returned, and a null message
        // is passed to the success result.
        List<BizReformSatisfactionDistricts> list = baseService.queryBySatisfactionId(satisfactionId);
        return CommonResult.success(list,null);
    }

}
