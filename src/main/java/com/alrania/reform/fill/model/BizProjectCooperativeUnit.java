/*
 * Maps one row of BIZ_PROJECT_COOPERATIVE_UNIT to an object, linking a project by its id to an
 * organization unit stored by id, name, code and grade. The maiinType column sets the unit's role:
 * 1 is the lead responsible unit and 2 is a cooperating unit. Each field is bound to its
 * upper-case column by annotation, and MyBatis-Plus fills in the id on insert when it is null.
 */
package com.alrania.reform.fill.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from these fields at compile
 * time.
 */
@Data
@TableName("BIZ_PROJECT_COOPERATIVE_UNIT")
@ApiModel(value = "BizProjectCooperativeUnit对象", description = "责任单位、协同单位表")
public class BizProjectCooperativeUnit extends BaseModel<BizProjectCooperativeUnit> {
    /**
     * Kept fixed so that instances serialized earlier stay readable; changing it makes older
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键_id
     */
    @ApiModelProperty(value = "主键_id")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;
    /**
     * 项目id关联各个项目主表
     */
    @ApiModelProperty(value = "项目id关联各个项目主表")
    @TableField("PROJECT_ID_")
    private String projectId;
    /**
     * 类别1：主责单位 2：协同单位
     */
    @ApiModelProperty(value = "类别1：主责单位 2：协同单位")
    @TableField("MAIIN_TYPE_")
    private Integer maiinType;
    /**
     * 单位id（关联组织机构表id）
     */
    @ApiModelProperty(value = "单位id（关联组织机构表id）")
    @TableField("COOPERATIVE_UNIT_ID_")
    private String cooperativeUnitId;
    /**
     * 单位name关联组织机构表name
     */
    @ApiModelProperty(value = "单位name关联组织机构表name")
    @TableField("COOPERATIVE_UNIT_NAME_")
    private String cooperativeUnitName;
    /**
     * 单位code
     */
    @ApiModelProperty(value = "单位code")
    @TableField("RESPONSIBLE_UNIT_CODE_")
    private String responsibleUnitCode;
    /**
     * 单位grade
     */
    @ApiModelProperty(value = "单位grade")
    @TableField("RESPONSIBLE_UNIT_GRADE_")
    private String responsibleUnitGrade;
    
}
