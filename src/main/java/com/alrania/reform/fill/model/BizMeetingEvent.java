/*
 * Maps one row of BIZ_MEETING_EVENT (a meeting, its classification and its distribution state) to
 * a MyBatis-Plus entity, with Lombok generating accessors, equals and hashCode. Each persisted
 * field is bound to a column by its annotation. The attachments and the BizMeetingEventDetails
 * list travel with the object but are not columns, so they must be loaded and saved separately.
 */
package com.alrania.reform.fill.model;

import com.alrania.base.entity.AutoFillFullModel;
import com.alrania.file.model.DefaultFile;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>
 * 会议议定事项表
 * </p>
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("BIZ_MEETING_EVENT")
@ApiModel(value = "BizMeetingEvent对象", description = "会议议定事项表")
public class BizMeetingEvent extends AutoFillFullModel<BizMeetingEvent> {

    private static final long serialVersionUID = 1L;

    /**
     * When id is left null on insert, MyBatis-Plus assigns one itself (IdType.ASSIGN_ID).
     */
    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * Stored as a string dictionary code such as "1" or "7", not as a number.
     */
    @ApiModelProperty(value = "会议类型（字典1：六届市委深改委会议，2：全面深化改革推进会，3：全面深化改革调度会，4：数字重庆建设领导小组会议，5：数字重庆建设推进会，6：数字重庆建设工作调度会，7:其他）")
    @TableField(value = "MEETING_TYPE_")
    private String meetingType;

    @ApiModelProperty(value = "会议次别")
    @TableField(value = "MEETING_NUM_")
    private Integer meetingNum;

    @ApiModelProperty(value = "会议名称")
    @TableField(value = "MEETING_NAME_")
    private String meetingName;

    @ApiModelProperty(value = "会议时间")
    @TableField(value = "MEETING_TIME_")
    private LocalDate meetingTime;

    /**
     * The flag is a string "0"/"1", while sendStatus below is an Integer 0/1, so compare each with
     * its own type.
     */
    @ApiModelProperty(value = "是否涉密（0：否，1：是，如果是涉密那么禁止上传文件，同时给予提示【涉密文件请从内部邮箱发送】）")
    @TableField(value = "CLASSIFIED_")
    private String classified;

    @ApiModelProperty(value = "分发状态（0：未分发，1：已分发）")
    @TableField(value = "SEND_STATUS_")
    private Integer sendStatus;

    @ApiModelProperty(value = "分发时间")
    @TableField(value = "SEND_TIME_")
    private LocalDateTime sendTime;

    @ApiModelProperty(value = "备注")
    @TableField(value = "REMARKS_")
    private String remarks;

    /**
     * As the logical-delete field, deletes through MyBatis-Plus update this column instead of
     * removing the row; new objects start at "0", described as not deleted.
     */
    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    @TableLogic
    @TableField(value = "IS_DELE_")
    private String isDele = "0";

    /**
     * Not a column (exist = false), so nothing here is read or written with the row.
     */
    @ApiModelProperty(value = "附件")
    @TableField(exist = false)
    private List<DefaultFile> files;

    @ApiModelProperty(value = "会议议定事项推进数据集合")
    @TableField(exist = false)
    private List<BizMeetingEventDetails> bizMeetingEventDetailsList;
}
