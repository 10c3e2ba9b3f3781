/*
 * Maps one agreed meeting matter to a row of BIZ_MEETING_MATTERS_AGREED through MyBatis-Plus. Each
 * row holds the assigned task, the responsible unit's id, name, code and grade, a feedback
 * deadline, handling details and a review status. Lombok's @Data generates the accessors, and the
 * Jackson and Swagger annotations shape how the entity appears in JSON and in API docs. Two list
 * fields are left out of the table so attachment ids and file records can travel with the entity
 * without being stored in its row.
 */
package com.alrania.reform.fill.model;

import com.alrania.base.entity.AutoFillFullModel;
import com.alrania.file.model.DefaultFile;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>
 * 会议议定事项表
 * </p>
 *
 */
@TableName("BIZ_MEETING_MATTERS_AGREED")
@ApiModel(value="BizMeetingMattersAgreed对象", description="会议议定事项表")
@Data
public class BizMeetingMattersAgreed  extends AutoFillFullModel<BizMeetingMattersAgreed> {

    private static final long serialVersionUID=1L;

    /**
     * ASSIGN_ID makes MyBatis-Plus generate the key on insert when it is null, so callers need not
     * set it.
     */
    @ApiModelProperty(value = "主键_id")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "会议名称")
    @TableField(value = "MEETING_NAME_")
    private String meetingName;

    /**
     * Only the date is kept, and the JsonFormat pattern means JSON must carry it as year-month-day
     * with dashes.
     */
    @ApiModelProperty(value = "会议时间")
    @TableField(value = "MEETING_TIME_")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate meetingTime;

    @ApiModelProperty(value = "交办事项")
    @TableField(value = "MEETING_TASK_")
    private String meetingTask;

    /**
     * The unit's id, name, code and grade are four separate columns with no link enforced here, so
     * keep them in step when the responsible unit changes.
     */
    @ApiModelProperty(value = "责任单位id关联组织机构表id")
    @TableField(value = "UNIT_ID_")
    private String unitId;

    @ApiModelProperty(value = "责任单位name关联组织机构表名称")
    @TableField(value = "UNIT_NAME_")
    private String unitName;

    @ApiModelProperty(value = "责任单位code关联组织机构表编码")
    @TableField(value = "UNIT_CODE_")
    private String unitCode;

    @ApiModelProperty(value = "责任单位grade关联组织机构表级别")
    @TableField(value = "UNIT_GRADE_")
    private String unitGrade;

    @ApiModelProperty(value = "反馈时限")
    @TableField(value = "FEEDBACK_TIME_LIMIT_")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate feedbackTimeLimit;

    @ApiModelProperty(value = "办理详情文字+附件")
    @TableField(value = "PROPULSIVE_DETAILED_")
    private String propulsiveDetailed;

    @ApiModelProperty(value = "主责单位状态最后更新时间")
    @TableField(value = "PROPULSIVE_UPDATE_DATE_")
    private LocalDateTime propulsiveUpdateDate;

    @ApiModelProperty(value = "审核状态0：草稿，1：已录入待更新，2：审核驳回，3：审核通过改革办待审核 ， 4：改革办审核确认驳回 ， 5：改革办审核确认完成")
    @TableField(value = "STATUS_")
    private Integer status;

    @ApiModelProperty(value = "备注")
    @TableField(value = "REMARKS_")
    private String remarks;

    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    @TableLogic
    @TableField(value = "IS_DELE_")
    private String isDele = "0";

    @ApiModelProperty(value = "版本号")
    @TableField(value = "VERSION_")
    private Long version;

    /**
     * exist = false keeps ids and files out of the generated SQL, so they are filled and read only
     * in application code.
     */
    @ApiModelProperty("上传附件")
    @TableField(exist = false)
    private List<String> ids;

    @ApiModelProperty(value = "附件")
    @TableField(exist = false)
    private List<DefaultFile> files;
}
