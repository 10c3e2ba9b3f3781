/*
 * Maps one row of BIZ_MEETING_NOTICE_UNIT_USER through MyBatis-Plus annotations, linking one
 * person (user ID and name) to a meeting-notice unit record through noticeUnitId. Lombok @Data
 * generates the accessors.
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
 * 会议通知单位参会人员
 */
@Data
@TableName("BIZ_MEETING_NOTICE_UNIT_USER")
@ApiModel(value = "BizMeetingNoticeUnitUser对象", description = "会议通知单位人员表")
public class BizMeetingNoticeUnitUser extends BaseModel<BizMeetingNoticeUnitUser> {

    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID lets MyBatis-Plus generate the key on insert when id is null, so new rows are
     * saved with it unset.
     */
    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Holds the ID of a notice-unit row, not an organization ID, so several users can share one
     * value.
     */
    @ApiModelProperty(value = "会议通知单位ID（关联会议通知部门表ID）")
    @TableField(value = "NOTICE_UNIT_ID_")
    private String noticeUnitId;

    @ApiModelProperty(value = "人员ID")
    @TableField(value = "USER_ID_")
    private String userId;

    @ApiModelProperty(value = "人员NAME")
    @TableField(value = "USER_NAME_")
    private String userName;
}
