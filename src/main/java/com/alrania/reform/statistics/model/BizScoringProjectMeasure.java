/*
 * Maps one row of BIZ_SCORING_PROJECT_MEASURE, a project's measure-progress score for one rating
 * period, onto a MyBatis-Plus entity. Lombok @Data generates the accessors, and equals/hashCode
 * compare only the fields declared here, not those inherited from BaseModel. Planned and achieved
 * counts for measures, regimes, apps and platforms are stored next to the scores and the ranking.
 * Three trailing fields live only in memory.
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
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * <p>
 * 项目具体措施推进力评分结果
 * </p>
 *
 */
@TableName("BIZ_SCORING_PROJECT_MEASURE")
@ApiModel(value = "BizScoringProjectMeasure对象", description = "项目具体措施推进力评分结果")
@Data
@EqualsAndHashCode(callSuper = false)
public class BizScoringProjectMeasure extends BaseModel<BizScoringProjectMeasure> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates an id on insert when this field is null, so callers
     * need not set it before saving.
     */
    @ApiModelProperty(value = "主键_id")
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

    @ApiModelProperty(value = "评比类型")
    @TableField(value = "FILL_TYPE_")
    private String fillType;

    @ApiModelProperty(value = "评比项目")
    @TableField(value = "PROJECT_ID_")
    private String projectId;

    @ApiModelProperty(value = "评比项目名称")
    @TableField(value = "PROJECT_NAME_")
    private String projectName;

    @ApiModelProperty(value = "明确措施个数")
    @TableField(value = "MEASURE_NUM_")
    private Integer measureNum;

    @ApiModelProperty(value = "计划个数")
    @TableField(value = "PLAN_NUM_")
    private Integer planNum;

    @ApiModelProperty(value = "完成个数")
    @TableField(value = "PLAN_REACH_NUM_")
    private Integer planReachNum;

    /**
     * Stored as given: nothing in this class derives it from planReachNum and planNum, so keeping
     * the three consistent is the writer's job.
     */
    @ApiModelProperty(value = "完成率")
    @TableField(value = "PLAN_REACH_RATE_")
    private BigDecimal planReachRate;

    @ApiModelProperty(value = "明确形成制度个数")
    @TableField(value = "REGIME_NUM_")
    private Integer regimeNum;

    @ApiModelProperty(value = "实际形成制度个数")
    @TableField(value = "ACTUAL_REGIME_NUM_")
    private Integer actualRegimeNum;

    @ApiModelProperty(value = "形成制度得分")
    @TableField(value = "REGIME_SCORE_")
    private BigDecimal regimeScore;

    @ApiModelProperty(value = "明确上线应用个数")
    @TableField(value = "APP_NUM_")
    private Integer appNum;

    @ApiModelProperty(value = "实际上线应用个数")
    @TableField(value = "ACTUAL_APP_NUM_")
    private Integer actualAppNum;

    @ApiModelProperty(value = "实际搭建平台个数")
    @TableField(value = "PLATFORM_NUM_")
    private Integer platformNum;

    @ApiModelProperty(value = "明确搭建平台个数")
    @TableField(value = "ACTUAL_PLATFORM_NUM_")
    private Integer actualPlatformNum;

    @ApiModelProperty(value = "搭建平台上线应用得分")
    @TableField(value = "APP_PLATFORM_SCORE_")
    private BigDecimal appPlatformScore;

    /**
     * The overall measure score is persisted separately from regimeScore and appPlatformScore;
     * this class does not combine them, so an update to one part does not change it.
     */
    @ApiModelProperty(value = "具体举措推进力评分")
    @TableField(value = "MEASURE_SCORE_")
    private BigDecimal measureScore;

    @ApiModelProperty(value = "具体举措推进力排名")
    @TableField(value = "MEASURE_SN_")
    private Integer measureSn;

    @ApiModelProperty(value = "蝉联次数")
    @TableField(value = "HOLD_NUM_")
    private Integer holdNum;

    /**
     * NOT_NULL leaves the column out of an update when the field is null. INSERT_UPDATE marks it
     * for automatic fill on insert and update. select=false drops it from default queries, so
     * loaded entities carry null here.
     */
    @ApiModelProperty(value = "最后更新时间戳")
    @TableField(updateStrategy = FieldStrategy.NOT_NULL, value = "last_time_", fill = FieldFill.INSERT_UPDATE, select = false)
    private Long lastTime;

    /**
     * exist=false keeps this field and the two after it out of generated SQL, so their values are
     * lost whenever the row is reloaded.
     */
    @ApiModelProperty(value = "类型")
    @TableField(exist = false)
    private Integer type;

    @ApiModelProperty(value = "形成制度的完成率")
    @TableField(exist = false)
    private BigDecimal regimeRate;

    @ApiModelProperty(value = "搭建平台上线应用的完成率")
    @TableField(exist = false)
    private BigDecimal appPlatformRate;
}
