/*
 * Pairs a section name with the count of its items that still need handling.
 */
package com.alrania.reform.fill.vo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 各板块需要处理的数量
 */
@Data
public class WorkReportNumVO {

    @ApiModelProperty(value = "板块")
    private String type;

    @ApiModelProperty(value = "需要处理的数量")
    private Integer num;
}
