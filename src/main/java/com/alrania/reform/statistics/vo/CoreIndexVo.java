/*
 * Holds one district's core indicator figures for a large-screen statistics view, as a plain data
 * carrier with no logic of its own. Lombok's @Data generates getters, setters, equals, hashCode
 * and toString over every field, and the Swagger annotations label each field in the generated API
 * model. Most indicators repeat one pattern of fields: a count, a score, a city-wide rank, a
 * letter grade and a trend. Some indicators also carry a region rank. Every field is a wrapper or
 * object type, so any of them can be null when a producer leaves it unset.
 */
package com.alrania.reform.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * 区县大屏核心指标数据-vo
 */
@Data
@ApiModel(value = "区县大屏核心指标数据")
public class CoreIndexVo {

    /**
     * The date and the year are stored separately, and nothing here keeps them consistent, so a
     * caller that sets one must set the other itself.
     */
    @ApiModelProperty(value = "评比日期")
    private LocalDate fillDate;

    @ApiModelProperty(value = "评比年")
    private Integer fillYear;

    @ApiModelProperty(value = "评比区县NAME（关联组织机构表NAME）")
    private String unitName;

    /**
     * The code is the district's identity; the name and grade beside it are copies for display and
     * are not looked up here.
     */
    @ApiModelProperty(value = "评比区县CODE（关联组织机构表编码）")
    private String unitCode;

    @ApiModelProperty(value = "评比区县GRADE（关联组织机构表级别）")
    private Integer unitGrade;

    /**
     * Counts are Integer and scores are BigDecimal, so scores keep exact decimal values, and
     * equals compares them with BigDecimal.equals, which also compares scale.
     */
    @ApiModelProperty(value = "承接国家级和市级试点项目数(项)")
    private Integer projectNum;

    @ApiModelProperty(value = "承接国家级和市级试点项目得分")
    private BigDecimal projectScore;

    @ApiModelProperty(value = "本年度新增国家级和市级试点项目数")
    private Integer addNum;

    @ApiModelProperty(value = "本年度新增国家级和市级试点项目数全市排名")
    private Integer addSn;

    @ApiModelProperty(value = "本年度新增国家级和市级试点项目数全市排名档次（A，B，C，D，E）")
    private String addGrade;

    @ApiModelProperty(value = "本年度新增国家级和市级试点项目数排名趋势")
    private Integer addTrend;

    @ApiModelProperty(value = "承接国家级和市级试点项目按时验收(项)")
    private Integer passNum;

    /**
     * The rate is held as a percentage value, and no range check is applied when it is set.
     */
    @ApiModelProperty(value = "承接的国家级和市级试点按时通过验收率（%）")
    private BigDecimal passRate;

    @ApiModelProperty(value = "承接的国家级和市级试点按时通过验收率得分")
    private BigDecimal passScore;

    @ApiModelProperty(value = "承接的国家级和市级试点按时通过验收率全市排名")
    private Integer passSn;

    @ApiModelProperty(value = "承接的国家级和市级试点按时通过验收率全市排名档次（A，B，C，D，E）")
    private String passGrade;

    @ApiModelProperty(value = "承接的国家级和市级试点按时通过验收率全市排名趋势")
    private Integer passTrend;

    @ApiModelProperty(value = "国家级试点项目数量")
    private Integer nationalProjectNum;

    @ApiModelProperty(value = "国家级试点项目数量得分")
    private BigDecimal nationalProjectScore;

    @ApiModelProperty(value = "国家级试点项目本年度新增数量")
    private Integer nationalAddNum;

    @ApiModelProperty(value = "国家级试点项目按时验收数量")
    private Integer nationalPassNum;

    @ApiModelProperty(value = "国家级试点项目按时验收率")
    private BigDecimal nationalPassRate;

    @ApiModelProperty(value = "国家级试点项目按时验收率得分")
    private BigDecimal nationalPassScore;

    @ApiModelProperty(value = "国家级试点项目全市排名")
    private Integer nationalProjectSn;

    /**
     * Grades are stored as single-letter strings. Under the bands in the description, a rank of 12
     * falls in 10 to 17 and maps to B, and a rank of 34 maps to E; nothing in this class derives
     * the letter from nationalProjectSn.
     */
    @ApiModelProperty(value = "国家级试点项目全市排名档次（A：1~9，B:10~17，C：18~25，D：26~33，E:34~41）")
    private String nationalProjectGrade;

