/*
 * Maps one progress report on a demand assignment to a database row through MyBatis-Plus, and
 * Lombok generates the accessors, equals and hashCode. Persisted columns hold the plan, the
 * progress, the problems, the reporting unit and the review status. Fields marked exist = false
 * never reach the table and only carry request data such as approval input and attached files.
 * Each record points to its parent assignment through projectId, and deletes are logical through
 * isDele.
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

import java.time.LocalDateTime;
import java.util.List;

/**
 * 需求交办推进记录表实体类
 *
 */
@Data
@TableName("BIZ_REFORM_DEMAND_ASSIGNMENT_RECORD")
@ApiModel(value = "BizReformDemandAssignmentRecord对象", description = "需求交办推进记录表")
public class BizReformDemandAssignmentRecord extends AutoFillFullModel<BizReformDemandAssignmentRecord> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value="主键_id")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value="需求交办id关联需求交办主表")
    @TableField(value = "PROJECT_ID_")
    private String projectId;

    @ApiModelProperty(value="下一步工作计划")
    @TableField(value = "WORK_PLAN_")
    private String workPlan;

    @ApiModelProperty(value="推进状态使用字典，：1：未启动，2：推进中，3：已完成")
    @TableField(value = "PROPULSIVE_STATUS_")
    private Integer propulsiveStatus;

    @ApiModelProperty(value="推进详情详情描述")
    @TableField(value = "PROPULSIVE_DETAILED_")
    private String propulsiveDetailed;

    @ApiModelProperty(value="存在问题")
    @TableField(value = "EXISTING_PROBLEMS_")
    private String existingProblems;

    @ApiModelProperty(value="填报时间")
    @TableField(value = "REPORTING_TIME")
    private LocalDateTime reportingTime;

    @ApiModelProperty(value="填报单位_id")
    @TableField(value = "REPORTING_UNIT_ID_")
    private String reportingUnitId;

    @ApiModelProperty(value="填报单位_name")
    @TableField(value = "REPORTING_UNIT_NAME_")
    private String reportingUnitName;

    @ApiModelProperty(value="是否涉密文件")
    @TableField(value = "CLASSIFIED_")
    private String classified;


    @ApiModelProperty(value="填报单位code")
    @TableField(value = "RESPONSIBLE_UNIT_CODE_")
    private String responsibleUnitCode;

    @ApiModelProperty(value="填报单位grade")
    @TableField(value = "RESPONSIBLE_UNIT_GRADE_")
    private String responsibleUnitGrade;

    @ApiModelProperty(value = "审核状态0：草稿，1：已录入待更新，2：审核驳回，3：审核通过改革办待审核 ， 4：改革办审核确认驳回 ， 5：改革办审核确认完成")
    @TableField(value = "STATUS_")
    private Integer status=0;

    @ApiModelProperty(value="备注")
    @TableField(value = "REMARKS_")
    private String remarks;

    @ApiModelProperty(value="是否已删，1：已删除，0：未删除")
    @TableField(value = "IS_DELE_")
    @TableLogic
    private String isDele = "0";

    @ApiModelProperty(value="版本号")
    @TableField(value = "VERSION_")
    private Long version;

    @ApiModelProperty(value="是否历史数据")
    @TableField(exist = false)
    private Boolean isHis;

    @ApiModelProperty(value="审批意见")
    @TableField(exist = false)
    private String approvalComments;

    @ApiModelProperty(value="操作步骤0：通过 1：驳回 2：撤回")
    @TableField(exist = false)
    private Integer approvalResults;

    @ApiModelProperty(value="导入文件集合")
    @TableField(exist = false)
    private List<DefaultFile> files;

    @ApiModelProperty(value="文件上传ids")
    @TableField(exist = false)
    private List<String> ids;
}
