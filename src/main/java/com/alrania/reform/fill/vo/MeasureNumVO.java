package com.alrania.reform.fill.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 *
 @ClassName MeasureNumVO
 @Description 本月举措数量
 **/
@Data
public class MeasureNumVO {
    /** 计划数量 **/
    @ApiModelProperty(value = "计划数量")
    private Integer num;

    /** 完成数量 **/
    @ApiModelProperty(value = "完成数量")
    private Integer finishNum;

    /** 完成率 **/
    @ApiModelProperty(value = "完成率")
    private BigDecimal finishRate;
}
