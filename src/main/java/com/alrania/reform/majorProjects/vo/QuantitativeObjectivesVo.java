/*
 * Flat view of one quantitative target's progress for a project in a given year and month:
 * identifiers, filled content, unit, and yearly, monthly and current target values.
 */
package com.alrania.reform.majorProjects.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class QuantitativeObjectivesVo {
    @ApiModelProperty(value = "项目id")
    private String projectId;
    @ApiModelProperty(value = "量化目标id")
    private String objectIvesId;
    @ApiModelProperty(value = "量化目标推进id")
    private String objectIvesPushId;
    @ApiModelProperty(value = "年份")
    private Integer fillYear;
    @ApiModelProperty(value = "月份")
    private Integer fillMonth;
    @ApiModelProperty(value = "所填内容")
    private String content; //所填内容
    @ApiModelProperty(value = "单位")
    private String unit;
    /**
     * These three values are primitive doubles, so an unset value reads as 0.0 instead of null,
     * unlike fillYear and fillMonth, which can be null.
     */
    @ApiModelProperty(value = "年度目标值")
    private double yearValue; //年度目标值
    @ApiModelProperty(value = "月度目标值")
    private double monthValue; //月度目标值
    @ApiModelProperty(value = "当前目标值")
    private double value; //当前目标值
}
