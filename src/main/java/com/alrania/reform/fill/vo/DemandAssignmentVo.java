package com.alrania.reform.fill.vo;

import com.alrania.reform.fill.model.BizReformDemandAssignment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * 改革需求分析-需求交办信息Vo：最新推进数据
 *
 */
@Data
@ApiModel(value="DemandAssignmentVo对象", description="改革需求分析-需求交办信息最新推进数据")
@EqualsAndHashCode(callSuper = false)
public class DemandAssignmentVo extends BizReformDemandAssignment {

    /** 推进记录Id **/
    @ApiModelProperty("推进记录Id")
    private String recordId;

    /** 下一步工作计划 **/
    @ApiModelProperty("下一步工作计划")
    private String workPlan;

    /** 填报时间 **/
    @ApiModelProperty("填报时间")
    private LocalDateTime reportingTime;

    /** 是否涉密文件 **/
    @ApiModelProperty("是否涉密文件")
    private String classified;

}
