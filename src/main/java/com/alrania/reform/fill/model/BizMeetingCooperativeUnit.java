/*
 * Maps one row of table BIZ_MEETING_COOPERATIVE_UNIT, tying a meeting, by its id, to an
 * organisation unit whose id, name, code and grade are stored alongside, plus a tenant id. Per its
 * field comment, maiinType 1 marks the lead unit and 2 a cooperating unit. When id is null on
 * insert, MyBatis-Plus fills it through the ASSIGN_ID strategy. Lombok generates accessors, and
 * equals/hashCode compare only this class's fields, ignoring BaseModel state.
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
 * 会议责任单位、协同单位表 实体类
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("BIZ_MEETING_COOPERATIVE_UNIT")
@ApiModel(value = "BizMeetingCooperativeUnit对象", description = "会议责任单位、协同单位表")
public class BizMeetingCooperativeUnit extends BaseModel<BizMeetingCooperativeUnit> {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID=1L;

    /**
     * 主键_id
     */
    @ApiModelProperty(value = "主键_id")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 会议主表id关联各个会议主表
     */
    @ApiModelProperty(value = "会议主表id关联各个会议主表")
    @TableField("MEETING_ID_")
    private String meetingId;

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
    @TableField("UNIT_ID_")
    private String unitId;

    /**
     * 单位name关联组织机构表name
     */
    @ApiModelProperty(value = "单位name关联组织机构表name")
    @TableField("UNIT_NAME_")
    private String unitName;

    /**
     * 单位code关联组织机构表编码
     */
    @ApiModelProperty(value = "单位code关联组织机构表编码")
    @TableField("UNIT_CODE_")
    private String unitCode;

    /**
     * 单位grade关联组织机构表级别
     */
    @ApiModelProperty(value = "单位grade关联组织机构表级别")
    @TableField("UNIT_GRADE_")
    private String unitGrade;

    /**
     * 租户id
     */
    @ApiModelProperty(value = "租户id")
    @TableField("TENANT_ID_")
    private String tenantId;


}
