/*
 * Maps one row of the BIZ_MUNICIPAL_MAJOR_PROJECT_MANAGEMENT table through MyBatis-Plus, and
 * carries extra non-column fields that let a single request or response hold the project's
 * objectives, measures, schedules and an approval decision. Lombok generates the accessors and
 * toString. Because equals and hashCode are generated with callSuper false, any fields inherited
 * from AutoFillFullModel are left out of equality.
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
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 市级重大改革项目管理表实体类
 * </p>
 *
 */

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
@TableName("BIZ_MUNICIPAL_MAJOR_PROJECT_MANAGEMENT")
@ApiModel(value = "BizMunicipalMajorProjectManagement对象", description = "市级重大改革项目管理表")
public class MunicipalMajorProjectManagement extends AutoFillFullModel<MunicipalMajorProjectManagement> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus fills a generated ID on insert when this field is still null;
     * since the field is a String, the ID is stored as text.
     */
    @ApiModelProperty("主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty("项目名称")
    @TableField("PROJECT_NAME_")
    private String projectName;

    @ApiModelProperty("项目类型(1:加快实施一批，2:准备启动一批，3:谋划储备一批)")
    @TableField("PROJECT_TYPE_")
    private Integer projectType;

    @ApiModelProperty("牵头市领导")
    @TableField("LEADER_")
    private String leader;

    @ApiModelProperty("所属领域（使用字典，1：政治，2：经济，3：文化，4：社会，5：生态）")
    @TableField("PROJECT_FIELD_")
    private Integer projectField;

    @ApiModelProperty("所属跑道（使用字典，1：党的建设，2：XX）")
    @TableField("PROJECT_RUNWAY_")
    private Integer projectRunway;

    @ApiModelProperty("项目开始日期")
    @TableField("START_DATE_")
    private LocalDate startDate;

    @ApiModelProperty("项目结项日期")
    @TableField("END_DATE_")
    private LocalDate endDate;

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

    @ApiModelProperty("结项时间")
    @TableField("CLOSING_TIME_")
    private LocalDateTime closingTime;

    /**
     * The codes are inverted from the usual flag: 0 means closed and 1 means still open, so
     * filters on open projects must test for 1.
     */
    @ApiModelProperty("是否结项（0：已结项，1：未结项，结项后数据将不再在驾驶舱上面展示）")
    @TableField("CLOSING_")
    private Integer closing;

    /**
     * Status runs from -1 to 5, and rejections and approvals by the unit leader (2, 3) come before
     * those by the municipal reform office (4, 5).
     */
    @ApiModelProperty("审核状态（-1：待更新  0：草稿，1：已录入待审核，2：责任单位领导审核驳回，3：责任单位领导审核通过，4：市委改革办审核驳回，5：市委改革办审核通过）")
    @TableField("STATUS_")
    private Integer status;

    @ApiModelProperty("下发状态（ 0：未下发，1：已下发）")
    @TableField("SEND_STATUS_")
    private Integer sendStatus;

    @ApiModelProperty("下发时间")
    @TableField("SEND_TIME_")
    private LocalDateTime sendTime;

    @ApiModelProperty("备注")
    @TableField("REMARKS_")
    private String remarks;

    /**
     * As the logical-delete flag, a MyBatis-Plus delete becomes an update of this column, and
     * generated queries skip deleted rows. The "0" default keeps new objects undeleted, and
     * StringConvert2IntHandler is declared as the column's type handler.
     */
    @TableLogic
    @TableField(value = "IS_DELE_", typeHandler = StringConvert2IntHandler.class)
    @ApiModelProperty(name = "isDele", notes = "是否已删除 0：未删除 1：已删除（新增、更新数据时不需要传入）")
    private String isDele = "0";

    /**
     * Fields marked exist = false are left out of generated SQL, so these lists must be loaded and
     * saved separately.
     */
    @ApiModelProperty("改革方案明确的量化目标集合")
    @TableField(exist = false)
    private List<PilotQuantitativeObjectives> pilotQuantitativeObjectivesList;

    @ApiModelProperty("改革方案明确的具体举措集合")
    @TableField(exist = false)
    private List<PilotSpecificMeasures> pilotSpecificMeasuresList;

    @ApiModelProperty("进度计划表集合")
    @TableField(exist = false)
    private List<PilotSpecificSchedule> pilotSpecificScheduleList;

    /**
     * Each map keys a quarter label to the schedule entries that fall in it.
     */
    @ApiModelProperty("进度计划表集合（按照季度处理后的数据）")
    @TableField(exist = false)
    private List<Map<String, List<PilotSpecificSchedule>>> pilotSpecificScheduleQuarterList;

    @ApiModelProperty("驳回意见")
    @TableField(exist = false)
    private String approvalComments;

    /**
     * Approval comments and result are request inputs that are never persisted on this row.
     */
    @ApiModelProperty("执行结果（0：同意，1：驳回，2：撤回）")
    @TableField(exist = false)
    private Integer approvalResults;

    @ApiModelProperty("本次更新时间")
    @TableField(exist = false)
    private LocalDate thisTime;
}
