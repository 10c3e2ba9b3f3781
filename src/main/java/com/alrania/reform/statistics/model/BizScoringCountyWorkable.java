/*
 * Maps one row of BIZ_SCORING_COUNTY_WORKABLE through MyBatis-Plus. Each row is a county's result
 * for one rating period: counts, acceptance rates, scores, city-wide ranks and A–E grade bands for
 * pilot projects. These come first for national and city pilots together, then for each level
 * apart, followed by an overall score with regional and city-wide ranks. Lombok's @Data generates
 * the accessors, equals, hashCode and toString, so every field is a plain property. The class only
 * carries values and computes none of the scores, rates or ranks.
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
 * @Title:区县落实改革力评分结果
 * @description: 区县落实改革力评分结果
 */
@TableName("BIZ_SCORING_COUNTY_WORKABLE")
@ApiModel(value = "BizScoringCountyWorkable对象", description = "区县落实改革力评分结果")
@Data
public class BizScoringCountyWorkable extends BaseModel<BizScoringCountyWorkable> {

    /**
     * Pinned at 1 so the serialized form keeps the same version identifier when fields are added
     * or removed.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键_ID")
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

    /**
     * Period granularity code. The year, quarter, month and date fields are stored independently,
     * and nothing here checks that they agree with this type.
     */
    @ApiModelProperty("评比类型（日：D，月：M，季度：Q，年：Y）")
    @TableField(value = "FILL_TYPE_")
    private String fillType;

    @ApiModelProperty("评比区县NAME（关联组织机构表NAME）")
    @TableField(value = "UNIT_NAME_")
    private String unitName;

    @ApiModelProperty("评比区县CODE（关联组织机构表编码）")
    @TableField(value = "UNIT_CODE_")
    private String unitCode;

    @ApiModelProperty("评比区县GRADE（关联组织机构表级别）")
    @TableField(value = "UNIT_GRADE_")
    private String unitGrade;

    @ApiModelProperty("承接国家级和市级试点项目数(项)")
    @TableField(value = "PROJECT_NUM_")
    private Integer projectNum;

    @ApiModelProperty("承接国家级和市级试点项目得分")
    @TableField(value = "PROJECT_SCORE_")
    private BigDecimal projectScore;

    @ApiModelProperty("本年度新增国家级和市级试点项目数")
    @TableField(value = "ADD_NUM_")
    private Integer addNum;

    @ApiModelProperty("本年度新增国家级和市级试点项目数全市排名")
    @TableField(value = "ADD_SN_")
    private Integer addSn;

    /**
     * The grade letter is stored apart from addSn, so changing the rank does not change the
     * letter; both must be written together.
     */
    @ApiModelProperty("本年度新增国家级和市级试点项目数全市排名档次（A，B，C，D，E）")
    @TableField(value = "ADD_GRADE_")
    private String addGrade;

    @ApiModelProperty("承接国家级和市级试点项目按时验收(项)")
    @TableField(value = "PASS_NUM_")
    private Integer passNum;

    @ApiModelProperty("承接的国家级和市级试点按时通过验收率（%）")
    @TableField(value = "PASS_RATE_")
    private BigDecimal passRate;

    @ApiModelProperty("承接的国家级和市级试点按时通过验收率得分")
    @TableField(value = "PASS_SCORE_")
    private BigDecimal passScore;

    @ApiModelProperty("承接的国家级和市级试点按时通过验收率全市排名")
    @TableField(value = "PASS_SN_")
    private Integer passSn;

    @ApiModelProperty("承接的国家级和市级试点按时通过验收率全市排名档次（A，B，C，D，E）")
    @TableField(value = "PASS_GRADE_")
    private String passGrade;

    @ApiModelProperty("国家级试点项目数量")
    @TableField(value = "NATIONAL_PROJECT_NUM_")
    private Integer nationalProjectNum;

    @ApiModelProperty("国家级试点项目数量得分")
    @TableField(value = "NATIONAL_PROJECT_SCORE_")
    private BigDecimal nationalProjectScore;

    @ApiModelProperty("国家级试点项目本年度新增数量")
    @TableField(value = "NATIONAL_ADD_NUM_")
    private Integer nationalAddNum;

    @ApiModelProperty("国家级试点项目按时验收数量")
    @TableField(value = "NATIONAL_PASS_NUM_")
    private Integer nationalPassNum;

    @ApiModelProperty("国家级试点项目按时验收率")
    @TableField(value = "NATIONAL_PASS_RATE_")
    private BigDecimal nationalPassRate;

