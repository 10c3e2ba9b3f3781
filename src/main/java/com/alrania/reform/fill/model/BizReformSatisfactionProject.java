/*
 * Maps one row of BIZ_REFORM_SATISFACTION_PROJECT, a satisfaction survey result for a major reform
 * project, to a MyBatis-Plus entity whose accessors, equals and hashCode Lombok's @Data generates.
 * Each persisted field is bound to its column by an explicit @TableField or @TableId name. The ids
 * and fileList fields are marked exist=false, so they travel with the object but are never stored.
 * The isDele column is a logical-delete flag that starts at "0" on new instances. The survey date
 * is written to and read from JSON as a year-month-day string in GMT+8.
 */
package com.alrania.reform.fill.model;

import com.alrania.base.entity.AutoFillFullModel;
import com.alrania.file.model.DefaultFile;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * BizReformSatisfactionProject 实体
 * </p>
 *
 */
@Data
@TableName("BIZ_REFORM_SATISFACTION_PROJECT")
@ApiModel(value = "BizReformSatisfactionProject对象", description = "项目改革满意度管理")
public class BizReformSatisfactionProject extends AutoFillFullModel<BizReformSatisfactionProject> {

    /**
     * Kept fixed so serialized instances stay readable across builds while the fields remain
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键_ID
     */
    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_")
    private String id;

    /**
     * 调查名称
     */
    @ApiModelProperty(value = "调查名称")
    @TableField(value = "ESTIGATION_NAME_")
    private String estigationName;

    /**
     * 调查年份
     */
    @ApiModelProperty(value = "调查年份")
    @TableField(value = "SCORING_YEAR_")
    private Integer scoringYear;

    /**
     * 调查季度
     */
    @ApiModelProperty(value = "调查季度")
    @TableField(value = "SCORING_QUARTER_")
    private Integer scoringQuarter;

    /**
     * 调查月份
     */
    @ApiModelProperty(value = "调查月份")
    @TableField(value = "SCORING_MONTH_")
    private Integer scoringMonth;

    /**
     * 调查日期
     */
    @ApiModelProperty(value = "调查日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @TableField(value = "SCORING_DATE_")
    private Date scoringDate;

    /**
     * 重大改革项目名称
     */
    @ApiModelProperty(value = "重大改革项目名称")
    @TableField(value = "PROJECT_NAME_")
    private String projectName;

    /**
     * 重大项目ID
     */
    @ApiModelProperty(value = "重大项目ID")
    @TableField(value = "PROJECT_ID_")
    private String projectId;

    /**
     * 是否涉密（0：否，1：是，如果是涉密那么禁止上传文件，同时给予提示【涉密文件请从内部邮箱发送】）
     */
    @ApiModelProperty(value = "是否涉密（0：否，1：是，如果是涉密那么禁止上传文件，同时给予提示【涉密文件请从内部邮箱发送】）")
    @TableField(value = "CLASSIFIED_")
    private Integer classified;

    /**
     * 满意度
     */
    @ApiModelProperty(value = "满意度")
    @TableField(value = "SATISFACTION_")
    private BigDecimal satisfaction;

    /**
     * 调查结论
     */
    @ApiModelProperty(value = "调查结论")
    @TableField(value = "INVESTIGATION_CONCLUSION_")
    private String investigationConclusion;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    @TableField(value = "REMARKS_")
    private String remarks;

    /**
     * 是否已删，1：已删除，0：未删除
     */
    @TableLogic
    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    @TableField(value = "IS_DELE_")
    private String isDele = "0";

    /**
     * Not a column: MyBatis-Plus leaves it out of inserts, updates and selects. Attachment ids
     * placed here reach the database only if other code stores them, and the field is null on any
     * entity freshly loaded from the table.
     */
    @ApiModelProperty(value = "附件id")
    @TableField(exist = false)
    private List<String> ids;

    /**
     * Also not a column; it carries the survey's attachment records and stays null after a plain
     * query unless filled in separately.
     */
    @ApiModelProperty(value = "附件集合")
    @TableField(exist = false)
    private List<DefaultFile> fileList;

}