    @ApiModelProperty(value = "国家级试点项目全市排名趋势")
    private Integer nationalProjectTrend;

    @ApiModelProperty(value = "市级试点项目数量")
    private Integer cityProjectNum;

    @ApiModelProperty(value = "市级试点项目数量得分")
    private BigDecimal cityProjectScore;

    @ApiModelProperty(value = "市级试点项目本年度新增数量")
    private Integer cityAddNum;

    @ApiModelProperty(value = "市级试点项目按时验收数量")
    private Integer cityPassNum;

    @ApiModelProperty(value = "市级试点项目按时验收率")
    private BigDecimal cityPassRate;

    @ApiModelProperty(value = "市级试点项目按时验收率得分")
    private BigDecimal cityPassScore;

    @ApiModelProperty(value = "市级试点项目全市排名")
    private Integer cityProjectSn;

    /**
     * The city-level grade uses the same five bands as the national grade, and the same rule
     * applies: the letter is set by the caller, not computed from cityProjectSn.
     */
    @ApiModelProperty(value = "市级试点项目全市排名档次（A：1~9，B:10~17，C：18~25，D：26~33，E:34~41）")
    private String cityProjectGrade;

    @ApiModelProperty(value = "市级试点项目全市排名趋势")
    private Integer cityProjectTrend;

    /**
     * This dimension score carries both a region rank and a city-wide rank, each with its own
     * trend field further down, unlike the per-indicator fields above, which have only a city-wide
     * rank.
     */
    @ApiModelProperty(value = "落实改革力得分")
    private BigDecimal workableScore;

    @ApiModelProperty(value = "落实改革力得分区域排名")
    private Integer workableRegionSn;

    @ApiModelProperty(value = "落实改革力得分全市排名")
    private Integer workableAllSn;

    @ApiModelProperty(value = "承接国家级试点项目推进中数量")
    private Integer nationalPushNum;

    @ApiModelProperty(value = "承接的国家级试点本季度增加数量")
    private Integer nationalProjectAddNum;

    @ApiModelProperty(value = "承接市级试点项目推进中数量")
    private Integer cityPushNum;

    @ApiModelProperty(value = "承接市级试点项目本季度新增数量")
    private Integer cityProjectAddNum;

    @ApiModelProperty(value = "落实改革力得分区域排名趋势")
    private Integer workableRegionTrend;

    @ApiModelProperty(value = "落实改革力得分全市排名趋势")
    private Integer workableAllTrend;

    /**
     * Each of the three recognition indicators (nationwide, citywide and media) repeats the count,
     * score, rank, grade and trend pattern.
     */
    @ApiModelProperty(value = "改革经验获全国性肯定评价（件次）")
    private Integer nationwideNum;

    @ApiModelProperty(value = "改革经验获全国性肯定评价得分")
    private BigDecimal nationwideScore;

    @ApiModelProperty(value = "改革经验获全国性肯定全市排名")
    private Integer nationwideSn;

    @ApiModelProperty(value = "改革经验获全国性肯定全市排名档次（A，B，C，D，E）")
    private String nationwideGrade;

    @ApiModelProperty(value = "改革经验获全国性肯定全市排名趋势")
    private Integer nationwideTrend;

    @ApiModelProperty(value = "改革经验获全市推广（件次）")
    private Integer cityNum;

    @ApiModelProperty(value = "改革经验获全市推广得分")
    private BigDecimal cityScore;

    @ApiModelProperty(value = "改革经验获全市推广排名")
    private Integer citySn;

    @ApiModelProperty(value = "改革经验获全市推广全市排名档次（A，B，C，D，E）")
    private String cityGrade;

    @ApiModelProperty(value = "改革经验获全市推广全市排名趋势")
    private Integer cityTrend;

    @ApiModelProperty(value = "改革经验被5家中央媒体深度专题报道（件次）")
    private Integer mediaNum;

    @ApiModelProperty(value = "改革经验被5家中央媒体深度专题报道得分")
    private BigDecimal mediaScore;

