/*
 * Maps one row of the BIZ_EFFECT_DRYING_COMPETITION table for MyBatis-Plus. Lombok generates its
 * accessors, equals and hashCode, and because callSuper is false, equality ignores the fields
 * inherited from AutoFillFullModel. The fields marked exist = false are never read from or written
 * to the table by MyBatis-Plus. They only carry review status, effect date and form, effect
 * records and attachment IDs alongside the row.
 */
package com.alrania.reform.fill.model;

import com.alrania.base.entity.AutoFillFullModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * <p>
 * 成效晾晒比拼（品牌显示度）
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@TableName("BIZ_EFFECT_DRYING_COMPETITION")
@ApiModel(value = "BizEffectDryingCompetition对象", description = "成效晾晒比拼（品牌显示度）")
public class BizEffectDryingCompetition extends AutoFillFullModel<BizEffectDryingCompetition> {

    private static final long serialVersionUID = 1L;

    /**
     * When id is null on insert, MyBatis-Plus ASSIGN_ID generates a snowflake-style numeric ID and
     * stores it in this String field.
     */
    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "成效晾晒比拼表ID（关联成效晾晒比拼表ID，当选择为已有项目时自动填入以下主表字段）")
    @TableField("DEMAND_ANALYSIS_LIBRARY_ID_")
    private String demandAnalysisLibraryId;

    @ApiModelProperty(value = "改革事项")
    @TableField("EFFECT_CARD_TOPIC_")
    private String effectCardTopic;

    @ApiModelProperty(value = "重大改革项目ID")
    @TableField("PROJECT_ID_")
    private Integer projectId;

    @ApiModelProperty(value = "是否重大改革项目（使用字典，0：是，1：否）")
    @TableField("SIGNIFICANT_")
    private Integer significant;

    @ApiModelProperty(value = "所属领域（使用字典，1：政治，2：经济，3：文化，4：社会，5：生态）")
    @TableField("EFFECT_FIELD_")
    private Integer effectField;

    @ApiModelProperty(value = "所属跑道（使用字典，1：党的建设，2：XX）")
    @TableField("EFFECT_RUNWAY_")
    private Integer effectRunway;

    @ApiModelProperty(value = "主责单位状态最后更新时间")
    @TableField("PROPULSIVE_UPDATE_DATE_")
    private LocalDateTime propulsiveUpdateDate;

    @ApiModelProperty(value = "更新状态（后端字段，0：已更新，1：未更新）")
    @TableField("PROPULSIVE_UPDATE_STATUS_")
    private Integer propulsiveUpdateStatus;

    @ApiModelProperty(value = "备注")
    @TableField("REMARKS_")
    private String remarks;

    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    @TableLogic
    @TableField("IS_DELE_")
    private String isDele = "0";

    @ApiModelProperty(value = "版本号")
    @TableField("VERSION_")
    private Long version;

    @ApiModelProperty(value = "审核状态（0：草稿，1：已录入待审核，2：审核驳回，3：审核通过【改革办待审核】 ， 4：改革办审核确认驳回 ， 5：改革办审核确认完成）")
    @TableField(exist = false)
    private Integer status;

    @ApiModelProperty(value = "成效日期")
    @TableField(exist = false)
    private LocalDate completionDate;

    @ApiModelProperty(value = "成效形式（使用字典，1：获全国性肯定评价，2：获全市推广，3：被5家中央媒体深度专题报道）")
    @TableField(exist = false)
    private Integer effectForm;

    /**
     * Effect records live in their own BizEffectEffectiveness type. A query on this entity returns
     * them as null until they are loaded and set separately.
     */
    @ApiModelProperty(value = "成效记录")
    @TableField(exist = false)
    private List<BizEffectEffectiveness> records;

    @ApiModelProperty(value = "附件集合")
    @TableField(exist = false)
    private List<String> ids;



}
