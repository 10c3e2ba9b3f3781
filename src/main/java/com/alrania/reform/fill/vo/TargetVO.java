package com.alrania.reform.fill.vo;

import lombok.Data;

import java.math.BigDecimal;

/**
 * @description 任务配置信息
 */
@Data
public class TargetVO {

    /**
     * 月计划达成数
     */
    private Integer monthNum;

    /**
     * 累计达成数
     */
    private Integer allNum;

    /**
     * 达成率
     */
    private BigDecimal rate;
}
