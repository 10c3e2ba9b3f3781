/*
 * Holds the input of a review submission or decision: the review record id, target status code,
 * approver comment and result, process title and distribution type, with Lombok @Data generating
 * the accessors.
 */
package com.alrania.reform.majorProjects.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 提交审核请求参数vo
 */
@ApiModel(value = "FillPushExamineVo对象", description = "提交审核请求参数对象")
@Data
public class FillPushExamineVo {
    @ApiModelProperty("审核记录ID")
    private String id;
    /**
     * This is a primitive int, so a request that omits status binds it as 0, the draft code.
     */
    @ApiModelProperty("审核状态（使用字典，0：草稿，1：已录入待审核，2：责任单位领导审核驳回，,3：责任单位领导审核通过，4：市委改革办审核驳回，5：市委改革办审核通过）")
    private int status;
    @ApiModelProperty("审批意见描述")
    private String approvalComments;
    @ApiModelProperty("审批意见描述")
    private Integer approvalResults;
    @ApiModelProperty("流程名称")
    private String title;
    @ApiModelProperty("分发类型")
    private Integer flowType;

}
