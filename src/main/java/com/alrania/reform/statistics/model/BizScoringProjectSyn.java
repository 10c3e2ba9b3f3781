/*
 * Maps one row of BIZ_SCORING_PROJECT_SYN through MyBatis-Plus, holding a project's composite
 * score for one rating period along with its negative-opinion deduction, regional and citywide
 * ranks and hold count, while Lombok's @Data supplies the accessors. The lastTime column is left
 * out of default selects, marked for automatic fill on insert and update, and skipped on update
 * when null, so entities loaded by queries carry a null lastTime without that null overwriting the
 * stored value.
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

/**
 * <p>
 * 项目综合评分结果
 * </p>
 */
@Data
@TableName("BIZ_SCORING_PROJECT_SYN")
@ApiModel(value = "BizScoringProjectSyn对象", description = "项目综合评分结果")
public class BizScoringProjectSyn extends BaseModel<BizScoringProjectSyn> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates the key on insert when this field is null, so callers
     * need not set it before saving.
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty(value = "主键_id")
    private String  id;

    @TableField("FILL_DATE_")
    @ApiModelProperty(value = "评比日期")
    private LocalDate fillDate;

    @TableField(value = "FILL_YEAR_")
    @ApiModelProperty(value = "评比年")
    private Integer fillYear;

    @TableField("FILL_QUARTER_")
    @ApiModelProperty(value = "评比季度")
    private Integer fillQuarter;

    @TableField(value = "FILL_MONTH_")
    @ApiModelProperty(value = "评比月")
    private Integer fillMonth;

    @TableField(value = "FILL_TYPE_")
    @ApiModelProperty(value = "评比类型")
    private String fillType;

    @TableField("PROJECT_ID_")
    @ApiModelProperty(value = "评比项目")
    private String projectId;

    @TableField("PROJECT_NAME_")
    @ApiModelProperty(value = "评比项目名称")
    private String projectName;

    @TableField(value = "OPINION_NUM_")
    @ApiModelProperty(value = "引发重大负面舆情或群体性事件件次")
    private Integer opinionNum;

    @TableField("OPINION_SCORE_")
    @ApiModelProperty(value = "引发重大负面舆情或群体性事件扣分")
    private BigDecimal opinionScore;

    @TableField(value = "SCORE_")
    @ApiModelProperty(value = "综合得分")
    private BigDecimal score;

    @TableField("REGION_SN_")
    @ApiModelProperty(value = "综合得分区域排名")
    private Integer regionSn;

    @TableField("ALL_SN_")
    @ApiModelProperty(value = "综合得分全市排名")
    private Integer allSn;

    @TableField("HOLD_NUM_")
    @ApiModelProperty(value = "蝉联次数")
    private Integer holdNum;

    /** 最后更新时间戳 */
    @ApiModelProperty(value = "最后更新时间戳")
    @TableField(value="last_time_",
            updateStrategy=FieldStrategy.NOT_NULL,
            fill=FieldFill.INSERT_UPDATE,
            select = false) // 更新策略： 遇到null 值的更新不更新
    private Long lastTime;

    /**
     * Not a table column, so the mapper never writes or reads it and it stays null unless code
     * sets it after loading.
     */
    @ApiModelProperty(value = "趋势")
    @TableField(exist = false)
    private Integer trend;
}
