/*
 * Carries a measure newly added to a project by an iteration, with the project's ID and name, the
 * basis for the iteration and its date.
 */
package com.alrania.reform.fill.vo;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

import lombok.Data;

/**
 * 迭代新增数据
 */
@Data
public class IterationAddVO {

    @ApiModelProperty(value = "项目ID")
    private String projectId;

    @ApiModelProperty(value = "项目名称")
    private String projectName;

    @ApiModelProperty(value = "新增举措")
    private String reformSpecificMeasures;

    @ApiModelProperty(value = "迭代依据")
    private String iterationAccording;

    @ApiModelProperty(value = "迭代日期")
    private LocalDate iterationDate;
}
