/*
 * Maps one row of table BIZ_SCORING_PROJECT_TARGET through MyBatis-Plus: a project's goal-progress
 * score for one evaluation period, identified by date, year, quarter, month and type. A row holds
 * the number of stated and reached goals, the reach rate, the score, the rank and a hold count.
 * Lombok generates the accessors, equals/hashCode and toString.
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
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * <p>
 * 项目量化目标推进力评分结果
 * </p>
 *
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@TableName("BIZ_SCORING_PROJECT_TARGET")
@ApiModel(value = "BizScoringProjectTarget对象", description = "项目量化目标推进力评分结果")
public class BizScoringProjectTarget extends BaseModel<BizScoringProjectTarget> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates and sets an id on insert only when this field is
     * still null.
     */
    @ApiModelProperty(value = "主键_id")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("评比日期")
    @TableField(value = "FILL_DATE_")
    private LocalDate fillDate;

    @ApiModelProperty("评比年")
    @TableField(value = "FILL_YEAR_")
    private Integer fillYear;

    @ApiModelProperty("评比季度")
    @TableField(value = "FILL_QUARTER_")
    private Integer fillQuarter;

    @ApiModelProperty("评比月")
    @TableField(value = "FILL_MONTH_")
    private Integer fillMonth;

    @ApiModelProperty("评比类型")
    @TableField(value = "FILL_TYPE_")
    private String fillType;

    @ApiModelProperty("评比项目")
    @TableField(value = "PROJECT_ID_")
    private String projectId;

    @ApiModelProperty("评比项目名称")
    @TableField(value = "PROJECT_NAME_")
    private String projectName;

    /**
     * Starts at 0 rather than null, so a new object has a count even when nothing sets it.
     */
    @ApiModelProperty("明确目标个数")
    @TableField(value = "TARGET_NUM_")
    private Integer targetNum = 0;

    @ApiModelProperty("达成目标个数")
    @TableField(value = "REACH_NUM_")
    private Integer reachNum = 0;

    /**
     * Defaults to BigDecimal.ZERO, like the counts above, so a project with no stated goals still
     * holds a rate.
     */
    @ApiModelProperty("目标达成率")
    @TableField(value = "REACH_RATE_")
    private BigDecimal reachRate = BigDecimal.ZERO;

    /**
     * Unlike the counts and the rate, the score and the rank have no default and stay null until
     * set.
     */
    @ApiModelProperty(value = "目标推进力评分")
    @TableField(value = "TARGET_SCORE_")
    private BigDecimal targetScore;

    @ApiModelProperty("目标推进力排名")
    @TableField(value = "TARGET_SN_")
    private Integer targetSn;

    /**
     * The framework's fill handler sets this on insert and update. NOT_NULL leaves it out of an
     * update when it is null. select = false keeps it out of default queries, so loaded objects
     * read it as null.
     */
    @ApiModelProperty(value = "最后更新时间戳")
    @TableField(updateStrategy = FieldStrategy.NOT_NULL, value = "last_time_", fill=FieldFill.INSERT_UPDATE,select = false)
    private Long lastTime;

    @ApiModelProperty("蝉联次数")
    @TableField(value = "HOLD_NUM_")
    private Integer holdNum;

}
