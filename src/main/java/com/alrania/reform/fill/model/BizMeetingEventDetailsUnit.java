/*
 * Maps one row of BIZ_MEETING_EVENT_DETAILS_UNIT (a cooperating unit attached to one meeting item
 * detail) to a MyBatis-Plus entity with Lombok accessors. Equality ignores BaseModel fields
 * because callSuper is false. The row links upward through both eventDetailsId and eventId, and
 * keeps the unit's id, name, code and grade in its own columns.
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
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 会议交办详情协同配合单位表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("BIZ_MEETING_EVENT_DETAILS_UNIT")
@ApiModel(value = "BizMeetingEventDetailsUnit对象", description = "会议交办详情协同配合单位表")
public class BizMeetingEventDetailsUnit extends BaseModel<BizMeetingEventDetailsUnit> {

    private static final long serialVersionUID = 1L;

    /**
     * Left null, the id is assigned by MyBatis-Plus at insert time.
     */
    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Both parent keys are stored, so the detail ID and the item ID must point to the same item.
     */
    @ApiModelProperty(value = "交办事项详情ID")
    @TableField(value = "EVENT_DETAILS_ID_")
    private String eventDetailsId;

    @ApiModelProperty(value = "交办事项ID")
    @TableField(value = "EVENT_ID_")
    private String eventId;

    @ApiModelProperty(value = "单位类型")
    @TableField(value = "UNIT_TYPE_")
    private String unitType;

    /**
     * Name, code and grade sit beside this ID as separate columns and are only as current as the
     * values last written here.
     */
    @ApiModelProperty(value = "单位ID（（关联组织机构表ID））")
    @TableField(value = "UNIT_ID_")
    private String unitId;

    @ApiModelProperty(value = "单位NAME（关联组织机构表NAME）")
    @TableField(value = "UNIT_NAME_")
    private String unitName;

    @ApiModelProperty(value = "单位CODE（关联组织机构表编码）")
    @TableField(value = "UNIT_CODE_")
    private String unitCode;

    @ApiModelProperty(value = "单位GRADE（关联组织机构表级别）")
    @TableField(value = "UNIT_GRADE_")
    private String unitGrade;

    /**
     * A new object starts with tenantId "-1", which is saved unless the caller replaces it.
     */
    @ApiModelProperty(value = "租户ID")
    @TableField(value = "TENANT_ID_")
    private String tenantId = "-1";


}
