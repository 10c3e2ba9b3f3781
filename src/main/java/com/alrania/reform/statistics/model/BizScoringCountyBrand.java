/*
 * Holds one county's brand-visibility scoring result for a rating period, mapped by MyBatis-Plus
 * to the BIZ_SCORING_COUNTY_BRAND table, with Lombok generating the accessors. The period fields
 * (date, year, quarter, month, type) and the county's organisation name, code and grade identify a
 * row. Three indicator groups, for national recognition, city-wide promotion and central-media
 * coverage, each carry a count, a score, a city rank and an A–E tier. brandScore holds the overall
 * score, with a region rank and a city rank. Fields marked exist = false are not stored and carry
 * derived values such as rank trends and effect details for display.
 */
package com.alrania.reform.statistics.model;

import com.alrania.base.entity.BaseModel;
import com.alrania.reform.fill.model.BizEffectEffectiveness;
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
import java.util.List;

/**
 * <p>
 * 区县品牌显示度评分结果 Model
 * </p>
 */
@Data
@TableName("BIZ_SCORING_COUNTY_BRAND")
@ApiModel(value = "BizScoringCountyBrand对象", description = "区县品牌显示度评分结果")
public class BizScoringCountyBrand extends BaseModel<BizScoringCountyBrand> {

    private static final long serialVersionUID = 1L;

    /**
     * With IdType.ASSIGN_ID, MyBatis-Plus generates an ID on insert when this is null, so callers
     * need not set it.
     */
    @ApiModelProperty("主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("评比日期")
    @TableField("FILL_DATE_")
    private LocalDate fillDate;

    @ApiModelProperty("评比年")
    @TableField("FILL_YEAR_")
    private Integer fillYear;

    @ApiModelProperty("评比季度")
    @TableField("FILL_QUARTER_")
    private Integer fillQuarter;

    @ApiModelProperty("评比月")
    @TableField("FILL_MONTH_")
    private Integer fillMonth;

    @ApiModelProperty("评比类型（日：D，月：M，季度：Q，年：Y）")
    @TableField("FILL_TYPE_")
    private String fillType;

    @ApiModelProperty("评比区县NAME（关联组织机构表NAME）")
    @TableField("UNIT_NAME_")
    private String unitName;

    @ApiModelProperty("评比区县CODE（关联组织机构表编码）")
    @TableField("UNIT_CODE_")
    private String unitCode;

    @ApiModelProperty("评比区县GRADE（关联组织机构表级别）")
    @TableField("UNIT_GRADE_")
    private Integer unitGrade;

    /**
     * Counts and scores start at 0 and BigDecimal.ZERO rather than null, so a freshly built object
     * can be summed and compared without null checks. The rank and tier fields in each group have
     * no default and stay null until set.
     */
    @ApiModelProperty("改革经验获全国性肯定评价（件次）")
    @TableField("NATIONWIDE_NUM_")
    private Integer nationwideNum = 0;

    @ApiModelProperty("改革经验获全国性肯定评价得分")
    @TableField("NATIONWIDE_SCORE_")
    private BigDecimal nationwideScore = BigDecimal.ZERO;

    @ApiModelProperty("改革经验获全国性肯定全市排名")
    @TableField("NATIONWIDE_SN_")
    private Integer nationwideSn;

    @ApiModelProperty("改革经验获全国性肯定全市排名档次（A，B，C，D，E）")
    @TableField("NATIONWIDE_GRADE_")
    private String nationwideGrade;

    @ApiModelProperty("改革经验获全市推广（件次）")
    @TableField("CITY_NUM_")
    private Integer cityNum = 0;

    @ApiModelProperty("改革经验获全市推广得分")
    @TableField("CITY_SCORE_")
    private BigDecimal cityScore = BigDecimal.ZERO;

    @ApiModelProperty("改革经验获全市推广排名")
    @TableField("CITY_SN_")
    private Integer citySn;

    @ApiModelProperty("改革经验获全市推广全市排名档次（A，B，C，D，E）")
    @TableField("CITY_GRADE_")
    private String cityGrade;

    @ApiModelProperty("改革经验被5家中央媒体深度专题报道（件次）")
    @TableField("MEDIA_NUM_")
    private Integer mediaNum = 0;

    @ApiModelProperty("改革经验被5家中央媒体深度专题报道得分")
    @TableField("MEDIA_SCORE_")
    private BigDecimal mediaScore = BigDecimal.ZERO;

    @ApiModelProperty("改革经验被5家中央媒体深度专题报道全市排名")
    @TableField("MEDIA_SN_")
    private Integer mediaSn;

    @ApiModelProperty("改革经验被5家中央媒体深度专题报道全市排名档次（A，B，C，D，E）")
    @TableField("media_grade_")
    private String mediaGrade;

    @ApiModelProperty("品牌显示度得分")
    @TableField("BRAND_SCORE_")
    private BigDecimal brandScore = BigDecimal.ZERO;

    @ApiModelProperty("综合得分区域排名")
    @TableField("BRAND_REGION_SN_")
    private Integer brandRegionSn;

    @ApiModelProperty("综合得分全市排名")
    @TableField("BRAND_ALL_SN_")
    private Integer brandAllSn;

    @ApiModelProperty("蝉联次数")
    @TableField("HOLD_NUM_")
    private Integer holdNum;

    /**
     * Filled automatically on insert only. Under the NOT_NULL update strategy an update writes
     * this column only when the field is non-null, so leaving it null keeps the stored value.
     */
    @ApiModelProperty(value = "创建时间", hidden = true)
    @TableField(updateStrategy = FieldStrategy.NOT_NULL, value = "create_time_", fill = FieldFill.INSERT, select = true)
    private LocalDateTime createTime;

    /**
     * Refilled on every insert and update. select = false keeps it out of default generated
     * queries, so entities read back that way have this field null.
     */
    @ApiModelProperty("最后更新时间戳")
    @TableField(updateStrategy = FieldStrategy.NOT_NULL, value = "LAST_TIME_", fill = FieldFill.INSERT_UPDATE, select = false)
    private Long lastTime;

    /**
     * Not a table column. Under the stated sign rule, moving from city rank 5 to rank 3 is a trend
     * of +2.
     */
    @ApiModelProperty("综合得分全市排名趋势（正数就是上升的排名，负数下降排名）")
    @TableField(exist = false)
    private Integer brandAllSnTrend;

    @ApiModelProperty("全国推广全市排名趋势（正数就是上升的排名，负数下降排名）")
    @TableField(exist = false)
    private Integer nationwideSnTrend;

    @ApiModelProperty("全市推广全市排名趋势（正数就是上升的排名，负数下降排名）")
    @TableField(exist = false)
    private Integer citySnTrend;

    @ApiModelProperty("媒体推广全市排名趋势（正数就是上升的排名，负数下降排名）")
    @TableField(exist = false)
    private Integer mediaSnTrend;

    /**
     * Not stored; by its description it is the sum of nationwideNum and mediaNum, so 2 national
     * and 3 media items give 5.
     */
    @ApiModelProperty("全国推广+媒体推广数量")
    @TableField(exist = false)
    private Integer nationwideAndmediaNum;

    @ApiModelProperty("全国推广+媒体推广数量全市排名")
    @TableField(exist = false)
    private Integer nationwideAndmediaSn;

    /**
     * Transient list of effect records used for the county screen's detail view; it is never
     * written to or read from this table.
     */
    @ApiModelProperty(value = "成效详情数据", notes = "用于区县大屏改革品牌榜详情数据")
    @TableField(exist = false)
    private List<BizEffectEffectiveness> effectDetail;

}
