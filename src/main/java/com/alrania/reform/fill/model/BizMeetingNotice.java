/*
 * Maps one meeting notice to a row of BIZ_MEETING_NOTICE through MyBatis-Plus, with its name,
 * time, place, other requirements and remarks, and Lombok generates the accessors. Unlike the
 * agreed-matters entity, it has no fields kept out of the table, and its meeting time holds both
 * date and time of day.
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
import lombok.Data;

import java.time.LocalDateTime;

/**
 * <p>
 * 会议通知表
 * </p>
 *
 */
@TableName("BIZ_MEETING_NOTICE")
@ApiModel(value="BizMeetingNotice对象", description="会议通知表")
@Data
public class BizMeetingNotice  extends AutoFillFullModel<BizMeetingNotice> {

    private static final long serialVersionUID=1L;

    @ApiModelProperty(value = "主键_id")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "会议名称")
    @TableField(value = "MEETING_NAME_")
    private String meetingName;

    /**
     * There is no JsonFormat here, so the JSON form of this value follows the application's
     * Jackson defaults for LocalDateTime.
     */
    @ApiModelProperty(value = "会议时间")
    @TableField(value = "MEETING_TIME_")
    private LocalDateTime meetingTime;

    @ApiModelProperty(value = "会议地点")
    @TableField(value = "MEETING_ADDRESS_")
    private String meetingAddress;

    @ApiModelProperty(value = "其他要求")
    @TableField(value = "PROPULSIVE_DETAILED_")
    private String propulsiveDetailed;

    @ApiModelProperty(value = "备注")
    @TableField(value = "REMARKS_")
    private String remarks;

    /**
     * This is the logical-delete flag, handled as in the agreed-matters entity; the "0" default
     * inserts new notices as live.
     */
    @TableLogic
    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    @TableField(value = "IS_DELE_")
    private String isDele = "0";

    @ApiModelProperty(value = "版本号")
    @TableField(value = "VERSION_")
    private Long version;


}