    @ApiModelProperty(value = "改革经验被5家中央媒体深度专题报道全市排名")
    private Integer mediaSn;

    @ApiModelProperty(value = "改革经验被5家中央媒体深度专题报道全市排名档次（A，B，C，D，E）")
    private String mediaGrade;

    @ApiModelProperty(value = "改革经验被5家中央媒体深度专题报道全市排名趋势")
    private Integer mediaTrend;

    @ApiModelProperty(value = "品牌显示度得分")
    private BigDecimal brandScore;

    @ApiModelProperty(value = "品牌显示度区域排名")
    private Integer brandRegionSn;

    @ApiModelProperty(value = "品牌显示度区域排名趋势")
    private Integer brandRegionTrend;

    @ApiModelProperty(value = "品牌显示度全市排名")
    private Integer brandAllSn;

    @ApiModelProperty(value = "品牌显示度全市排名趋势")
    private Integer brandAllTrend;

    /**
     * The raw satisfaction percentage is kept apart from satisfiedScore, the coefficient-method
     * score below, so callers must pick the right one for display or totals.
     */
    @ApiModelProperty(value = "社情民意电话调查满意度（%）", notes = "即满意度区县结果表BIZ_REFORM_SATISFACTION_DISTRICTS中的综合得分")
    private BigDecimal satisfied;

    @ApiModelProperty(value = "引发重大负面舆情或群体性事件（件次）")
    private Integer opinionNum;

    /**
     * The deduction and the risk score are separate fields, and no arithmetic between them happens
     * in this class.
     */
    @ApiModelProperty(value = "引发重大负面舆情或群体性事件（扣分）")
    private BigDecimal opinionDeScore;

    @ApiModelProperty(value = "改革风险得分")
    private BigDecimal opinionScore;

    @ApiModelProperty(value = "改革风险得分全市排名")
    private Integer opinionAllSn;

    @ApiModelProperty(value = "改革风险得分全市排名趋势")
    private Integer opinionAllTrend;

    @ApiModelProperty(value = "社情民意电话调查满意度得分，即经过功效系数法计算过后的得分")
    private BigDecimal satisfiedScore;

    @ApiModelProperty(value = "社情民意电话调查满意度区域排名", notes = "即满意度区县结果表BIZ_REFORM_SATISFACTION_DISTRICTS中的区域排名")
    private Integer satisfiedRegionSn;

    @ApiModelProperty(value = "满意度区域排名趋势")
    private Integer satisfiedRegionTrend;

    @ApiModelProperty(value = "社情民意电话调查满意度全市排名", notes = "即满意度区县结果表BIZ_REFORM_SATISFACTION_DISTRICTS中的全市排名")
    private Integer satisfiedAllSn;

    /**
     * Uses the same A to E bands as the project grades; for example, satisfiedAllSn 20 corresponds
     * to C.
     */
    @ApiModelProperty(value = "社情民意电话调查满意度全市排名档次", notes = "排名档次（A：1~9，B:10~17，C：18~25，D：26~33，E:34~41）")
    private String satisfiedGrade;

    @ApiModelProperty(value = "满意度全市排名趋势")
    private Integer satisfiedAllTrend;

    /**
     * The hold count is copied from the district satisfaction results, as described; this class
     * never increments it.
     */
    @ApiModelProperty(value = "社情民意电话调查满意度蝉联次数", notes = "即满意度区县结果表BIZ_REFORM_SATISFACTION_DISTRICTS中的蝉联次数")
    private Integer satisfiedHoldNum;

    /**
     * The final score is stored, not computed, so keeping it equal to the scores minus the
     * deductions is up to the code that fills this object.
     */
    @ApiModelProperty(value = "综合得分", notes = "得分减去扣分后的最终结果")
    private BigDecimal score;

    @ApiModelProperty(value = "综合得分区域排名")
    private Integer regionSn;

    @ApiModelProperty(value = "综合得分区域排名趋势")
    private Integer regionTrend;

    /**
     * Region and city-wide ranks for the total score are independent fields, and a district can
     * hold different values in each.
     */
    @ApiModelProperty(value = "综合得分全市排名")
    private Integer allSn;

    @ApiModelProperty(value = "综合得分全市排名趋势")
    private Integer allTrend;

}
