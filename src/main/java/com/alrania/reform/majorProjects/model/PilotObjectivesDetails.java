/*
 * Maps one row of the BIZ_PILOT_OBJECTIVES_DETAILS table to a Java object through MyBatis-Plus,
 * holding a planned target value for a year and for each of its twelve months, tied to a project
 * and an objective. Lombok generates the accessors and an equals/hashCode that compares only the
 * fields declared here, not those of BaseModel, and the Swagger annotations describe each field
 * for the API.
 */
package com.alrania.reform.majorProjects.model;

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

/**
 * <p>
 * BizPilotObjectivesDetails实体类
 * 改革方案明确的量化目标的计划值
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("BIZ_PILOT_OBJECTIVES_DETAILS")
@ApiModel(value = "BizPilotObjectivesDetails对象", description = "改革方案明确的量化目标的计划值")
public class PilotObjectivesDetails extends BaseModel<PilotObjectivesDetails> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates an identifier and stores it here when an entity is
     * inserted with a null id, so callers need not set it.
     */
    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * The project and objective IDs are plain strings with no mapped relation, so any join to
     * their tables is left to queries.
     */
    @ApiModelProperty(value = "重大项目ID（关联市级重大改革项目管理表ID）")
    @TableField(value = "PROJECT_ID_")
    private String projectId;

    @ApiModelProperty(value = "目标ID")
    @TableField(value = "OBJECTIVES_ID_")
    private String objectivesId;

    @ApiModelProperty(value = "年度")
    @TableField(value = "YEAR_")
    private Integer year;

    /**
     * Every value is a boxed BigDecimal, so the year or any month may be null and figures keep
     * exact decimal scale; nothing here checks that the twelve monthly values add up to the yearly
     * one.
     */
    @ApiModelProperty(value = "目标值")
    @TableField(value = "YEAR_VALUE_")
    private BigDecimal yearValue;

    @ApiModelProperty(value = "1月目标值")
    @TableField(value = "JAN_VALUE_")
    private BigDecimal janValue;

    @ApiModelProperty(value = "2月目标值")
    @TableField(value = "FEB_VALUE_")
    private BigDecimal febValue;

    @ApiModelProperty(value = "3月目标值")
    @TableField(value = "MAR_VALUE_")
    private BigDecimal marValue;

    @ApiModelProperty(value = "4月目标值")
    @TableField(value = "APR_VALUE_")
    private BigDecimal aprValue;

    @ApiModelProperty(value = "5月目标值")
    @TableField(value = "MAY_VALUE_")
    private BigDecimal mayValue;

    @ApiModelProperty(value = "6月目标值")
    @TableField(value = "JUN_VALUE_")
    private BigDecimal junValue;

    @ApiModelProperty(value = "7月目标值")
    @TableField(value = "JUL_VALUE_")
    private BigDecimal julValue;

    @ApiModelProperty(value = "8月目标值")
    @TableField(value = "AUG_VALUE_")
    private BigDecimal augValue;

    @ApiModelProperty(value = "9月目标值")
    @TableField(value = "SEP_VALUE_")
    private BigDecimal sepValue;

    @ApiModelProperty(value = "10月目标值")
    @TableField(value = "OCT_VALUE_")
    private BigDecimal octValue;

    @ApiModelProperty(value = "11月目标值")
    @TableField(value = "NOV_VALUE_")
    private BigDecimal novValue;

    @ApiModelProperty(value = "12月目标值")
    @TableField(value = "DEC_VALUE_")
    private BigDecimal decValue;

    /**
     * 最后更新时间
     */
    @ApiModelProperty(value = "最后更新时间", hidden = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
    @TableField(updateStrategy = FieldStrategy.NOT_NULL, value = "last_time_", fill = FieldFill.INSERT_UPDATE, select = true)
    private Long lastTime;

}
