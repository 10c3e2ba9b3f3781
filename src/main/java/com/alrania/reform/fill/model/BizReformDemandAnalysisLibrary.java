/*
 * Maps one row of the BIZ_REFORM_DEMAND_ANALYSIS_LIBRARY table, a reform demand with its source,
 * field, adoption and review status, reporting unit and report and audit dates. MyBatis-Plus reads
 * the table, column, id and logic-delete annotations to build SQL, and Swagger reads the ApiModel
 * annotations for API docs. The three fields marked exist = false travel with the object in
 * requests but are never read from or written to the table.
 */
package com.alrania.reform.fill.model;

import com.alrania.base.entity.AutoFillFullModel;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Date;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString, so callers and
 * MyBatis-Plus reach every field through them.
 */
@Data
@TableName("BIZ_REFORM_DEMAND_ANALYSIS_LIBRARY")
@ApiModel(value = "BizReformDemandAnalysisLibrary对象", description = "改革需求分析-需求库表")
public class BizReformDemandAnalysisLibrary extends AutoFillFullModel<BizReformDemandAnalysisLibrary> {
    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills a generated id on insert only when this field is still
     * null; a caller-set id is kept.
     */
    @ApiModelProperty("主键_id")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("需求题目")
    @TableField(value = "DEMAND_TOPIC_")
    private String demandTopic;

    @ApiModelProperty("需求描述")
    @TableField(value = "DEMAND_DESCRIPTION_")
    private String demandDescription;

    /**
     * These integer codes are stored as is; nothing in this class checks them against the
     * dictionaries.
     */
    @ApiModelProperty("来源渠道使用字典ggbb_lyqd，1：党中央国务院有要求，2：重庆发展有堵点、3：群众企业基层有期盼、4：先进省市有经验")
    @TableField(value = "DEMAND_SOURCE_CHANNEL_")
    private Integer demandSourceChannel;

    @ApiModelProperty("所属领域使用字典ggbb_ssly，1：党建统领，2：经济发展，3：社会民生，4：文化建设，5：平安法治， 6: 民主法制")
    @TableField(value = "DEMAND_FIELD_")
    private Integer demandField;

    @ApiModelProperty("所属跑道使用字典，1：党的建设，2：xx")
    @TableField(value = "DEMAND_RUNWAY_")
    private Integer demandRunway;

    @ApiModelProperty("采用状态使用字典，1：纳入需求全量库，2：纳入需求清单交办，3：转化为市级重大改革项目，4：不予采纳")
    @TableField(value = "DEMAND_ADOPTION_STATUS_")
    private Integer demandAdoptionStatus;

    @ApiModelProperty("审核状态0：草稿，1：已上报待审核，2：审核驳回，3：审核通过改革办待审核 ， 4：改革办审核确认驳回 ， 5：改革办审核确认完成")
    @TableField(value = "STATUS_")
    private Integer status;

    @ApiModelProperty("上报单位_id")
    @TableField(value = "REPORT_UNIT_ID_")
    private String reportUnitId;

    @ApiModelProperty("上报单位_name")
    @TableField(value = "REPORT_UNIT_NAME_")
    private String reportUnitName;

    @ApiModelProperty("需求上报单位CODE（关联组织机构表编码）")
    @TableField(value = "RESPONSIBLE_UNIT_CODE_")
    private String responsibleUnitCode;

    @ApiModelProperty("需求上报单位GRADE（关联组织机构表级别）")
    @TableField(value = "RESPONSIBLE_UNIT_GRADE_")
    private String responsibleUnitGrade;

    /**
     * Serialized as a date alone, in GMT+8, so an instant at 20:00 UTC is written as the following
     * calendar day.
     */
    @ApiModelProperty("需求上报日期")
    @TableField(value = "DEMAND_DATE_")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date demandDate;

    /**
     * Year, month and quarter are separate columns that this class does not derive from
     * demandDate, so whoever sets the date must keep them in step.
     */
    @ApiModelProperty("需求上报年份")
    @TableField(value = "DEMAND_YEAR_")
    private Integer demandYear;

    @ApiModelProperty("需求上报月份")
    @TableField(value = "DEMAND_MONTH_")
    private Integer demandMonth;

    @ApiModelProperty("需求上报季度")
    @TableField(value = "DEMAND_QUARTER_")
    private Integer demandQuarter;

    @ApiModelProperty("需求审核日期")
    @TableField(value = "AUDIT_DATE_")
    private Date auditDate;

    @ApiModelProperty("需求审核年份")
    @TableField(value = "AUDIT_YEAR_")
    private Integer auditYear;

    @ApiModelProperty("需求审核季度")
    @TableField(value = "AUDIT_QUARTER_")
    private Integer auditQuarter;

    @ApiModelProperty("需求审核月份")
    @TableField(value = "AUDIT_MONTH_")
    private Integer auditMonth;

    @ApiModelProperty("备注")
    @TableField(value = "REMARKS_")
    private String remarks;

    /**
     * As the logic-delete column, a delete becomes an update of this flag and generated queries
     * skip flagged rows; the default "0" makes new rows count as not deleted.
     */
    @TableLogic
    @TableField(value = "IS_DELE_")
    @ApiModelProperty("是否已删，1：已删除，0：未删除")
    private String isDele = "0";

    @ApiModelProperty("版本号")
    @TableField(value = "VERSION_")
    private Long version;

    @ApiModelProperty("租户id")
    @TableField(value = "TENANT_ID_")
    private String tenantId;

    /**
     * This and the next two fields carry approval input only and have no column.
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "审批意见")
    private String approvalComments;

    @TableField(exist = false)
    @ApiModelProperty(value = "操作步骤0：通过 1：驳回 2：撤回")
    private Integer approvalResults;

    @TableField(exist = false)
    @ApiModelProperty(value = "本次更新时间")
    private LocalDate thisTime;

    /**
     * Hands the string id to the inherited base class as this record's primary-key value.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
