/*
 * MyBatis-Plus entity for table BIZ_MEETING_EVENT_PUSH, holding one progress feedback record that
 * links to a meeting item and its detail by ID. It records the responsible unit, measures,
 * progress and workflow status codes. Lombok generates its accessors, equals and hashCode. It also
 * carries non-column fields for attachments, meeting data and approval input.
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

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 会议议定事项推进表
 * </p>
 */
@Data
@TableName("BIZ_MEETING_EVENT_PUSH")
@ApiModel(value="BizMeetingEventPush对象", description="会议议定事项推进表")
public class BizMeetingEventPush extends AutoFillFullModel<BizMeetingEventPush> {

    /**
     * Fixed so that serialized instances stay compatible as long as the field layout is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates this key on insert when it is empty, so callers need
     * not set it.
     */
    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "会议事项ID")
    @TableField(value = "MEETING_EVENT_ID_")
    private String meetingEventId;

    @ApiModelProperty(value = "会议事项详情ID")
    @TableField(value = "DETAILS_ID_")
    private String detailsId;

    /**
     * The date and the year, quarter, month and week columns below are stored separately, and
     * nothing in this class keeps them consistent with each other.
     */
    @ApiModelProperty(value = "反馈的日期")
    @TableField(value = "FEEDBACK_DATE_")
    private Date feedbackDate;

    @ApiModelProperty(value = "反馈的年度")
    @TableField(value = "FEEDBACK_YEAR_")
    private Integer feedbackYear;

    @ApiModelProperty(value = "反馈的季度")
    @TableField(value = "FEEDBACK_QUARTER_")
    private Integer feedbackQuarter;

    @ApiModelProperty(value = "反馈的月度")
    @TableField(value = "FEEDBACK_MONTH_")
    private Integer feedbackMonth;

    @ApiModelProperty(value = "反馈的周数")
    @TableField(value = "FEEDBACK_WEEK_")
    private Integer feedbackWeek;

    @ApiModelProperty(value = "责任单位ID")
    @TableField(value = "UNIT_ID_")
    private String unitId;

    @ApiModelProperty(value = "责任单位NAME（关联组织机构表名称）")
    @TableField(value = "UNIT_NAME_")
    private String unitName;

    @ApiModelProperty(value = "主要责任单位CODE（关联组织机构表编码）")
    @TableField(value = "UNIT_CODE_")
    private String unitCode;

    @ApiModelProperty(value = "主要责任单位GRADE（关联组织机构表级别）")
    @TableField(value = "UNIT_GRADE_")
    private String unitGrade;

    @ApiModelProperty(value = "落实举措")
    @TableField(value = "MEASURES_")
    private String measures;

    @ApiModelProperty(value = "当前进度")
    @TableField(value = "PROGRESS_")
    private String progress;

    /**
     * Plain Integer codes; the listed values are not enforced here, so any number can be stored.
     */
    @ApiModelProperty(value = "推进状态（后端字段，1：未启动，2：推进中，3：已完成）")
    @TableField(value = "ABUTMENT_STATUS_")
    private Integer abutmentStatus;

    @ApiModelProperty(value = "审核状态（0：草稿，1：已录入待更新，2：审核驳回，3：审核通过）")
    @TableField(value = "STATUS_")
    private Integer status;

    /**
     * Stored as a String code ("0" or "1") rather than a boolean, so comparisons must use the
     * string values.
     */
    @ApiModelProperty(value = "是否涉密（0：否，1：是，如果是涉密那么禁止上传文件，同时给予提示【涉密文件请从内部邮箱发送】）")
    @TableField(value = "CLASSIFIED_")
    private String classified;

    @ApiModelProperty(value = "备注")
    @TableField(value = "REMARKS_")
    private String remarks;

    /**
     * Under TableLogic, MyBatis-Plus deletes update this column instead of removing rows, and its
     * generated queries skip deleted rows; the "0" default makes a new record count as not
     * deleted.
     */
    @TableLogic
    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    @TableField(value = "IS_DELE_")
    private String isDele = "0";

    /**
     * This and the fields below are marked exist = false, so MyBatis-Plus never reads or writes
     * them with this table.
     */
    @ApiModelProperty(value = "附件")
    @TableField(exist = false)
    private List<DefaultFile> files;

    @ApiModelProperty(value = "会议类型（字典1：六届市委深改委会议，2：全面深化改革推进会，3：全面深化改革调度会，4：数字重庆建设领导小组会议，5：数字重庆建设推进会，6：数字重庆建设工作调度会））")
    @TableField(exist = false)
    private String meetingType;

    @ApiModelProperty(value = "会议次别")
    @TableField(exist = false)
    private Integer meetingNum;

    @ApiModelProperty(value = "会议名称")
    @TableField(exist = false)
    private String meetingName;

    @ApiModelProperty(value = "会议时间")
    @TableField(exist = false)
    private LocalDate meetingTime;

    @ApiModelProperty(value = "驳回意见")
    @TableField(exist = false)
    private String approvalComments;

    /**
     * This is the result of one approval action, separate from the persisted status code above.
     */
    @ApiModelProperty(value = "执行结果（0：同意，1：驳回，2：撤回）")
    @TableField(exist = false)
    private Integer approvalResults;


}
