/*
 * Maps one row of the BIZ_PILOT_SPECIFIC_SCHEDULE table, a dated plan entry tied to a project and
 * a measure, through MyBatis-Plus, with Lombok's @Data generating accessors, equals, hashCode and
 * toString. Fields marked exist = false are never read or written as columns. They carry the child
 * push records and the project view data (name, leader, unit, field, runway, status and progress
 * notes), which callers must fill in separately.
 */
package com.alrania.reform.majorProjects.model;

import com.alrania.base.entity.AutoFillFullModel;
import com.alrania.base.typehandle.StringConvert2IntHandler;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;
import java.util.List;

/**
 * <p>
 * 进度计划表
 * </p>
 */

@Data
@ApiModel(value = "BizPilotSpecificSchedule对象", description = "进度计划表")
@TableName("BIZ_PILOT_SPECIFIC_SCHEDULE")
public class PilotSpecificSchedule extends AutoFillFullModel<PilotSpecificSchedule> {
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates the key on insert when it is null, so callers
     * creating a new schedule leave it empty.
     */
    @ApiModelProperty("主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("重大项目ID（关联市级重大改革项目管理表ID）")
    @TableField(value = "PROJECT_ID_")
    private String projectId;

    @ApiModelProperty("措施ID")
    @TableField(value = "MEASURES_ID_")
    private String measuresId;

    /**
     * Year, quarter and month are separate nullable Integers, and nothing here ties them together,
     * so a plan may set only the year or any mix of the three.
     */
    @ApiModelProperty("计划年度")
    @TableField(value = "PLAN_YEAR_")
    private Integer planYear;

    @ApiModelProperty("计划季度")
    @TableField(value = "PLAN_QUARTER_")
    private Integer planQuarter;

    @ApiModelProperty("计划月度")
    @TableField(value = "PLAN_MONTH_")
    private Integer planMonth;

    /**
     * No code in this class checks these codes against the dictionary, so any Integer, including
     * null, is stored as given.
     */
    @ApiModelProperty("计划类型（使用字典，1：形成制度成果，2：搭建重要平台，3：上线应用场景）")
    @TableField(value = "PLAN_TYPE_")
    private Integer planType;

    @ApiModelProperty("计划内容")
    @TableField(value = "PLAN_CONTENT_")
    private String planContent;

    @ApiModelProperty("计划状态（字典：0：草稿，1：正式）")
    @TableField(value = "PLAN_STATUS_")
    private Integer planStatus;

    @ApiModelProperty("进行状态（1：未开始，2：进行中，3：已完成）")
    @TableField(value = "PROGRESS_STATUS_")
    private Integer progressStatus;

    @ApiModelProperty("计划完成时间")
    @TableField(value = "PLANNED_COMPLETION_TIME_")
    private LocalDate plannedCompletionTime;

    @ApiModelProperty("实际完成时间")
    @TableField(value = "ACTUAL_COMPLETION_TIME")
    private LocalDate actualCompletionTime;

    @ApiModelProperty("备注")
    @TableField(value = "REMARKS_")
    private String remarks;

    @TableLogic
    @TableField(value = "IS_DELE_", typeHandler = StringConvert2IntHandler.class)
    @ApiModelProperty(name = "isDelete", notes = "是否已删除 0：未删除 1：已删除（新增、更新数据时不需要传入）")
    protected String isDele = "0";

    /**
     * Not persisted with this row, so saving the schedule does not save these push records.
     */
    @ApiModelProperty("进度计划推进情况集合")
    @TableField(exist = false)
    private List<PilotSpecificSchedulePush> pilotSpecificSchedulePushList;


    /*--------------------------viewModel----Start----------------------------*/
    @ApiModelProperty("项目名称")
    @TableField(exist = false)
    private String projectName;

    /**
     * The view fields below start null and only hold values when a query or service sets them.
     */
    @ApiModelProperty("牵头市领导")
    @TableField(exist = false)
    private String leader;

    @ApiModelProperty("责任单位")
    @TableField(exist = false)
    private String unitName;

    @ApiModelProperty("所属领域")
    @TableField(exist = false)
    private Integer projectField;

    @ApiModelProperty("所属跑道")
    @TableField(exist = false)
    private Integer projectRunWay;

    @ApiModelProperty("状态")
    @TableField(exist = false)
    private Integer status;

    @ApiModelProperty("已开展工作")
    @TableField(exist = false)
    private String completedWork;

    @ApiModelProperty("存在问题")
    @TableField(exist = false)
    private String problems;

    @ApiModelProperty("下一步工作计划")
    @TableField(exist = false)
    private String workPlan;
}
