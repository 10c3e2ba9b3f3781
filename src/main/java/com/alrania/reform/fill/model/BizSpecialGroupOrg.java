/*
 * Maps BIZ_SPECIAL_GROUP_ORG, one row per unit in a special working group. Each row marks the unit
 * as the leading unit (memberType 1) or a member (2) and copies the unit's ID, name and code. As
 * the class note says, rows are replaced as a whole on save, so the table has no logic-delete
 * column.
 */
package com.alrania.reform.fill.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 改革专项工作组成员单位（保存时先整体清除再重新保存，故不做逻辑删除）
 */
@Data
@TableName("BIZ_SPECIAL_GROUP_ORG")
@ApiModel(value = "BizSpecialGroupOrg对象", description = "改革专项工作组成员单位表")
public class BizSpecialGroupOrg {

    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "专项小组ID（关联专项小组表ID）")
    @TableField(value = "GROUP_ID_")
    private String groupId;

    @ApiModelProperty(value = "所属领域")
    @TableField(value = "GROUP_FIELD_")
    private Integer groupField;

    /**
     * Only the values 1 and 2 are described; the leading unit here is what BizSpecialGroup's
     * unitId, unitName and unitCode show in paged lists.
     */
    @ApiModelProperty(value = "成员类型（1：牵头单位，2：成员单位）")
    @TableField(value = "MEMBER_TYPE_")
    private Integer memberType;

    @ApiModelProperty(value = "单位ID（关联组织机构表ID）")
    @TableField(value = "UNIT_ID_")
    private String unitId;

    @ApiModelProperty(value = "单位NAME（关联组织机构表名称）")
    @TableField(value = "UNIT_NAME_")
    private String unitName;

    @ApiModelProperty(value = "单位CODE（关联组织机构表编码）")
    @TableField(value = "UNIT_CODE_")
    private String unitCode;
}
