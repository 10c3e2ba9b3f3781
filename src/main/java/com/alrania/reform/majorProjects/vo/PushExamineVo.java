/*
 * Review request that applies one status and one approval comment to batches of objective-progress
 * and schedule-progress records, named by their IDs.
 */
package com.alrania.reform.majorProjects.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value="PushExamineVo对象", description="目标推进情况、进度计划推进情况审核")
public class PushExamineVo {

    @ApiModelProperty(value = "目标推进情况ID集合")
    private List<String> QuantitativeObjectivesPushIds;

    @ApiModelProperty(value = "进度计划情况ID集合")
    private List<String> SpecificSchedulePushIds;

    /**
     * As a primitive int, status is never null and reads 0, the draft code, until set.
     */
    @ApiModelProperty(value = "审核状态（使用字典，0：草稿，1：已录入待审核，2：责任单位领导审核驳回，,3：责任单位领导审核通过，4：市委改革办审核驳回，5：市委改革办审核通过）")
    private int status;

    @ApiModelProperty(value = "审批意见描述")
    private String approvalComments;
}
