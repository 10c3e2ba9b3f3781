/*
 * Request body for changing one record's status by ID, with optional approval comments and a
 * result code (0 agree, 1 reject, 2 withdraw).
 */
package com.alrania.reform.fill.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 根据id修改状态
 */
@Data
@ApiModel(value = "StateVO对象", description = "根据id修改状态")
public class StateVO {

    @ApiModelProperty(value = "数据ID")
    private String id;

    @ApiModelProperty(value = "状态")
    private Integer status;

    @ApiModelProperty(value = "审批意见描述")
    private String approvalComments;

    @ApiModelProperty(value = "执行结果（0：同意，1：驳回，2：撤回）")
    private Integer approvalResults;
}