    @ApiModelProperty("国家级试点项目按时验收率得分")
    @TableField(value = "NATIONAL_PASS_SCORE_")
    private BigDecimal nationalPassScore;

    @ApiModelProperty("国家级试点项目全市排名")
    @TableField(value = "NATIONAL_PROJECT_SN_")
    private Integer nationalProjectSn;

    /**
     * Band lookup by rank follows the ranges above: rank 12 falls in 10~17 and gets B, rank 34
     * falls in 34~41 and gets E.
     */
    @ApiModelProperty("国家级试点项目全市排名档次（A：1~9，B:10~17，C：18~25，D：26~33，E:34~41）")
    @TableField(value = "NATIONAL_PROJECT_GRADE_")
    private String nationalProjectGrade;

    @ApiModelProperty("市级试点项目数量")
    @TableField(value = "CITY_PROJECT_NUM_")
    private Integer cityProjectNum;

    @ApiModelProperty("市级试点项目数量得分")
    @TableField(value = "CITY_PROJECT_SCORE_")
    private BigDecimal cityProjectScore;

    @ApiModelProperty("市级试点项目本年度新增数量")
    @TableField(value = "CITY_ADD_NUM_")
    private Integer cityAddNum;

    @ApiModelProperty("市级试点项目按时验收数量")
    @TableField(value = "CITY_PASS_NUM_")
    private Integer cityPassNum;

    @ApiModelProperty("市级试点项目按时验收率")
    @TableField(value = "CITY_PASS_RATE_")
    private BigDecimal cityPassRate;

    @ApiModelProperty("市级试点项目按时验收率得分")
    @TableField(value = "CITY_PASS_SCORE_")
    private BigDecimal cityPassScore;

    @ApiModelProperty("市级试点项目全市排名")
    @TableField(value = "CITY_PROJECT_SN_")
    private Integer cityProjectSn;

    /**
     * Same banding as the national grade, applied to cityProjectSn, so a city rank of 9 gets A and
     * 18 gets C.
     */
    @ApiModelProperty("市级试点项目全市排名档次（A：1~9，B:10~17，C：18~25，D：26~33，E:34~41）")
    @TableField(value = "CITY_PROJECT_GRADE_")
    private String cityProjectGrade;

    @ApiModelProperty("承接国家级与市级试点项目应该验收数量")
    @TableField(value = "PROJECT_END_NUM_")
    private Integer projectEndNum;

    @ApiModelProperty("承接国家级试点项目应该验收数量")
    @TableField(value = "NATIONAL_END_NUM_")
    private Integer nationalEndNum;

    @ApiModelProperty("承接市级试点项目应该验收数量")
    @TableField(value = "CITY_END_NUM_")
    private Integer cityEndNum;

    @ApiModelProperty("落实改革力得分")
    @TableField(value = "WORKABLE_SCORE_")
    private BigDecimal workableScore;

    /**
     * Two ranks of the same workableScore: one within the county's region, the other across the
     * whole city.
     */
    @ApiModelProperty("落实改革力得分区域排名")
    @TableField(value = "WORKABLE_REGION_SN_")
    private Integer workableRegionSn;

    @ApiModelProperty("落实改革力得分全市排名")
    @TableField(value = "WORKABLE_ALL_SN_")
    private Integer workableAllSn;

    @ApiModelProperty("蝉联次数")
    @TableField(value = "HOLD_NUM_")
    private Integer holdNum;

    /**
     * fill = INSERT lets the registered fill handler set this on insert. The NOT_NULL update
     * strategy leaves the column unchanged on update while the field is null.
     */
    @ApiModelProperty(value = "创建时间", hidden = true)
    @TableField(updateStrategy = FieldStrategy.NOT_NULL, value = "create_time_", fill = FieldFill.INSERT, select = true)
    private LocalDateTime createTime;

    /**
     * select = false keeps this column out of generated selects, so a loaded entity has lastTime
     * null. The NOT_NULL update strategy then stops an update of that entity from clearing the
     * stored value, while the INSERT_UPDATE fill writes a fresh value on both insert and update.
     */
    @ApiModelProperty("最后更新时间戳")
    @TableField(updateStrategy = FieldStrategy.NOT_NULL, value = "LAST_TIME_", fill = FieldFill.INSERT_UPDATE, select = false)
    private Long lastTime;

    /**
     * exist = false keeps these two counts out of every generated statement, so they are set and
     * read only in memory, for example in API responses.
     */
    @ApiModelProperty("市级项目推进个数")
    @TableField(exist = false)
    private Integer cityPushNum;

    @ApiModelProperty("国家级项目推进个数")
    @TableField(exist = false)
    private Integer nationalPushNum;
}
