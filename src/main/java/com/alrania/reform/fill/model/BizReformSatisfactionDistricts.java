/*
 * Holds one district's row of satisfaction survey results, mapped by MyBatis-Plus to table
 * BIZ_REFORM_SATISFACTION_DISTRICTS, with Lombok @Data generating the accessors. Twenty-three
 * fields carry @Excel tags pairing a header name with a spreadsheet column from A to W. The four
 * scoring-period fields are marked exist = false, so they travel with the object but are never
 * read from or written to the table.
 */
package com.alrania.reform.fill.model;

import com.alrania.base.annotation.Excel;
import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * BizReformSatisfactionDistricts对象
 * 满意度区县结果表
 * </p>
 * 
 */
@Data
@TableName("BIZ_REFORM_SATISFACTION_DISTRICTS")
@ApiModel(value="BizReformSatisfactionDistricts对象", description="满意度区县结果表")
public class BizReformSatisfactionDistricts extends BaseModel<BizReformSatisfactionDistricts> {

    private static final long serialVersionUID = 1L;
    
    /**
     * On insert, MyBatis-Plus ASSIGN_ID fills this key with a generated identifier when it is
     * still null, so callers need not set it.
     */
    @ApiModelProperty("主键_ID")
    @TableId(value="ID_", type= IdType.ASSIGN_ID)
    private String id;

    /**
     * Links the row to its parent satisfaction record; many district rows can share one value.
     */
    @ApiModelProperty("改革满意度表ID")
    @TableField("SATISFACTION_ID_")
    private String satisfactionId;

    @ApiModelProperty("涉及区县单位ID（（关联组织机构表ID））")
    @TableField("UNIT_ID_")
    private String unitId;

    /**
     * Its column letter B places the name after the code in A, even though the name field is
     * declared first.
     */
    @Excel(name = "区县",column = "B")
    @ApiModelProperty("涉及区县单位NAME（关联组织机构表NAME）")
    @TableField("UNIT_NAME_")
    private String unitName;

    @Excel(name = "区县编码",column = "A")
    @ApiModelProperty("涉及区县单位CODE（关联组织机构表编码）")
    @TableField("UNIT_CODE_")
    private String unitCode;

    @ApiModelProperty("涉及区县单位GRADE（关联组织机构表级别）")
    @TableField("UNIT_GRADE_")
    private String unitGrade;

    /**
     * Scores use BigDecimal, so decimal values such as 92.35 keep their exact digits instead of
     * taking binary floating-point rounding.
     */
    @Excel(name = "综合评价得分",column = "C")
    @ApiModelProperty("综合评价得分")
    @TableField("SATISFACTION_")
    private BigDecimal satisfaction;

    @Excel(name = "经济社会发展领域评价得分",column = "D")
    @ApiModelProperty("经济社会发展领域评价得分")
    @TableField("ECO_FIELD_")
    private BigDecimal ecoField;

    @Excel(name = "招商引资成效评价得分",column = "E")
    @ApiModelProperty("招商引资成效评价得分")
    @TableField("ECO_ZS_")
    private BigDecimal ecoZs;

    @Excel(name = "就业创业环境评价得分",column = "F")
    @ApiModelProperty("就业创业环境评价得分")
    @TableField("ECO_CY_")
    private BigDecimal ecoCy;

    @Excel(name = "医疗卫生服务评价得分",column = "G")
    @ApiModelProperty("医疗卫生服务评价得分")
    @TableField("ECO_YL_")
    private BigDecimal ecoYl;

    @Excel(name = "教育环境评价得分",column = "H")
    @ApiModelProperty("教育环境评价得分")
    @TableField("ECO_JY_")
    private BigDecimal ecoJy;

    @Excel(name = "生态环境评价得分",column = "I")
    @ApiModelProperty("生态环境评价得分")
    @TableField("ECO_ST_")
    private BigDecimal ecoSt;

    @Excel(name = "民主政治领域评价得分",column = "J")
    @ApiModelProperty("民主政治领域评价得分")
    @TableField("DEM_FIELD_")
    private BigDecimal demField;

