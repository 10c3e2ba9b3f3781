/*
 * MyBatis-Plus entity for one row of BIZ_MEETING_EVENT_DETAILS, a single agreed item from a
 * meeting, with Lombok generating accessors, equals and hashCode. Fields from id to lastTime map
 * to columns. Fields marked exist = false are left out of generated SQL and live only on the
 * object, carrying unit, meeting, progress and review data. Jackson and Swagger annotations shape
 * how the object appears as JSON.
 */
package com.alrania.reform.fill.model;

import com.alrania.base.entity.BaseModel;
import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

/**
 * 会议议定事项详情表实体
 */

@TableName("BIZ_MEETING_EVENT_DETAILS")
@ApiModel(value = "BizMeetingEventDetails对象", description = "会议议定事项详情表")
@Data
@EqualsAndHashCode(callSuper = false)
public class BizMeetingEventDetails extends BaseModel<BizMeetingEventDetails> {
    private static final long serialVersionUID = 1L;

	/**
	 * With ASSIGN_ID, MyBatis-Plus generates the key on insert whenever id is still null, so
	 * callers need not set it.
	 */
	@ApiModelProperty("主键_ID")
	@TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

	@ApiModelProperty("会议事项ID")
	@TableField(value = "MEETING_EVENT_ID_")
	private String meetingEventId;

	@ApiModelProperty("重点工作/领导讲话")
	@TableField(value = "MEETING_TASK_")
	private String meetingTask;

	@ApiModelProperty("具体任务")
	@TableField(value = "SPECIFIC_TASK_")
	private String specificTask;

	/**
	 * The explicit column value binds this property to MIAN_UNIT_NAME_ exactly as the table spells
	 * it, so the property name can differ from the column.
	 */
	@ApiModelProperty("主要责任单位名称")
	@TableField(value = "MIAN_UNIT_NAME_")
	private String mainUnitName;

	@ApiModelProperty("专项小组名称")
	@TableField(value = "GROUP_NAME_")
	private String groupName;

	@ApiModelProperty("协同单位名称")
	@TableField(value = "COOPERATIVE_UNIT_NAME_")
	private String cooperativeUnitName;

	@ApiModelProperty("时间期限(0:长期 1:限期)")
	@TableField(value = "TIME_PERIOD_")
	private Integer timePeriod;

	/**
	 * Per its description this code only matters when timePeriod is 0 (long term); for a fixed
	 * deadline (1) feedbackTimeLimit carries the date instead.
	 */
	@ApiModelProperty("更新频率（选择长期时候：W：每周更新，M：每月更新，Q：每季度更新）")
	@TableField(value = "UPDATE_RATE_")
	private String updateRate;

	/**
	 * Serialized as yyyy-MM-dd in GMT+8, so any time of day is dropped from JSON.
	 */
	@ApiModelProperty("反馈时限")
	@JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
	@TableField(value = "FEEDBACK_TIME_LIMIT_")
	private Date feedbackTimeLimit;

	@ApiModelProperty("推进状态（后端字段，1：未启动，2：推进中，3：已完成）")
	@TableField(value = "ABUTMENT_STATUS_")
	private Integer abutmentStatus;

	@ApiModelProperty("备注")
	@TableField(value = "REMARKS_")
	private String remarks;

	/**
	 * Hidden from JSON and marked for automatic fill on insert and update. NOT_NULL means a null
	 * value leaves the column untouched on update. select = false keeps it out of default queries,
	 * so it reads back as null.
	 */
	@JsonIgnore
	@ApiModelProperty(value = "最后更新时间", hidden = true, accessMode = ApiModelProperty.AccessMode.READ_ONLY)
	@TableField(value = "LAST_TIME_", updateStrategy = FieldStrategy.NOT_NULL, fill = FieldFill.INSERT_UPDATE,select = false)
	private Long lastTime;

	/**
	 * From here on no field is persisted; each stays null unless set on the object.
	 */
	@ApiModelProperty("责任单位名称")
	@TableField(exist = false)
	private String unitName;

	@ApiModelProperty("责任单位id")
	@TableField(exist = false)
	private String unitId;

	@ApiModelProperty("责任单位Grade")
	@TableField(exist = false)
	private String unitGrade;

	@ApiModelProperty("责任单位Code")
	@TableField(exist = false)
	private String unitCode;

	/**
	 * 单位类型 1：责任单位 2：配合单位
	 */
	@ApiModelProperty("单位类型 1：责任单位 2：配合单位")
	@TableField(exist = false)
	private String unitType;

	@ApiModelProperty("会议类型（字典1：六届市委深改委会议，2：全面深化改革推进会，3：全面深化改革调度会，4：数字重庆建设领导小组会议，5：数字重庆建设推进会，6：数字重庆建设工作调度会））")
	@TableField(exist = false)
	private String meetingType;

	@ApiModelProperty("会议次别")
	@TableField(exist = false)
	private Integer meetingNum;

	@ApiModelProperty("会议名称")
	@TableField(exist = false)
	private String meetingName;

	@ApiModelProperty("会议时间")
	@TableField(exist = false)
	private LocalDate meetingTime;

	@ApiModelProperty("推进状态")
	@TableField(exist = false)
	private String pushId;

	@ApiModelProperty("推进状态")
	@TableField(exist = false)
	private String pushStatus;

	@ApiModelProperty("已开展工作及成效")
	@TableField(exist = false)
	private String measures;

	@ApiModelProperty("存在的问题及困难")
	@TableField(exist = false)
	private String progress;

	@ApiModelProperty("下步工作计划")
	@TableField(exist = false)
	private String workPlan;

	@ApiModelProperty("推进数据集合")
	@TableField(exist = false)
	private List<BizMeetingEventPush> bizMeetingEventPushList;

	/**
	 * Review state is held as a string code, 0 through 3, unlike the integer abutmentStatus above.
	 */
	@ApiModelProperty("审核状态（0：草稿，1：已录入待审核，2：审核驳回，3：审核通过）")
	@TableField(exist = false)
	private String status;

	@ApiModelProperty("本次更新时间")
	@TableField(exist = false)
	private LocalDate thisTime;

	/**
	 * Main responsible units and the cooperating units below use the same unit type but are kept
	 * in separate lists.
	 */
	@ApiModelProperty("会议交办详情主要责任单位表")
	@TableField(exist = false)
	private List<BizMeetingEventDetailsUnit> mainUnitList;

	@ApiModelProperty("会议交办详情协同配合单位表")
	@TableField(exist = false)
	private List<BizMeetingEventDetailsUnit> bizMeetingEventDetailsUnitList;
}
