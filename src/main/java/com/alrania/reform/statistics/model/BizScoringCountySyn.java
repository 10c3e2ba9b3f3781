/*
 * Holds one county's satisfaction score, reform-risk deductions and combined score for one rating
 * period, mapped by MyBatis-Plus to the BIZ_SCORING_COUNTY_SYN table. Lombok @Data generates the
 * accessors, equals, hashCode and toString. Most score and rank fields start at zero, so a record
 * saved before they are set stores zeros rather than nulls. The timestamp columns are filled
 * automatically, and the promote flag exists only in memory.
 */
package com.alrania.reform.statistics.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
* <p>
* 区县满意度评分、风险扣分、综合评分结果
* </p>
*/
@Data
@TableName("BIZ_SCORING_COUNTY_SYN")
@ApiModel(value="BizScoringCountySyn对象", description="区县满意度评分、风险扣分、综合评分结果")
public class BizScoringCountySyn extends BaseModel<BizScoringCountySyn> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates the key on insert only when this field is still null;
     * a value set beforehand is kept.
     */
    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "评比日期")
    @TableField(value = "FILL_DATE_")
    private LocalDate fillDate;

    @ApiModelProperty(value = "评比年")
    @TableField(value = "FILL_YEAR_")
    private Integer fillYear;

    @ApiModelProperty(value = "评比季度")
    @TableField(value = "FILL_QUARTER_")
    private Integer fillQuarter;

    @ApiModelProperty(value = "评比月")
    @TableField(value = "FILL_MONTH_")
    private Integer fillMonth;

    /**
     * The code in fillType decides which of fillYear, fillQuarter and fillMonth are meaningful for
     * the row, for example Q uses the year and the quarter.
     */
    @ApiModelProperty(value = "评比类型（日：D，月：M，季度：Q，年：Y）")
    @TableField(value = "FILL_TYPE_")
    private String fillType;

    @ApiModelProperty(value = "评比区县NAME（关联组织机构表NAME）")
    @TableField(value = "UNIT_NAME_")
    private String unitName;

    @ApiModelProperty(value = "评比区县CODE（关联组织机构表编码）")
    @TableField(value = "UNIT_CODE_")
    private String unitCode;

    @ApiModelProperty(value = "评比区县GRADE（关联组织机构表级别）")
    @TableField(value = "UNIT_GRADE_")
    private Integer unitGrade;

    /**
     * The zero default means a county with no satisfaction result still gets a numeric value
     * instead of null.
     */
    @ApiModelProperty(value = "社情民意电话调查满意度（%）", notes = "即满意度区县结果表BIZ_REFORM_SATISFACTION_DISTRICTS中的综合得分")
    @TableField(value = "SATISFIED_")
    private BigDecimal satisfied = BigDecimal.ZERO;

    @ApiModelProperty(value = "引发重大负面舆情或群体性事件（件次）")
    @TableField(value = "OPINION_NUM_")
    private Integer opinionNum = 0;

    @ApiModelProperty(value = "引发重大负面舆情或群体性事件（扣分）")
    @TableField(value = "OPINION_DE_SCORE_")
    private BigDecimal opinionDeScore = BigDecimal.ZERO;

    /**
     * Derived from the deduction, for example 3 deducted points give 15 − 3 = 12.
     */
    @ApiModelProperty(value = "改革风险得分（总分15 减去发生事件后的扣分）")
    @TableField(value = "OPINION_SCORE_")
    private BigDecimal opinionScore = BigDecimal.ZERO;

    @ApiModelProperty(value = "改革风险得分区域排名")
    @TableField(value = "OPINION_REGION_SN_")
    private Integer opinionRegionSn = 0;

    @ApiModelProperty(value = "改革风险得分全市排名")
    @TableField(value = "OPINION_ALL_SN_")
    private Integer opinionAllSn = 0;

    @ApiModelProperty(value = "社情民意电话调查满意度得分")
    @TableField(value = "SATISFIED_SCORE_")
    private BigDecimal satisfiedScore = BigDecimal.ZERO;


    @ApiModelProperty(value = "社情民意电话调查满意度区域排名", notes = "即满意度区县结果表BIZ_REFORM_SATISFACTION_DISTRICTS中的区域排名")
    @TableField(value = "SATISFIED_REGION_SN_")
    private Integer satisfiedRegionSn = 0;

    @ApiModelProperty(value = "社情民意电话调查满意度全市排名", notes = "即满意度区县结果表BIZ_REFORM_SATISFACTION_DISTRICTS中的全市排名")
    @TableField(value = "SATISFIED_ALL_SN_")
    private Integer satisfiedAllSn = 0;

    @ApiModelProperty(value = "社情民意电话调查满意度全市排名档次", notes = "排名档次（A：1~9，B:10~17，C：18~25，D：26~33，E:34~41）")
    @TableField(value = "SATISFIED_GRADE_")
    private String satisfiedGrade;

    @ApiModelProperty(value = "社情民意电话调查满意度蝉联次数", notes = "即满意度区县结果表BIZ_REFORM_SATISFACTION_DISTRICTS中的蝉联次数")
    @TableField(value = "SATISFIED_HOLD_NUM_")
    private Integer satisfiedHoldNum;

    /**
     * Unlike the component scores, regionSn, allSn and holdNum below have no default, so they stay
     * null until ranking assigns them.
     */
    @ApiModelProperty(value = "综合得分", notes = "得分减去扣分后的最终结果")
    @TableField(value = "SCORE_")
    private BigDecimal score = BigDecimal.ZERO;

    @ApiModelProperty(value = "综合得分区域排名")
    @TableField(value = "REGION_SN_")
    private Integer regionSn;

    @ApiModelProperty(value = "综合得分全市排名")
    @TableField(value = "ALL_SN_")
    private Integer allSn;

    @ApiModelProperty(value = "综合得分蝉联次数")
    @TableField(value = "HOLD_NUM_")
    private Integer holdNum;

    /**
     * Filled only on insert; NOT_NULL means an update that carries a null createTime leaves the
     * stored column unchanged.
     */
    @ApiModelProperty(value = "创建时间",hidden = true)
    @TableField(updateStrategy = FieldStrategy.NOT_NULL,value = "create_time_",fill = FieldFill.INSERT,select = true)
    private LocalDateTime createTime;

    /**
     * Filled on both insert and update, but select = false keeps it out of default queries, so
     * loaded entities have lastTime null.
     */
    @ApiModelProperty(value = "最后更新时间戳")
    @TableField(updateStrategy = FieldStrategy.NOT_NULL, value = "LAST_TIME_", fill = FieldFill.INSERT_UPDATE, select = false)
    private Long lastTime;

    /**
     * With exist = false, the field is never read from or written to the table, so it must be
     * computed after loading, for example by comparing ranks with the previous quarter.
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "排名是否提升", notes = "相较上一季度排名是否提升")
    private Boolean promote = null;

}