    @Excel(name = "民主议事开展评价得分",column = "K")
    @ApiModelProperty("民主议事开展评价得分")
    @TableField("DEM_YS_")
    private BigDecimal demYs;

    @Excel(name = "办事效率评价得分",column = "L")
    @ApiModelProperty("办事效率评价得分")
    @TableField("DEM_BS_")
    private BigDecimal demBs;

    @Excel(name = "文化领域评价得分",column = "M")
    @ApiModelProperty("文化领域评价得分")
    @TableField("CUL_FIELD_")
    private BigDecimal culField;

    @Excel(name = "艺术活动评价得分",column = "N")
    @ApiModelProperty("文化、体育、艺术活动评价得分")
    @TableField("CUL_WH_")
    private BigDecimal culWh;

    @Excel(name = "爱国主义教育成效评价得分",column = "O")
    @ApiModelProperty("爱国主义教育成效评价得分")
    @TableField("CUL_AG_")
    private BigDecimal culAg;

    @Excel(name = "平安法治领域评价得分",column = "P")
    @ApiModelProperty("平安法治领域评价得分")
    @TableField("PEACE_FIELD_")
    private BigDecimal peaceField;

    @Excel(name = "司法机关公正司法评价得分",column = "Q")
    @ApiModelProperty("司法机关公正司法评价得分")
    @TableField("PEACE_SF_")
    private BigDecimal peaceSf;

    @Excel(name = "社会治安状况评价得分",column = "R")
    @ApiModelProperty("社会治安状况评价得分")
    @TableField("PEACE_ZA_")
    private BigDecimal peaceZa;

    @Excel(name = "党建统领领域评价得分",column = "S")
    @ApiModelProperty("党建统领领域评价得分")
    @TableField("PARTY_FIELD_")
    private BigDecimal partyField;

    @Excel(name = "党政领导机关干部干事劲头和精神状态评价得分",column = "T")
    @ApiModelProperty("党政领导机关干部干事劲头和精神状态评价得分")
    @TableField("PARTY_GB_")
    private BigDecimal partyGb;

    @Excel(name = "党员干部清廉从政评价得分",column = "U")
    @ApiModelProperty("党员干部清廉从政评价得分")
    @TableField("PARTY_QL_")
    private BigDecimal partyQl;

    /**
     * The regional rank is a BigDecimal, while the citywide rank below is a Double, so code
     * comparing the two must convert one of them.
     */
    @Excel(name = "综合得分区域排名",column = "V")
    @ApiModelProperty("综合得分区域排名")
    @TableField("REGION_SN_")
    private BigDecimal regionSn;

    @Excel(name = "综合得分全市排名",column = "W")
    @ApiModelProperty("综合得分全市排名")
    @TableField("ALL_SN_")
    private Double allSn;

    @ApiModelProperty("全市蝉联第一次数")
    @TableField("HOLD_NUM_")
    private Integer holdNum;

    /**
     * Stored with each row so that one table can hold the results of several tenants.
     */
    @ApiModelProperty("租户ID")
    @TableField("TENANT_ID_")
    private String tenantId;

    /**
     * This field and the three below it exist only in memory and JSON, for example to carry the
     * survey period of a query or response.
     */
    @ApiModelProperty("调查年份")
    @TableField(exist = false)
    private Integer scoringYear;

    @ApiModelProperty("调查季度")
    @TableField(exist = false)
    private Integer scoringQuarter;

    @ApiModelProperty("调查月份")
    @TableField(exist = false)
    private Integer scoringMonth;

    /**
     * Jackson writes this date as text such as 2023-04-01, formatted in the GMT+8 zone rather than
     * the server's default zone.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone="GMT+8")
    @TableField(exist = false)
    @ApiModelProperty("调查日期")
    private Date scoringDate;


    /**
     * An explicit no-arg constructor lets frameworks such as MyBatis-Plus and Jackson create an
     * empty instance and then fill it through the setters.
     */
    public BizReformSatisfactionDistricts()
    {

    }
}
