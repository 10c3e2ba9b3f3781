/*
 * Request body for submitting saved objective-progress records for review: a batch of record IDs
 * plus one status and one comment applied to all of them.
 */
package com.alrania.reform.majorProjects.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @ClassName ObjectivesPushExamine
 * @Description 目标推进情况已保存进行提交审核请求参数
 */
@Data
@ApiModel(value = "ObjectivesPushExamine对象",description = "目标推进情况已保存进行提交审核请求参数")
public class ObjectivesPushExamine {

    @ApiModelProperty("目标推进情况ID集合")
    private List<String> ids;

    /**
     * A primitive int, so when it is left unset it reads as 0 (draft) rather than null.
     */
    @ApiModelProperty("审核状态（使用字典，0：草稿，1：已录入待审核，2：责任单位领导审核驳回，,3：责任单位领导审核通过，4：市委改革办审核驳回，5：市委改革办审核通过）")
    private int status;

    @ApiModelProperty("审批意见描述")
    private String approvalComments;
}
