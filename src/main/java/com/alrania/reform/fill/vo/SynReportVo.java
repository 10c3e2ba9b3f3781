/*
 * Carries one report row that joins a project's identity with its results from several rating
 * groups in one flat object: brand display, concrete measures, target progress, the combined score
 * with its public-opinion deduction, and a satisfaction survey. Lombok @Data generates getters,
 * setters, equals, hashCode and toString over every field, and the Swagger annotations label each
 * field for the API docs. Each group has its own id, date and year, quarter and month fields, so
 * the groups in one row need not share a period. Every field is a reference type, so any field
 * that is never set reads as null.
 */
package com.alrania.reform.fill.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Date;

@Data
public class SynReportVo {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "项目ID")
    private String projectId;

    @ApiModelProperty(value = "项目名称")
    private String projectName;

    @ApiModelProperty(value = "项目类型")
    private String projectType;

    /**
     * brandId through brandHoldNum form the brand-display group, and its id is kept apart from
     * projectId and from the ids of the other groups.
     */
    @ApiModelProperty(value = "主键_id")
    private String brandId;

    @ApiModelProperty(value = "评比日期")
    private LocalDate brandDate;

    @ApiModelProperty(value = "评比年")
    private Integer brandYear;

    @ApiModelProperty(value = "评比季度")
    private Integer brandQuarter;

    @ApiModelProperty(value = "评比月")
    private Integer brandMonth;

    @ApiModelProperty(value = "改革经验获全国性肯定评价件次")
    private Integer nationwideNum;

    @ApiModelProperty(value = "改革经验获全国性肯定评价得分")
    private BigDecimal nationwideScore;

    @ApiModelProperty(value = "改革经验获全市推广件次")
    private Integer cityNum;

    @ApiModelProperty(value = "改革经验获全市推广得分")
    private BigDecimal cityScore;

    @ApiModelProperty(value = "改革经验被5家中央媒体深度专题报道件次")
    private Integer mediaNum;

    @ApiModelProperty(value = "改革经验被5家中央媒体深度专题报道得分")
    private BigDecimal mediaScore;

    @ApiModelProperty(value = "品牌显示度得分")
    private BigDecimal brandScore;

    /**
     * Ranks and hold counts are Integer rather than int, so an unset rank stays null instead of
     * reading as 0.
     */
    @ApiModelProperty(value = "品牌显示得分全市排名")
    private Integer brandAllSn;

    @ApiModelProperty(value = "品牌显示蝉联次数")
    private Integer brandHoldNum;

    /**
     * measureId through measureHoldNum form the concrete-measures group, with planned counts set
     * beside actual ones.
     */
    @ApiModelProperty(value = "主键_id")
    private String measureId;

    @ApiModelProperty(value = "评比日期")
    private LocalDate measureDate;

    @ApiModelProperty(value = "评比年")
    private Integer measureYear;

    @ApiModelProperty(value = "评比季度")
    private Integer measureQuarter;

    @ApiModelProperty(value = "评比月")
    private Integer measureMonth;

    @ApiModelProperty(value = "明确措施个数")
    private Integer measureNum;

    @ApiModelProperty(value = "月度计划个数")
    private Integer planNum;

    @ApiModelProperty(value = "月度完成个数")
    private Integer planReachNum;

    /**
     * The class does no arithmetic, so planReachRate is stored as given and is not derived from
     * planNum and planReachNum here.
     */
    @ApiModelProperty(value = "月度完成率")
    private BigDecimal planReachRate;

    @ApiModelProperty(value = "明确形成制度个数")
    private Integer regimeNum;

    @ApiModelProperty(value = "实际形成制度个数")
    private Integer actualRegimeNum;

    @ApiModelProperty(value = "形成制度得分")
    private BigDecimal regimeScore;

    @ApiModelProperty(value = "明确上线应用个数")
    private Integer appNum;

    @ApiModelProperty(value = "实际上线应用个数")
    private Integer actualAppNum;

    @ApiModelProperty(value = "实际搭建平台个数")
    private Integer platformNum;

    @ApiModelProperty(value = "明确搭建平台个数")
    private Integer actualPlatformNum;

    @ApiModelProperty(value = "搭建平台上线应用得分")
    private BigDecimal appPlatformScore;

    @ApiModelProperty(value = "具体举措推进力评分")
    private BigDecimal measureScore;

    @ApiModelProperty(value = "具体举措推进力排名")
    private Integer measureSn;

    @ApiModelProperty(value = "蝉联次数")
    private Integer measureHoldNum;

    /**
     * targetId through targetHoldNum form the target-progress group.
     */
    @ApiModelProperty(value = "主键_id")
    private String targetId;

    /**
     * targetDate is a LocalDateTime, while the other groups use LocalDate, so this date alone
     * carries a time of day.
     */
    @ApiModelProperty(value = "评比日期")
    private LocalDateTime targetDate;

    @ApiModelProperty(value = "评比年")
    private Integer targetYear;

    @ApiModelProperty(value = "评比季度")
    private Integer targetQuarter;

    @ApiModelProperty(value = "评比月")
    private Integer targetMonth;

    @ApiModelProperty(value = "明确目标个数")
    private Integer targetNum;

    @ApiModelProperty(value = "达成目标个数")
    private Integer reachNum;

    @ApiModelProperty(value = "目标达成率")
    private BigDecimal reachRate;

    @ApiModelProperty(value = "目标推进力评分")
    private BigDecimal targetScore;

    @ApiModelProperty(value = "目标推进力排名")
    private Integer targetSn;

    @ApiModelProperty(value = "蝉联次数")
    private Integer targetHoldNum;

    /**
     * synId through allSn form the combined-score group, which holds the public-opinion count and
     * its deduction next to the overall score and city rank.
     */
    @ApiModelProperty(value = "主键_id")
    private String synId;

    @ApiModelProperty(value = "评比日期")
    private LocalDate synDate;

    @ApiModelProperty(value = "评比年")
    private Integer synYear;

    @ApiModelProperty(value = "评比季度")
    private Integer synQuarter;

    @ApiModelProperty(value = "评比月")
    private Integer synMonth;

    @ApiModelProperty(value = "引发重大负面舆情或群体性事件件次")
    private Integer opinionNum;

    @ApiModelProperty(value = "引发重大负面舆情或群体性事件扣分")
    private BigDecimal opinionScore;

    @ApiModelProperty(value = "综合得分")
    private BigDecimal score;

    @ApiModelProperty(value = "综合得分全市排名")
    private Integer allSn;

    /**
     * The satisfaction-survey group names its period fields with a scoring prefix instead of the
     * group's own prefix.
     */
    @ApiModelProperty(value = "主键_ID")
    private String satId;

    @ApiModelProperty(value = "调查年份")
    private Integer scoringYear;

    @ApiModelProperty(value = "调查季度")
    private Integer scoringQuarter;

    @ApiModelProperty(value = "调查月份")
    private Integer scoringMonth;

    /**
     * Only scoringDate is a java.util.Date, and the JsonFormat writes it as year-month-day in
     * GMT+8, so the calendar day in JSON does not depend on the server's default time zone.
     */
    @JsonFormat(pattern="yyyy-MM-dd",timezone="GMT+8")
    @ApiModelProperty(value = "调查日期")
    private Date scoringDate;

    @ApiModelProperty(value = "满意度")
    private BigDecimal satisfaction;
}
