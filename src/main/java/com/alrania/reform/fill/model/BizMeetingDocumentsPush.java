/*
 * Maps one row of the BIZ_MEETING_DOCUMENTS_PUSH table through MyBatis-Plus, recording how a
 * responsible unit is pushing forward a document approved at a meeting, including its handling
 * type, progress state, review state and pass time. On insert, MyBatis-Plus's ASSIGN_ID strategy
 * generates the key when id is null. A new instance starts with isDele set to "0", the not-deleted
 * value of the soft-delete flag. The four fields marked exist = false are never read from or
 * written to the table. They only carry approval input and attachment data alongside the row.
 * Lombok's equals and hashCode compare only this class's fields, not inherited ones.
 */
package com.alrania.reform.fill.model;

import com.alrania.base.entity.AutoFillFullModel;
import com.alrania.file.model.DefaultFile;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * 会议审议通过文件处理推进表 实体类
 *
 */
@Getter
@Setter
@ToString
@TableName("BIZ_MEETING_DOCUMENTS_PUSH")
@ApiModel(value = "BizMeetingDocumentsPush对象", description = "会议审议通过文件处理推进表")
@EqualsAndHashCode(callSuper = false)
public class BizMeetingDocumentsPush extends AutoFillFullModel<BizMeetingDocumentsPush> {

    /**
     * The serialization version is fixed at 1 rather than computed from the class shape. Adding or
     * removing fields therefore does not by itself break reading older serialized copies. Changing
     * this number makes Java reject any copy written under the old value with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    /**
     * 会议主表ID（关联各个会议主表）
     */
    @ApiModelProperty(value = "会议主表ID（关联各个会议主表）")
    @TableField("MEETING_ID_")
    private String meetingId;

    /**
     * 责任单位ID
     */
    @ApiModelProperty(value = "责任单位ID")
    @TableField("UNIT_ID_")
    private String unitId;

    /**
     * 责任单位NAME（关联组织机构表名称）
     */
    @ApiModelProperty(value = "责任单位NAME（关联组织机构表名称）")
    @TableField("UNIT_NAME_")
    private String unitName;

    /**
     * 责任单位CODE（关联组织机构表编码）
     */
    @ApiModelProperty(value = "责任单位CODE（关联组织机构表编码）")
    @TableField("UNIT_CODE_")
    private String unitCode;

    /**
     * 责任单位GRADE（关联组织机构表级别）
     */
    @ApiModelProperty(value = "责任单位GRADE（关联组织机构表级别）")
    @TableField("UNIT_GRADE_")
    private String unitGrade;

    /**
     * 对接方式（使用字典，1：出台配套文件，2：印发分工方案，3：直接执行文件，4：不涉及我市）
     */
    @ApiModelProperty(value = "对接方式（使用字典，1：出台配配套文件，2：印发分工方案，3：直接执行文件，4：不涉及我市）")
    @TableField("ABUTMENT_TYPE_")
    private Integer abutmentType;

    /**
     * 推进详情（需要上传推进详情作证材料）
     */
    @ApiModelProperty(value = "推进详情（需要上传推进详情作证材料）")
    @TableField("ABUTMENT_DETAILED_")
    private String abutmentDetailed;

    /**
     * 是否涉密（0：否，1：是，如果是涉密那么禁止上传文件，同时给予提示【涉密文件请从内部邮箱发送】）
     */
    @ApiModelProperty(value = "是否涉密（0：否，1：是，如果是涉密那么禁止上传文件，同时给予提示【涉密文件请从内部邮箱发送】）")
    @TableField("CLASSIFIED_")
    private String classified;

    /**
     * 推进状态(后端字段，1：未启动，2：推进中，3：已完成)
     */
    @ApiModelProperty(value = "推进状态(后端字段，1：未启动，2：推进中，3：已完成)")
    @TableField("ABUTMENT_STATUS_")
    private Integer abutmentStatus;

    /**
     * 审核状态（0：草稿，1：已录入待更新，2：责任单位领导审核驳回，3：责任单位领导审核通过【改革办待审核】 ， 4：改革办审核确认驳回 ， 5：改革办审核确认完成）
     */
    @ApiModelProperty(value = "审核状态（0：草稿，1：已录入待更新，2：责任单位领导审核驳回，3：责任单位领导审核通过【改革办待审核】 ， 4：改革办审核确认驳回 ， 5：改革办审核确认完成）")
    @TableField("STATUS_")
    private Integer status;

    /**
     * 审核通过时间
     */
    @ApiModelProperty(value = "审核通过时间")
    @TableField("PASS_TIME_")
    private Date passTime;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    @TableField("REMARKS_")
    private String remarks;

    /**
     * 是否已删，1：已删除，0：未删除
     */
    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    @TableField("IS_DELE_")
    private String isDele = "0";

    /**
     * 执行结果（0：同意，1：驳回，2：撤回）
     */
    @ApiModelProperty(value = "执行结果（0：同意，1：驳回，2：撤回）")
    @TableField(exist = false)
    private Integer approvalResults;

    /**
     * 驳回意见
     */
    @ApiModelProperty(value = "驳回意见")
    @TableField(exist = false)
    private String approvalComments;

    /**
     * 附件id
     */
    @ApiModelProperty(value = "附件id")
    @TableField(exist = false)
    private List<String> ids;

    /**
     * 附件文件集
     */
    @ApiModelProperty(value = "附件文件集")
    @TableField(exist = false)
    private List<DefaultFile> files;

}
