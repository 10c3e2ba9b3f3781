/*
 * Holds one row of the ranking report for a single district unit: its identity, per-indicator
 * counts, rates and scores, the rank (the Sn fields) and rank tier (the Grade fields) for each
 * indicator, and the overall totals. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString, and the Swagger annotations describe each field to API clients. The class
 * has no logic of its own, so whatever builds a row is responsible for setting every value.
 */
package com.alrania.reform.statistics.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * @className: StatementDetailVo
 * @Description: 评比排名报表返回VO
 */
@Data
public class StatementDetailVo {
    /**
     * The three unit fields identify the row and are the only ones the three-argument constructor
     * sets.
     */
    @ApiModelProperty("评比区县NAME（关联组织机构表NAME）")
    private String unitName;

    @ApiModelProperty("评比区县CODE（关联组织机构表编码）")
    private String unitCode;

    @ApiModelProperty("评比区县GRADE（关联组织机构表级别）")
    private Integer unitGrade;

    /**
     * Counts use Integer and rates or scores use BigDecimal, so a field that is not set stays null
     * rather than zero.
     */
    @ApiModelProperty("承接国家级和市级试点项目数(项)")
    private Integer workableProjectNum;

    @ApiModelProperty("承接的国家级和市级试点按时通过验收率（%）")
    private BigDecimal workablePassRate;

    /**
     * The same pattern repeats for each indicator: a Sn field holds the integer rank and the
     * matching Grade field holds its tier as a string.
     */
    @ApiModelProperty("承接的国家级和市级试点按时通过验收率排名")
    private Integer workablePassSn;

    @ApiModelProperty("承接的国家级和市级试点按时通过验收率排名分档")
    private String workablePassGrade;

    @ApiModelProperty("承接的国家级和市级试点本年度新增数量")
    private Integer workableAddNum;

    @ApiModelProperty("承接的国家级和市级试点本年度新增数量排名")
    private Integer workableAddSn;

    @ApiModelProperty("承接的国家级和市级试点本年度新增数量排名分档")
    private String workableAddGrade;

    @ApiModelProperty("承接国家级试点项目数量")
    private Integer nationalProjectNum;

    @ApiModelProperty("承接国家级试点项目数量得分")
    private BigDecimal nationalProjectScore;

    @ApiModelProperty("承接国家级试点项目按时验收数量")
    private Integer nationalPassNum;

    @ApiModelProperty("承接国家级试点项目按时验收率")
    private BigDecimal nationalPassRate;

    @ApiModelProperty("承接国家级试点项目按时验收率得分")
    private BigDecimal nationalPassScore;

    @ApiModelProperty("承接国家级试点项目数量排名")
    private Integer nationalProjectSn;

    @ApiModelProperty("承接国家级试点项目数量排名分档")
    private String nationalProjectGrade;

    @ApiModelProperty("承接市级试点项目数量")
    private Integer cityProjectNum;

    @ApiModelProperty("承接市级试点项目数量得分")
    private BigDecimal cityProjectScore;

    @ApiModelProperty("承接市级试点项目按时验收数量")
    private Integer cityPassNum;

    @ApiModelProperty("承接市级试点项目按时验收率")
    private BigDecimal cityPassRate;

    @ApiModelProperty("承接市级试点项目按时验收率")
    private BigDecimal cityPassScore;

    @ApiModelProperty("承接市级试点项目数量排名")
    private Integer cityProjectSn;

    @ApiModelProperty("承接市级试点项目数量排名分档")
    private String cityProjectGrade;

    @ApiModelProperty("落实改革力得分")
    private BigDecimal workableScore;

    @ApiModelProperty("落实改革力得分区域排名")
    private Integer workableRegionSn;

    @ApiModelProperty("落实改革力得分全市排名")
    private Integer workableAllSn;

    @ApiModelProperty("落实改革力蝉联次数")
    private Integer workableHoldNum;

    /**
     * This count starts at 0, not null, so a unit with no records still reports zero and can be
     * ranked or summed without a null check.
     */
    @ApiModelProperty("改革经验获全国性肯定评价（件次）")
    private Integer nationwideNum = 0;

    @ApiModelProperty("改革经验获全国性肯定评价（件次）排名")
    private Integer nationwideSn;

    @ApiModelProperty("改革经验获全国性肯定评价（件次）排名分档")
    private String nationwideGrade;

    /**
     * This count also defaults to 0, like the nationwide count above.
     */
    @ApiModelProperty("改革经验获全市推广（件次）")
    private Integer cityNum = 0;

    @ApiModelProperty("改革经验获全市推广（件次）排名")
    private Integer citySn;

    @ApiModelProperty("改革经验获全市推广（件次）排名分档")
    private String cityGrade;

    /**
     * This count also defaults to 0, matching the two counts above.
     */
    @ApiModelProperty("改革经验被5家中央媒体深度专题报道（件次）")
    private Integer mediaNum = 0;

    @ApiModelProperty("改革经验被5家中央媒体深度专题报道（件次）排名")
    private Integer mediaSn;

    @ApiModelProperty("改革经验被5家中央媒体深度专题报道（件次）排名分档")
    private String mediaGrade;

    @ApiModelProperty("品牌显示度得分")
    private BigDecimal brandScore;

    @ApiModelProperty("品牌显示度综合得分区域排名")
    private Integer brandRegionSn;

    @ApiModelProperty("品牌显示度综合得分全市排名")
    private Integer brandAllSn;

    @ApiModelProperty("品牌显示度蝉联次数")
    private Integer brandHoldNum;

    @ApiModelProperty(value = "社情民意电话调查满意度（%）", notes = "即满意度区县结果表BIZ_REFORM_SATISFACTION_DISTRICTS中的综合得分")
    private BigDecimal satisfied;

    @ApiModelProperty("社情民意电话调查满意度得分")
    private BigDecimal satisfiedScore;

    @ApiModelProperty("社情民意电话调查满意度得分排名")
    private Integer satisfiedAllSn;

    @ApiModelProperty("社情民意电话调查满意度得分排名分档")
    private String satisfiedGrade;

    @ApiModelProperty("引发重大负面舆情或群体性事件（件次）")
    private Integer opinionNum;

    @ApiModelProperty("引发重大负面舆情或群体性事件（扣分）")
    private BigDecimal opinionDeScore;

    @ApiModelProperty("改革风险得分")
    private BigDecimal opinionScore;

    @ApiModelProperty("改革风险得分全市排名")
    private Integer opinionAllSn;

    /**
     * RegionSn and allSn rank this overall score within the region and across the whole city.
     */
    @ApiModelProperty(value = "综合得分", notes = "得分减去扣分后的最终结果")
    private BigDecimal score;

    @ApiModelProperty("综合得分区域排名")
    private Integer regionSn;

    @ApiModelProperty("综合得分全市排名")
    private Integer allSn;

    @ApiModelProperty("综合得分全市排名分档")
    private String allGrade;

    @ApiModelProperty("综合得分蝉联次数")
    private Integer holdNum;


    public StatementDetailVo() {
    }

    /**
     * Sets only the identity fields, so every metric starts null except the three counts that
     * default to 0.
     */
    public StatementDetailVo(String unitName, String unitCode, Integer unitGrade) {
        this.unitName = unitName;
        this.unitCode = unitCode;
        this.unitGrade = unitGrade;
    }
}
