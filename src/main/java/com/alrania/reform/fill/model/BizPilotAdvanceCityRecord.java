/*
 * Maps one row of BIZ_PILOT_ADVANCE_CITY_RECORD, a city-level progress report on a reform pilot
 * that moves through the review states listed on status. Columns hold progress, acceptance date,
 * plans and problems. Fields marked exist = false are never read from or written to the table.
 * They only carry attached files, review input and result entries along with the object, so they
 * have to be loaded or saved apart from this row.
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

import java.util.Date;
import java.util.List;

/**
 * @description: 改革试点推进情况实体
 **/
@Data
@TableName("BIZ_PILOT_ADVANCE_CITY_RECORD")
@ApiModel(value = "BizPilotAdvanceCityRecord对象", description = "改革试点市级部门推进记录表")
public class BizPilotAdvanceCityRecord extends AutoFillFullModel<BizPilotAdvanceCityRecord> {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "试点ID（关联各个试点主表）")
    @TableField(value = "PILOT_ID_")
    private String pilotId;

    @ApiModelProperty(value = "推进状态（使用字典：2：推进中，3：已验收）")
    @TableField(value = "PROPULSIVE_STATUS_")
    private Integer propulsiveStatus;

    /**
     * Written to and read from JSON as a bare date in GMT+8, so any time of day is dropped.
     */
    @ApiModelProperty(value = "实际验收日期")
    @TableField(value = "ACTUAL_TIME_")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private Date actualTime;

    @ApiModelProperty(value = "下一步工作计划")
    @TableField(value = "WORK_PLAN_")
    private String workPlan;

    @ApiModelProperty(value = "存在问题")
    @TableField(value = "EXISTING_PROBLEMS_")
    private String existingProblems;

    @ApiModelProperty(value = "推进详情")
    @TableField(value = "PROPULSIVE_DETAILS_")
    private String propulsiveDetails;

    @ApiModelProperty(value = "是否涉密")
    @TableField(value = "CLASSIFIED_")
    private Integer classified;

    @ApiModelProperty(value = "审核状态（0: 草稿，5：主管部门分发，6: 提交待审核，7: 区县驳回，8: 区县通过，9: 主管部门驳回，10: 主管部门通过，11: 改革办驳回 12: 改革办通过）")
    @TableField(value = "STATUS_")
    private Integer status;

    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    @TableLogic
    @TableField(value = "IS_DELE_")
    private String isDele = "0";

    @ApiModelProperty(value = "推进信息验收材料")
    @TableField(exist = false)
    private List<DefaultFile> files;

    //审核意见
    @ApiModelProperty(value = "驳回意见")
    @TableField(exist = false)
    private String approvalComments;

    /**
     * Carries the reviewer's choice in a request only; nothing here is stored, so the outcome
     * persists only through status.
     */
    @ApiModelProperty(value = "操作流程 0.审核通过 1.审核驳回 2.撤回操作")
    @TableField(exist = false)
    private Integer approvalResults;

    @ApiModelProperty("试点成果信息表")
    @TableField(exist = false)
    private List<BizPilotAdvanceCityResult> results;
}
