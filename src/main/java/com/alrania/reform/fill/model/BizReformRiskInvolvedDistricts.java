/*
 * Maps one row of BIZ_REFORM_RISK_INVOLVED_DISTRICTS, linking a reform risk record by riskId to
 * one object it involves. Unlike the project entity it has no base class, no logical delete and no
 * id strategy of its own. The last three fields travel with the row but are not table columns.
 */
package com.alrania.reform.fill.model;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 风险管理-涉及区县表
 * </p>
 *
 */
@TableName(value = "BIZ_REFORM_RISK_INVOLVED_DISTRICTS")
@Data
@ApiModel(value = "BizReformRiskInvolvedDistricts对象", description = "风险管理-涉及区县表")
public class BizReformRiskInvolvedDistricts {

    @TableId(value = "ID_")
    @ApiModelProperty(value = "id")
    private String id;

    @TableField(value = "RISK_ID_")
    @ApiModelProperty(value = "改革风险管理表ID（关联改革试点管理表")
    private String riskId;

    /**
     * This code decides how objectId and objectName are read: 0 points them at a major project, 1
     * at a county unit.
     */
    @TableField(value = "SIGNIFICANT_")
    @ApiModelProperty(value = "涉及对象（使用字典，0：重大项目，1：区县）")
    private Integer significant;

    @TableField(value = "OBJECT_ID_")
    @ApiModelProperty(value = "涉及区县单位ID（（关联组织机构表ID））")
    private String objectId;

    @TableField(value = "OBJECT_NAME_")
    @ApiModelProperty(value = "涉及区县单位NAME（关联组织机构表NAME）")
    private String objectName;

    @TableField(value = "UNIT_CODE_")
    @ApiModelProperty(value = "主要责任单位CODE（关联组织机构表编码）")
    private String unitCode;

    @TableField(value = "UNIT_GRADE_")
    @ApiModelProperty(value = "主要责任单位GRADE（关联组织机构表级别）")
    private String unitGrade;

    @TableField(value = "TENANT_ID_")
    @ApiModelProperty(value = "租户ID")
    private String tenantId;

    /**
     * exist = false keeps this and the two fields below out of MyBatis-Plus generated inserts,
     * updates and selects, so they hold values only when set by code or by hand-written SQL that
     * selects them.
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "调查季度")
    private Integer riskQuarter;
    @TableField(exist = false)
    @ApiModelProperty(value = "类别（使用字典，1：重大负面舆情，2：群里性事件")
    private Integer riskTpye;

    @TableField(exist = false)
    @ApiModelProperty(value = "风险程度（1：较大，2：重大，3：特别重大）")
    private Integer riskLevel;

}
