/*
 * Carries a batch submission or decision on saved measure iterations: the measure ids, the target
 * status code, the approver comment and a result code.
 */
package com.alrania.reform.majorProjects.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "IterationExamine对象", description = "举措迭代已保存进行提交审核请求参数")
@Data
public class IterationExamine {

    @ApiModelProperty("举措ID集合")
    private List<String> ids;

    /**
     * This is a primitive int, so an omitted status binds as 0.
     */
    @ApiModelProperty("审核状态（使用字典，0：草稿，1：已录入待审核，2：责任单位领导审核驳回，,3：责任单位领导审核通过，4：市委改革办审核驳回，5：市委改革办审核通过）")
    private int status;

    @ApiModelProperty("审批意见描述")
    private String approvalComments;

    @ApiModelProperty("审核状态 0同意 1驳回 2撤回")
    private Integer approvalResults;
}
