/*
 * Lombok data holder for one project's row in a target statistics list, giving its id and name,
 * its target and reached counts, and a weighted reach rate kept as BigDecimal.
 */
package com.alrania.reform.statistics.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * <p>
 * 攻坚个数统计列表
 * </p>
 */
@Data
public class TargetNumVO {

    @ApiModelProperty(value = "项目ID")
    private String projectId;

    @ApiModelProperty(value = "项目名称")
    private String projectName;

    @ApiModelProperty(value = "目标个数")
    private Integer targetNum;

    @ApiModelProperty(value = "达标个数")
    private Integer reachNum;

    @ApiModelProperty(value = "加权达标率")
    private BigDecimal reachRate;
}
