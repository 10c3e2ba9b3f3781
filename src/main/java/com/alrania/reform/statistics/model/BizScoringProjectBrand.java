/*
 * Maps one row of BIZ_SCORING_PROJECT_BRAND to a MyBatis-Plus entity, holding one project's
 * brand-visibility result for one rating period. It stores three pairs of count and score, plus a
 * total score and two rankings. Lombok generates the accessors, and the annotations bind each
 * field to its column.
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
 * 项目品牌显示度评分结果 实体对象
 */
@Data
@TableName("BIZ_SCORING_PROJECT_BRAND")
@ApiModel(value = "BizScoringProjectBrand对象", description = "项目品牌显示度评分结果")
public class BizScoringProjectBrand extends BaseModel<BizScoringProjectBrand> {

	private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates the key at insert when id is null, so callers need
     * not set it.
     */
    @ApiModelProperty(value = "主键_id")
    @TableId(value="ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "评比日期")
    @TableField(value = "FILL_DATE_")
    private LocalDate fillDate;

    /**
     * Nothing here derives year, quarter or month from fillDate, so whoever fills the row must
     * keep them consistent.
     */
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

    /**
     * Counts start at 0, so a new row writes 0 rather than null when unset; the score fields have
     * no default and stay null.
     */
    @ApiModelProperty(value = "改革经验获全国性肯定评价件次")
    @TableField(value = "NATIONWIDE_NUM_")
    private Integer nationwideNum = 0;

    @ApiModelProperty(value = "改革经验获全国性肯定评价得分")
    @TableField(value = "NATIONWIDE_SCORE_")
    private BigDecimal nationwideScore;

    @ApiModelProperty(value = "改革经验获全市推广件次")
    @TableField(value = "CITY_NUM_")
    private Integer cityNum = 0;

    @ApiModelProperty(value = "改革经验获全市推广得分")
    @TableField(value = "CITY_SCORE_")
    private BigDecimal cityScore;

    @ApiModelProperty(value = "改革经验被5家中央媒体深度专题报道件次")
    @TableField(value = "MEDIA_NUM_")
    private Integer mediaNum = 0;

    @ApiModelProperty(value = "改革经验被5家中央媒体深度专题报道得分")
    @TableField(value = "MEDIA_SCORE_")
    private BigDecimal mediaScore;

    @ApiModelProperty(value = "品牌显示度得分")
    @TableField(value = "BRAND_SCORE_")
    private BigDecimal brandScore;

    @ApiModelProperty(value = "品牌显示得分区域排名")
    @TableField(value = "BRAND_REGION_SN_")
    private Integer brandRegionSn;

    @ApiModelProperty(value = "品牌显示得分全市排名")
    @TableField(value = "BRAND_ALL_SN_")
    private Integer brandAllSn;

    /**
     * Set through the INSERT_UPDATE fill. NOT_NULL skips the column in updates when the value is
     * null, and select=false keeps it out of queries, so loaded rows carry null here.
     */
    @ApiModelProperty(value = "最后更新时间戳")
     @TableField(updateStrategy = FieldStrategy.NOT_NULL, value = "last_time_", fill = FieldFill.INSERT_UPDATE ,select = false)
    private Long lastTime;

    /**
     * Unlike the count fields, this has no default and stays null until set.
     */
    @ApiModelProperty(value = "蝉联次数")
    @TableField(value = "HOLD_NUM_")
    private Integer holdNum;

}
