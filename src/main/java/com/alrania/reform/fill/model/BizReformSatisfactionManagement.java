/*
 * Maps one satisfaction survey record for reform districts onto the table
 * biz_reform_satisfaction_management through MyBatis-Plus, with Lombok generating accessors,
 * equals, hashCode and toString. Fields marked exist = false have no column: the approval comment,
 * attachment ids, district rows, file list and update date are carried through the API only and
 * must be loaded or saved separately. A new object starts with status 0 (draft) and isDele "0".
 * Because isDele is the logical-delete field, MyBatis-Plus queries skip rows flagged as deleted
 * and its delete calls update the flag rather than removing the row.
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
import java.util.Date;
import java.util.List;

/**
 * <pre>
 * 描述：改革区县满意度管理模型
 * </pre>
 */
@TableName("biz_reform_satisfaction_management")
@ApiModel("改革区县满意度管理")
@Data
public class BizReformSatisfactionManagement extends AutoFillFullModel<BizReformSatisfactionManagement> {
    /**
     * Fixes the serialization version at 1, so that if instances are Java-serialized, adding or
     * removing fields does not change the computed stream identifier and break reading of earlier
     * data.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With IdType.ASSIGN_ID, MyBatis-Plus fills a null id on insert with a generated numeric
     * identifier written as a string into ID_. An id already set by the caller is kept as it is.
     */
    @ApiModelProperty("主键ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 调查名称
     */
    @TableField(value = "ESTIGATION_NAME_")
    @ApiModelProperty("调查名称")
    private String estigationName;

    /**
     * 调查年份
     */
    @ApiModelProperty("调查年份")
    @TableField(value = "SCORING_YEAR_")
    private Integer scoringYear;

    /**
     * 调查季度
     */
    @ApiModelProperty("调查季度")
    @TableField(value = "SCORING_QUARTER_")
    private Integer scoringQuarter;

    /**
     * 调查月份
     */
    @ApiModelProperty("调查月份")
    @TableField(value = "SCORING_MONTH_")
    private Integer scoringMonth;

    /**
     * 调查日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @TableField(value = "SCORING_DATE_")
    @ApiModelProperty("调查日期")
    private Date scoringDate;

    /**
     * 是否涉密（0：否，1：是，如果是涉密那么禁止上传文件，同时给予提示【涉密文件请从内部邮箱发送】）
     */
    @TableField(value = "CLASSIFIED_")
    @ApiModelProperty("是否涉密（0：否，1：是，如果是涉密那么禁止上传文件，同时给予提示【涉密文件请从内部邮箱发送】）")
    private Integer classified;

    /**
     * 调查结论
     */
    @TableField(value = "INVESTIGATION_CONCLUSION_")
    @ApiModelProperty("调查结论")
    private String investigationConclusion;

    /**
     * 备注
     */
    @TableField(value = "REMARKS_")
    @ApiModelProperty("备注")
    private String remarks;

    /**
     * 审核状态（0：草稿，1：已录入待审核，2：录入组织领导审核驳回，3：录入组织领导审核通过，4.改革办审核驳回 5.改革办审核通过）
     */
    @TableField("STATUS_")
    @ApiModelProperty("审核状态（0：草稿，1：已录入待审核，2：录入组织领导审核驳回，3：录入组织领导审核通过，4.改革办审核驳回 5.改革办审核通过）")
    private Integer status = 0;

    /**
     * 是否已删
     */
    @ApiModelProperty("是否已删，1：已删除，0：未删除")
    @TableLogic
    @TableField(value = "IS_DELE_")
    private String isDele = "0";

    /**
     * 审核时间
     */
    @TableField(value = "AUDIT_TIME_")
    @ApiModelProperty("审核日期")
    private LocalDate auditTime;

    /**
     * 审批意见
     */
    @ApiModelProperty("审批意见")
    @TableField(exist = false)
    private String approvalComments;

    /**
     * 附件id
     */
    @TableField(exist = false)
    @ApiModelProperty("附件id")
    List<String> ids;

    /**
     * 涉及区县表
     */
    @TableField(exist = false)
    @ApiModelProperty("涉及区县表")
    List<BizReformSatisfactionDistricts> bizReformSatisfactionDistricts;

    /**
     * 附件列表
     */
    @TableField(exist = false)
    @ApiModelProperty("附件id")
    List<DefaultFile> fileList;

    /**
     * 本次更新时间
     */
    @ApiModelProperty("本次更新时间")
    @TableField(exist = false)
    private LocalDate thisTime;


}
