/*
 * MyBatis-Plus entity for one progress report on an assigned blockage item, mapped to table
 * BIZ_BLOCKAGE_CARD_TRANSFER_RECORD, with Lombok generating accessors, equals and hashCode. Fields
 * with a column name are persisted, while the exist=false fields only carry approval input,
 * history flags and file data alongside a record.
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
 * 堵点卡点交办推进记录表
 */
@TableName("BIZ_BLOCKAGE_CARD_TRANSFER_RECORD")
@ApiModel(value = "BizBlockageCardTransferRecord对象", description = "堵点卡点交办推进记录表")
@Data
public class BizBlockageCardTransferRecord extends AutoFillFullModel<BizBlockageCardTransferRecord> {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键_id")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "堵点卡点交办id关联堵点卡点交办主表")
    @TableField(value = "PROJECT_ID_")
    private String projectId;

    /**
     * Expected values are 1 not started, 2 in progress and 3 completed.
     */
    @ApiModelProperty(value = "推进状态使用字典，：1：未启动，2：推进中，3：已完成")
    @TableField(value = "PROPULSIVE_STATUS_")
    private Integer propulsiveStatus;

    @ApiModelProperty(value = "是否涉密文件")
    @TableField(value = "CLASSIFIED_")
    private String classified;

    @ApiModelProperty(value = "推进详情详情描述")
    @TableField(value = "PROPULSIVE_DETAILED_")
    private String propulsiveDetailed;

    @ApiModelProperty(value = "存在问题")
    @TableField(value = "EXISTING_PROBLEMS_")
    private String existingProblems;

    /**
     * Maps to REPORTING_TIME, without the trailing underscore the other column names use.
     */
    @ApiModelProperty(value = "填报时间")
    @TableField(value = "REPORTING_TIME")
    private LocalDateTime reportingTime;

    @ApiModelProperty(value = "填报单位ID")
    @TableField(value = "UNIT_ID_")
    private String unitId;

    @ApiModelProperty(value = "填报单位name")
    @TableField(value = "UNIT_NAME_")
    private String unitName;

    @ApiModelProperty(value = "填报单位code")
    @TableField(value = "UNIT_CODE_")
    private String unitCode;

    @ApiModelProperty(value = "填报单位grade")
    @TableField(value = "UNIT_GRADE_")
    private String unitGrade;

    /**
     * Starts at 0 (draft), so a new record inserted without setting a status is stored as a draft.
     */
    @ApiModelProperty(value = "审核状态0：草稿，1：已录入待更新，2：审核驳回，3：审核通过改革办待审核 ， 4：改革办审核确认驳回 ， 5：改革办审核确认完成")
    @TableField(value = "STATUS_")
    private Integer status = 0;

    @ApiModelProperty(value = "备注")
    @TableField(value = "REMARKS_")
    private String remarks;

    @TableLogic
    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    @TableField(value = "IS_DELE_")
    private String isDele = "0";

    @ApiModelProperty(value = "版本号")
    @TableField(value = "VERSION_")
    private Long version;

    /**
     * MyBatis-Plus leaves exist=false fields out of generated SQL.
     */
    @ApiModelProperty(value = "是否历史数据")
    @TableField(exist = false)
    private Boolean isHis;

    @ApiModelProperty("审批意见")
    @TableField(exist = false)
    private String approvalComments;

    /**
     * Codes are 0 approve, 1 reject and 2 withdraw.
     */
    @ApiModelProperty("操作步骤0：通过 1：驳回 2：撤回")
    @TableField(exist = false)
    private Integer approvalResults;

    @ApiModelProperty("导入文件")
    @TableField(exist = false)
    private List<DefaultFile> files;

    @ApiModelProperty(value = "文件上传ids")
    @TableField(exist = false)
    private List<String> ids;

}
