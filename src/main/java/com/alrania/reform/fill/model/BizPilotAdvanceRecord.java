/*
 * Maps one pilot-project progress record to the BIZ_PILOT_ADVANCE_RECORD table with MyBatis-Plus
 * and doubles as its JSON and Swagger model. On insert, MyBatis-Plus fills a null id with a
 * generated ID. isDele starts at "0" and is marked @TableLogic, so deletes set the flag rather
 * than remove the row, and queries skip flagged rows. Fields marked exist = false (hisDate, ids,
 * fileList, results, approvalComments) are not mapped to columns and only travel with the object.
 * Lombok @Data supplies accessors, equals, hashCode and toString, and both Date fields are
 * formatted as yyyy-MM-dd in GMT+8.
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
 * <p>
 * 试点项目推进记录
 * </p>
 *
 */
@Data
@TableName("BIZ_PILOT_ADVANCE_RECORD")
@ApiModel(value="试点项目推进记录")
public class BizPilotAdvanceRecord extends AutoFillFullModel<BizPilotAdvanceRecord> {
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @ApiModelProperty(value="主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 试点ID（关联各个试点主表）
     */
    @ApiModelProperty(value="试点ID（关联各个试点主表）")
    @TableField(value = "PILOT_ID_")
    private String pilotId;

    /**
     * 推进状态（使用字典：2：推进中，3：已验收）
     */
    @ApiModelProperty(value="推进状态（使用字典：2：推进中，3：已验收）")
    @TableField(value = "PROPULSIVE_STATUS_")
    private Integer propulsiveStatus;

    /**
     * 实际验收时间
     */
    @ApiModelProperty(value="实际验收时间")
    @TableField(value = "ACTUAL_TIME_")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date actualTime;

    /**
     * 下一步工作计划
     */
    @ApiModelProperty(value="下一步工作计划")
    @TableField(value = "WORK_PLAN_")
    private String workPlan;

    /**
     * 存在问题
     */
    @ApiModelProperty(value="存在问题")
    @TableField(value = "EXISTING_PROBLEMS_")
    private String existingProblems;

    /**
     * 已开展工作
     */
    @ApiModelProperty(value="已开展工作")
    @TableField(value = "PROPULSIVE_DETAILS_")
    private String propulsiveDetails;

    /**
     * 涉及区县单位ID（（关联组织机构表ID））
     */
    @ApiModelProperty(value="涉及区县单位ID（（关联组织机构表ID））")
    @TableField(value = "UNIT_ID_")
    private String unitId;

    /**
     * 涉及区县单位NAME（关联组织机构表NAME）
     */
    @ApiModelProperty(value="涉及区县单位NAME（关联组织机构表NAME）")
    @TableField(value = "UNIT_NAME_")
    private String unitName;

    /**
     * 主要责任单位CODE（关联组织机构表编码）
     */
    @ApiModelProperty(value="主要责任单位CODE（关联组织机构表编码）")
    @TableField(value = "UNIT_CODE_")
    private String unitCode;

    /**
     * 主要责任单位GRADE（关联组织机构表级别）
     */
    @ApiModelProperty(value="主要责任单位GRADE（关联组织机构表级别）")
    @TableField(value = "UNIT_GRADE_")
    private String unitGrade;

    /**
     * 审核状态（0：草稿，1：已录入待审核，2：主管部门领导确认驳回，3：主管部门领导确认通过【区县待更新】 ， 4：区县领导确认驳回 ，
     * 5：区县领导确认通过【试点主管部门待审核】。
     * 6：试点主管部门审核驳回。
     * 7：试点主管部门审核通过【改革办待审核】。
     * 8：市委改革办审核驳回。
     * 9：市委改革办审核通过）
     */
    @ApiModelProperty(value="审核状态（0：草稿，1：已录入待审核，2：主管部门领导确认驳回，3：主管部门领导确认通过【区县待更新】 ， 4：区县领导确认驳回 ， 5：区县领导确认通过【试点主管部门待审核】。6：试点主管部门审核驳回。7：试点主管部门审核通过【改革办待审核】。8：市委改革办审核驳回。9：市委改革办审核通过）")
    @TableField(value = "STATUS_")
    private Integer status;

    /**
     * 是否已删，1：已删除，0：未删除
     */
    @TableLogic
    @ApiModelProperty(value="是否已删，1：已删除，0：未删除")
    @TableField(value = "IS_DELE_")
    private String isDele = "0";

    /**
     * 是否涉密
     */
    @ApiModelProperty(value="是否涉密")
    @TableField(value = "CLASSIFIED_")
    private Integer classified;

    /**
     * 历史时间
     */
    @TableField(exist = false)
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date hisDate;

    /**
     * 附件集合
     */
    @TableField(exist = false)
    @ApiModelProperty(value="附件集合")
    List<String> ids;

    /**
     * 附件对象集合
     */
    @TableField(exist = false)
    @ApiModelProperty(value="附件对象集合")
    List<DefaultFile> fileList;

    /**
     * 推进记录成果对象集合
     */
    @TableField(exist = false)
    @ApiModelProperty(value="推进记录成果对象集合")
    List<BizPilotAdvanceResult> results;

    /**
     * 审批意见
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "审批意见")
    private String approvalComments;
}
