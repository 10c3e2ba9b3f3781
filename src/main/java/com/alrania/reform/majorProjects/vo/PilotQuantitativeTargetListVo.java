/*
 * Flat row for the quantitative target list, joining project, objective, latest fill and computed
 * rates in one record; Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.alrania.reform.majorProjects.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

@Data
@ApiModel(value = "PilotQuantitativeTargetListVo", description = "重大改革项目明确的量化目标清单")
public class PilotQuantitativeTargetListVo {
    private static final long serialVersionUID = 1L;


    @ApiModelProperty(value = "项目ID")
    private String projectId;

    @ApiModelProperty(value = "项目名称")
    private String projectName;

    @ApiModelProperty(value = "量化目标ID")
    private String objectivesId;

    @ApiModelProperty(value = "量化目标内容")
    private String reformQuantitativeObjectives;

    @ApiModelProperty(value = "量化目标计量单位")
    private String reformQuantitativeObjectivesUnit;

    /**
     * Target values, fill data and rates are primitive doubles, so an unset value reads as 0
     * rather than null, unlike the Integer year and month fields.
     */
    @ApiModelProperty(value = "年目标值")
    private double yearValue;

    @ApiModelProperty(value = "当月目标值")
    private double monthValue;

    @ApiModelProperty(value = "填报ID")
    private String fillId;

    @ApiModelProperty(value = "填报年")
    private Integer fillYear;

    @ApiModelProperty(value = "填报月")
    private Integer fillMonth;

    /**
     * Holds a full java.util.Date alongside the separate year and month integers.
     */
    @ApiModelProperty(value = "填报月")
    private Date fillDate;

    @ApiModelProperty(value = "最新填报数据")
    private double fillData;

    @ApiModelProperty(value = "当年目标完成率")
    private double yearRate;

    @ApiModelProperty(value = "当月目标完成率")
    private double monthRate;

}
