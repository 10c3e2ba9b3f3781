/*
 * Carries two BigDecimal rates; Lombok's @Data generates their getters, setters, equals, hashCode
 * and toString.
 */
package com.alrania.reform.statistics.vo;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 改革成果形式准确率和无效率
 */
@Data
public class ComplianceRateVo {

    @ApiModelProperty(value = "准确率")
    private BigDecimal accuracyRate;

    @ApiModelProperty(value = "无效率")
    private BigDecimal invalidRate;
}
