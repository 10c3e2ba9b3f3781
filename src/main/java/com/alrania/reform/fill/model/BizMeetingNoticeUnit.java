/*
 * Maps one row of BIZ_MEETING_NOTICE_UNIT, which ties a meeting notice to a unit by ID. It keeps
 * its own copy of the unit's name, code and grade, plus the unit's feedback state. Lombok's @Data
 * supplies the accessors, equals, hashCode and toString.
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
 * @DESCRIPTION: 会议通知部门表实体类
 */
@Data
@TableName("BIZ_MEETING_NOTICE_UNIT")
@ApiModel(value = "BizMeetingNoticeUnit对象", description = "会议通知部门表")
public class BizMeetingNoticeUnit extends BaseModel<BizMeetingNoticeUnit> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills this key on insert only when it is still null, so callers
     * can leave it unset.
     */
    @ApiModelProperty(value = "主键_id")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "会议主表id关联各个会议主表")
    @TableField(value ="MEETING_NOTICE_ID_")
    private String meetingNoticeId;

    @ApiModelProperty(value = "单位id（关联组织机构表id）")
    @TableField(value ="UNIT_ID_")
    private String unitId;

    @ApiModelProperty(value = "单位name关联组织机构表name")
    @TableField(value ="UNIT_NAME_")
    private String unitName;

    @ApiModelProperty(value = "单位code关联组织机构表编码")
    @TableField(value ="UNIT_CODE_")
    private String unitCode;

    @ApiModelProperty(value = "单位grade关联组织机构表级别")
    @TableField(value ="UNIT_GRADE_")
    private String unitGrade;

    /**
     * The encoding is reversed from a usual yes/no flag: 0 means feedback has been given and 1
     * means none yet.
     */
    @ApiModelProperty(value = "反馈状态0：已反馈，1：未反馈")
    @TableField(value = "FEEDBACK_")
    private Integer feedback;


    @ApiModelProperty(value = "租户id")
    @TableField(value = "TENANT_ID_")
    private String tenantId;

}
