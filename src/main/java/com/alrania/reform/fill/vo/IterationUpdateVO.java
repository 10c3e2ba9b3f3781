/*
 * Carries a change to an existing measure: next to the project, it holds the previous wording
 * (rawMeasures), the replacement (reformSpecificMeasures), the iteration basis and the date.
 */
package com.alrania.reform.fill.vo;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

import lombok.Data;

/**
 * 迭代原举措数据
 */
@Data
public class IterationUpdateVO {

    @ApiModelProperty(value = "项目ID")
    private String projectId;

    @ApiModelProperty(value = "项目名称")
    private String projectName;

    @ApiModelProperty(value = "原举措")
    private String rawMeasures;

    @ApiModelProperty(value = "新举措")
    private String reformSpecificMeasures;

    @ApiModelProperty(value = "迭代依据")
    private String iterationAccording;

    @ApiModelProperty(value = "迭代日期")
    private LocalDate iterationDate;
}
