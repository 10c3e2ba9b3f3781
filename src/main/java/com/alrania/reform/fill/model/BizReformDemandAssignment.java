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

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * BizReformDemandAssignment对象
 */
@Data
@TableName("BIZ_REFORM_DEMAND_ASSIGNMENT")
@ApiModel(value = "BizReformDemandAssignment对象", description = "改革需求分析-需求交办表")
public class BizReformDemandAssignment extends AutoFillFullModel<BizReformDemandAssignment> {

    /**
     * With an explicit value, Java serialization checks only this number when reading an instance
     * back, instead of one computed from the class shape, so adding a field stays compatible with
     * older serialized data. A field absent from that data comes back with its type's default
     * rather than its initializer; isDele, for example, is then null, not "0", because field
     * initializers do not run during deserialization. A field whose type changes incompatibly
     * still fails on reading unless this value is raised.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键_id
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty(value = "主键_id")
    private String id;
    /**
     * 需求库id
     */
    @TableField("DEMAND_ANALYSIS_LIBRARY_ID_")
    @ApiModelProperty(value = "需求库id关联改革需求分析需求库表id，当选择的是需求库的数据时自动带入后面的字段")
    private String demandAnalysisLibraryId;
    /**
     * 需求题目
     */
    @TableField("DEMAND_TOPIC_")
    @ApiModelProperty(value = "需求题目")
    private String demandTopic;
    /**
     * 需求描述
     */
    @TableField("DEMAND_DESCRIPTION_")
    @ApiModelProperty(value = "需求描述")
    private String demandDescription;
    /**
     * 来源渠道
     */
    @TableField("DEMAND_SOURCE_CHANNEL_")
    @ApiModelProperty(value = "来源渠道使用字典，1：习近平总书记重要指示精神，2：群众企业基层所盼")
    private Integer demandSourceChannel;
    /**
     * 所属领域
     */
    @TableField("DEMAND_FIELD_")
    @ApiModelProperty(value = "所属领域使用字典，1：政治，2：经济，3：文化，4：社会，5：生态")
    private Integer demandField;
    /**
     * 所属跑道
     */
    @TableField("DEMAND_RUNWAY_")
    @ApiModelProperty(value = "所属跑道使用字典，1：党的建设，2：xx")
    private Integer demandRunway;
    /**
     * 主要责任单位类型-1市级，2区县
     */
    @TableField("RESPONSIBLE_UNIT_TYPE_")
    @ApiModelProperty(value = "主要责任单位类型（1：市级部门，2：区县，当选择的主要责任单位的级别为1时，类型为1，其余为2，级别由前端传入）")
    private String responsibleUnitType;
    /**
     * 主要责任单位id
     */
    @TableField("RESPONSIBLE_UNIT_ID_")
    @ApiModelProperty(value = "主要责任单位id关联组织机构表id")
    private String responsibleUnitId;
    /**
     * 主要责任单位
     */
    @TableField("RESPONSIBLE_UNIT_NAME_")
    @ApiModelProperty(value = "主要责任单位name关联组织机构表名称")
    private String responsibleUnitName;
    /**
     * 主责单位
     */
    @TableField("RESPONSIBLE_UNIT_CODE_")
    @ApiModelProperty(value = "主责单位code")
    private String responsibleUnitCode;
    /**
     * 主责单位级别
     */
    @TableField("RESPONSIBLE_UNIT_GRADE_")
    @ApiModelProperty(value = "主责单位grade")
    private String responsibleUnitGrade;
    /**
     * 协同单位名称
     */
    @TableField("COOPERATIVE_UNIT_NAME_")
    @ApiModelProperty(value = "协同单位name")
    private String cooperativeUnitName;
    /**
     * 审议通过会议名称
     */
    @TableField("MEETING_NAME_")
    @ApiModelProperty(value = "审议通过会议名称")
    private String meetingName;
    /**
     * 审议通过会议日期
     */
    @TableField("MEETING_DATE_")
    @ApiModelProperty(value = "审议通过会议日期")
    private LocalDate meetingDate;
    /**
     * 需求清单期号
     */
    @TableField("DEMAND_NO_")
    @ApiModelProperty(value = "需求清单期号")
    private String demandNo;
    /**
     * 需求交办季度
     */
    @TableField("PROPULSIVE_QUARTER_")
    @ApiModelProperty(value = "需求交办季度")
    private Integer propulsiveQuarter;
    /**
     * 需求交办年份
     */
    @TableField("PROPULSIVE_YEAR_")
    @ApiModelProperty(value = "需求交办年份")
    private Integer propulsiveYear;
    /**
     * 需求交办月份
     */
    @TableField("PROPULSIVE_MONTH_")
    @ApiModelProperty(value = "需求交办月份")
    private Integer propulsiveMonth;
    /**
     * 反馈时限
     */
    @TableField("FEEDBACK_TIME_LIMIT_")
    @ApiModelProperty(value = "反馈时限")
    private LocalDate feedbackTimeLimit;
    /**
     * 需求状态
     */
    @TableField("DEMAND_STATUS_")
    @ApiModelProperty(value = "需求状态使用字典：1：未启动，2：推进中，3：已完成")
    private Integer demandStatus;
    /**
     * 主责单位推进状态
     */
    @TableField("PROPULSIVE_STATUS_")
    @ApiModelProperty(value = "主责单位推进状态使用字典，子表审核通过后自动更新本状态：1：未启动，2：推进中，3：已完成")
    private Integer propulsiveStatus;
    /**
     * 主责单位推进详情
     */
    @TableField("PROPULSIVE_DETAILED_")
    @ApiModelProperty(value = "主责单位推进详情子表审核通过后自动更新本字段")
    private String propulsiveDetailed;
    /**
     * 主责单位存在问题
     */
    @TableField("EXISTING_PROBLEMS_")
    @ApiModelProperty(value = "主责单位存在问题，子表审核通过后自动更新本字段")
    private String existingProblems;
    /**
     * 主责单位状态最后更新时间
     */
    @TableField("PROPULSIVE_UPDATE_DATE_")
    @ApiModelProperty(value = "主责单位状态最后更新时间")
    private LocalDateTime propulsiveUpdateDate;
    /**
     * 更新状态后端字段
     */
    @TableField("PROPULSIVE_UPDATE_STATUS_")
    @ApiModelProperty(value = "更新状态后端字段，0：已更新，1：未更新")
    private Integer propulsiveUpdateStatus;
    /**
     * 备注
     */
    @TableField("REMARKS_")
    @ApiModelProperty(value = "备注")
    private String remarks;
    /**
     * 是否已删
     */
    @TableLogic
    @TableField("IS_DELE_")
    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    private String isDele = "0";
    /**
     * 版本号
     */
    @TableField("VERSION_")
    @ApiModelProperty(value = "版本号")
    private Long version;
    /**
     * 最新推进记录的审核状态（0：草稿，1：已录入待更新，2：审核驳回，3：审核通过改革办待审核 ， 4：改革办审核确认驳回 ， 5：改革办审核确认完成）
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "最新推进记录的审核状态（0：草稿，1：已录入待更新，2：审核驳回，3：审核通过改革办待审核 ， 4：改革办审核确认驳回 ， 5：改革办审核确认完成）")
    private String status;
    /**
     * 类别（1：主责单位 2：协同单位）
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "类别1：主责单位 2：协同单位'")
    private String maiinType;
    /**
     * 推进记录条数
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "推进记录条数")
    private Integer recordSize;
    /**
     * 本次更新时间
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "本次更新时间")
    private LocalDate thisTime;
    /**
     * 推进记录
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "推进记录")
    private List<BizReformDemandAssignmentRecord> records;
    /**
     * 责任单位、协同单位表
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "责任单位、协同单位表")
    private List<BizProjectCooperativeUnit> coordination;

}
