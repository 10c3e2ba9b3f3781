/*
 * A MyBatis-Plus entity for one row of BIZ_PILOT_PROJECT_FILL, which records a filing and review
 * entry for a municipal major reform project within a review flow. Fields marked with a table
 * field annotation map to columns. Fields marked exist = false are never read from or written to
 * the table and only carry project details, review input and pushed-item lists alongside the
 * record. Lombok generates the accessors, toString, equals and hashCode.
 */
package com.alrania.reform.majorProjects.model;

import com.alrania.base.entity.AutoFillFullModel;
import com.alrania.base.typehandle.StringConvert2IntHandler;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDate;
import java.util.List;

/**
 * <p>
 * 市级重大改革项目填报审核记录
 * </p>
 */
@Getter
@Setter
@ToString
@TableName("BIZ_PILOT_PROJECT_FILL")
@ApiModel(value = "BizPilotProjectFill对象", description = "市级重大改革项目填报审核记录")
@EqualsAndHashCode
public class PilotProjectFill extends AutoFillFullModel<PilotProjectFill> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates this key on insert when it is null, so callers need
     * not set it.
     */
    @ApiModelProperty("主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("项目ID")
    @TableField("PROJECT_ID_")
    private String projectId;

    /**
     * The flow type decides which review process the record belongs to; the quarter and month
     * fields below only matter for some flows.
     */
    @ApiModelProperty("流程类型（1：量化目标审核流程2：月度计划审核流程，3：经验推广流程，4：品牌显示度流程）")
    @TableField("FLOW_TYPE_")
    private Integer flowType;

    @ApiModelProperty("填报日期")
    @TableField("FILL_DATE_")
    private LocalDate fillDate;

    /**
     * Year, quarter and month are stored apart from fillDate, and nothing here derives them from
     * it, so whoever sets the date must set these too.
     */
    @ApiModelProperty("填报年")
    @TableField("FILL_YEAR_")
    private Integer fillYear;

    @ApiModelProperty("填报季度")
    @TableField("FILL_QUARTER_")
    private Integer fillQuarter;

    @ApiModelProperty("填报月")
    @TableField("FILL_MONTH_")
    private Integer fillMonth;

    @ApiModelProperty("责任单位ID")
    @TableField("UNIT_ID_")
    private String unitId;

    @ApiModelProperty("责任单位NAME（关联组织机构表名称）")
    @TableField("UNIT_NAME_")
    private String unitName;

    @ApiModelProperty("主要责任单位CODE（关联组织机构表编码）")
    @TableField("UNIT_CODE_")
    private String unitCode;

    @ApiModelProperty("主要责任单位GRADE（关联组织机构表级别）")
    @TableField("UNIT_GRADE_")
    private String unitGrade;

    /**
     * Values follow the review order: a record starts at 0 and a unit-leader result (2 or 3) comes
     * before the reform-office result (4 or 5).
     */
    @ApiModelProperty("审核状态（使用字典，0：草稿，1：已录入待审核，2：责任单位领导审核驳回，,3：责任单位领导审核通过，4：市委改革办审核驳回，5：市委改革办审核通过）")
    @TableField("STATUS_")
    private Integer status;

    @ApiModelProperty("备注")
    @TableField("REMARKS_")
    private String remarks;

    /**
     * Logical delete: MyBatis-Plus turns deletes into an update of this column and adds a filter
     * on it to queries, while the handler stores the string as an integer column.
     */
    @TableLogic
    @TableField(value = "IS_DELE_", typeHandler = StringConvert2IntHandler.class)
    @ApiModelProperty(name = "isDelete", notes = "是否已删除 0：未删除 1：已删除（新增、更新数据时不需要传入）")
    private String isDele = "0";

    /**
     * From here on, none of the fields are persisted.
     */
    @ApiModelProperty("数据ID")
    @TableField(exist = false)
    private String dataId;

    @ApiModelProperty("项目名称")
    @TableField(exist = false)
    private String projectName;

    @ApiModelProperty("项目类型(1:加快实施一批，2:准备启动一批，3:谋划储备一批)")
    @TableField(exist = false)
    private Integer projectType;

    @ApiModelProperty("牵头市领导")
    @TableField(exist = false)
    private String leader;

    @ApiModelProperty("所属领域（使用字典，1：政治，2：经济，3：文化，4：社会，5：生态）")
    @TableField(exist = false)
    private Integer projectField;

    @ApiModelProperty("所属跑道（使用字典，1：党的建设，2：XX）")
    @TableField(exist = false)
    private Integer projectRunway;

    @ApiModelProperty("驳回意见")
    @TableField(exist = false)
    private String approvalComments;

    /**
     * The review result carried with a request, alongside approvalComments for a rejection.
     */
    @ApiModelProperty("执行结果（0：同意，1：驳回，2：撤回）")
    @TableField(exist = false)
    private Integer approvalResults;

    @ApiModelProperty("本次更新时间")
    @TableField(exist = false)
    private LocalDate thisTime;

    @ApiModelProperty("项目经验推广总结情况")
    @TableField(exist = false)
    private List<PilotExperiencePush> pilotExperiencePushList;

    @ApiModelProperty("项目品牌显示度情况")
    @TableField(exist = false)
    private List<PilotBrandPush> pilotBrandPushList;
}
