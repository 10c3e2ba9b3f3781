/*
 * Maps BIZ_SPECIAL_GROUP, a reform special working group with a name and a numeric field code. It
 * also carries values that are not stored in this table: the list of member units and the leading
 * unit's ID, name and code, which a joined page query fills. Audit columns come from
 * AutoFillFullModel. Because callSuper is false, equals and hashCode ignore those inherited
 * fields.
 */
package com.alrania.reform.fill.model;

import com.alrania.base.entity.AutoFillFullModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 改革专项工作组
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("BIZ_SPECIAL_GROUP")
@ApiModel(value = "BizSpecialGroup对象", description = "改革专项工作组表")
public class BizSpecialGroup extends AutoFillFullModel<BizSpecialGroup> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "专项小组名称")
    @TableField(value = "GROUP_NAME_")
    private String groupName;

    @ApiModelProperty(value = "所属领域")
    @TableField(value = "GROUP_FIELD_")
    private Integer groupField;

    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    @TableLogic
    @TableField(value = "IS_DELE_")
    private String isDele = "0";

    /**
     * exist = false keeps this list out of inserts and selects; its rows live in
     * BIZ_SPECIAL_GROUP_ORG, keyed by groupId, and are written separately.
     */
    @ApiModelProperty(value = "专项小组单位集合")
    @TableField(exist = false)
    private List<BizSpecialGroupOrg> bizSpecialGroupOrgList;

    //--------连表的字段（分页列表的牵头单位）------------
    @ApiModelProperty(value = "牵头单位ID")
    @TableField(exist = false)
    private String unitId;

    @ApiModelProperty(value = "牵头单位NAME")
    @TableField(exist = false)
    private String unitName;

    @ApiModelProperty(value = "牵头单位CODE")
    @TableField(exist = false)
    private String unitCode;
}
