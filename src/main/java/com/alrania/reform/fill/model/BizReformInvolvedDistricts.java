/*
 * Maps BIZ_REFORM_INVOLVED_DISTRICTS, where each row links one reform pilot (pilotId) to one
 * involved organization unit. The unit's ID, name, code and grade are copied into the row. Unlike
 * the other models here it extends no base class, so it carries no audit columns.
 */
package com.alrania.reform.fill.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 改革试点涉及区县（一个试点对应多个区县）
 */
@Data
@TableName("BIZ_REFORM_INVOLVED_DISTRICTS")
@ApiModel(value = "BizReformInvolvedDistricts对象", description = "改革试点涉及区县表")
public class BizReformInvolvedDistricts {

    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "改革试点ID（关联改革试点管理表ID）")
    @TableField(value = "PILOT_ID_")
    private String pilotId;

    @ApiModelProperty(value = "涉及单位ID（关联组织机构表ID）")
    @TableField(value = "UNIT_ID_")
    private String unitId;

    @ApiModelProperty(value = "涉及单位NAME（关联组织机构表名称）")
    @TableField(value = "UNIT_NAME_")
    private String unitName;

    @ApiModelProperty(value = "涉及单位CODE（关联组织机构表编码）")
    @TableField(value = "UNIT_CODE_")
    private String unitCode;

    @ApiModelProperty(value = "涉及单位GRADE（关联组织机构表级别）")
    @TableField(value = "UNIT_GRADE_")
    private String unitGrade;

    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    @TableLogic
    @TableField(value = "IS_DELE_")
    private String isDele = "0";
}
