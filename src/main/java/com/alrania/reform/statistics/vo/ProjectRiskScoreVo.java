/*
 * Carries one project's reform risk deductions for the API layer, with swagger labels. It covers
 * four kinds of incident: major negative public-opinion events, and larger, major and especially
 * major group incidents. Each kind has an occurrence count and a BigDecimal deduction. Lombok
 * generates the accessors.
 */
package com.alrania.reform.statistics.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class ProjectRiskScoreVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "项目ID")
    private String projectId;

    @ApiModelProperty(value = "项目名称")
    private String projectName;

    @ApiModelProperty(value = "发生重大负面舆情次数")
    private Integer pubNum;

    @ApiModelProperty(value = "发生重大负面舆情扣分")
    private BigDecimal pubScore;

    @ApiModelProperty(value = "较大群体事件次数")
    private Integer largerNum;

    @ApiModelProperty(value = "较大群体事件扣分")
    private BigDecimal largerScore;

    @ApiModelProperty(value = "重大群体事件次数")
    private Integer greatNum;

    @ApiModelProperty(value = "重大群体事件扣分")
    private BigDecimal greatScore;

    @ApiModelProperty(value = "特别重大群体事件次数")
    private Integer specialGreatNum;

    @ApiModelProperty(value = "特别重大群体事件扣分")
    private BigDecimal specialGreatScore;

    /**
     * The total count and the total deduction are stored as their own fields. Nothing here derives
     * them from the per-category fields above, so whoever builds this object must set them.
     */
    @ApiModelProperty(value = "总次数")
    private Integer totleNum;

    @ApiModelProperty(value = "总扣分")
    private BigDecimal score;
}
