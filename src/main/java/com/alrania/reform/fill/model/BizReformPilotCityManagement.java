/*
 * Maps one row of the BIZ_REFORM_PILOT_CITY_MANAGEMENT table to an entity. Lombok generates the
 * accessors and toString, plus an equals/hashCode that ignores inherited fields. MyBatis-Plus
 * reads and writes the fields that carry a column name. Fields marked exist = false are left out
 * of generated SQL and only carry advancement, result and attachment data for API payloads.
 * Deletes go through the logical-delete flag instead of removing the row.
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
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 改革试点市级部门管理表 Entity
 * </p>
 *
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
@TableName("BIZ_REFORM_PILOT_CITY_MANAGEMENT")
@ApiModel(value = "BizReformPilotCityManagement对象", description = "改革试点市级部门管理表")
public class BizReformPilotCityManagement extends AutoFillFullModel<BizReformPilotCityManagement> {
    /**
     * Fixed serialization version; changing it breaks deserialization of instances serialized with
     * the old value.
     */
    private static final long serialVersionUID=1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates the key on insert when this field is null, so callers
     * normally leave it unset.
     */
    @ApiModelProperty("主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "试点项目名称")
    @TableField("PILOT_PROJECT_NAME_")
    private String pilotProjectName;

    @ApiModelProperty(value = "试点范围")
    @TableField("PILOT_RANGE_")
    private String pilotRange;


    @ApiModelProperty(value = "试点文件字号")
    @TableField("DOC_NAME_")
    private String docName;

    /**
     * Year and number are stored as separate integers alongside the full reference in docNo;
     * nothing in this class keeps the three consistent, so any code that sets one must update the
     * others itself.
     */
    @ApiModelProperty(value = "试点文件年份")
    @TableField("DOC_YEAR_")
    private Integer docYear;

    @ApiModelProperty(value = "试点文件号数")
    @TableField("DOC_NUM_")
    private Integer docNum;

    @ApiModelProperty(value = "试点文件文号（例如：渝党委[2023]11号）")
    @TableField("DOC_NO_")
    private String docNo;

    @ApiModelProperty(value = "文件依据")
    @TableField("DOCUMENT_BASIS_")
    private String documentBasis;



    @ApiModelProperty(value = "市级牵头部门")
    @TableField("LEAD_UNIT_NAME_")
    private String leadUnitName;


    /**
     * Stored as a string dictionary code, unlike pilotField and pilotRunway, which are integer
     * codes.
     */
    @ApiModelProperty(value = "国家级主管部委（使用级联字典，与试点层级级联，1：外交部，2：国防部，3：发展改革委，请自行百度搜索全的）")
    @TableField("PILOT_SUPERVISOR_")
    private String pilotSupervisor;

    @ApiModelProperty(value = "所属领域（使用字典，1：政治，2：经济，3：文化，4：社会，5：生态）")
    @TableField("PILOT_FIELD_")
    private Integer pilotField;

    @ApiModelProperty(value = "专项小组名称")
    @TableField("GROUP_NAME_")
    private String groupName;


    @ApiModelProperty(value = "所属跑道（使用字典，1：党的建设，2：XX）")
    @TableField("PILOT_RUNWAY_")
    private Integer pilotRunway;

    /**
     * The unit ID, name, code and grade are separate columns copied from the organization record,
     * so a rename there is not reflected here automatically.
     */
    @ApiModelProperty(value = "责任单位ID")
    @TableField("UNIT_ID_")
    private String unitId;

    @ApiModelProperty(value = "责任单位NAME（关联组织机构表名称）")
    @TableField("UNIT_NAME_")
    private String unitName;

    @ApiModelProperty(value = "主要责任单位CODE（关联组织机构表编码）")
    @TableField("UNIT_CODE_")
    private String unitCode;

    @ApiModelProperty(value = "主要责任单位GRADE（关联组织机构表级别）")
    @TableField("UNIT_GRADE_")
    private String unitGrade;


    /**
     * 0 means open-ended and 1 means time-limited; acceptanceTime is the deadline that matters in
     * the limited case.
     */
    @ApiModelProperty(value = "时间期限(0:长期 1:限期)")
    @TableField("TIME_PERIOD_")
    private Integer timePeriod;

    /**
     * Serialized and parsed as a date only, in the GMT+8 zone, so any time of day is dropped in
     * JSON.
     */
    @ApiModelProperty(value = "开始时间")
    @TableField("START_TIME_")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date startTime;

    @ApiModelProperty(value = "验收时间")
    @TableField("ACCEPTANCE_TIME_")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date acceptanceTime;

    @ApiModelProperty(value = "试点目标")
    @TableField("PILOT_TARGET_")
    private String pilotTarget;

    @ApiModelProperty(value = "任务详情")
    @TableField("TASK_DETAILS_")
    private String taskDetails;

    @ApiModelProperty(value = "是否涉密（0：否，1：是，如果是涉密那么禁止上传文件，同时给予提示【涉密文件请从内部邮箱发送】）")
    @TableField("CLASSIFIED_")
    private Integer classified;

    @ApiModelProperty(value = "备注")
    @TableField("REMARKS_")
    private String remarks;


    /**
     * MyBatis-Plus turns deletes into an update of this flag and adds a filter on it to its
     * generated queries. The default "0" makes new objects count as not deleted when inserted.
     */
    @TableLogic
    @ApiModelProperty("是否已删，1：已删除，0：未删除")
    @TableField("IS_DELE_")
    private String isDele = "0";


    /**
     * This field and the ones below are not columns; they are empty unless a query or service
     * fills them from the advancement record.
     */
    @ApiModelProperty("推进id")
    @TableField(exist = false)
    private String recId;

    @ApiModelProperty("审核状态")
    @TableField(exist = false)
    private Integer status;

    @ApiModelProperty(value = "推进状态（使用字典：2：推进中，3：已验收）")
    @TableField(exist = false)
    private Integer propulsiveStatus;

    /**
     * Unlike acceptanceTime, which is the planned date, this is the date acceptance actually
     * happened.
     */
    @ApiModelProperty(value = "实际验收日期")
    @TableField(exist = false)
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date actualTime;

    @ApiModelProperty(value = "下一步工作计划")
    @TableField(exist = false)
    private String workPlan;

    @ApiModelProperty(value = "存在问题")
    @TableField(exist = false)
    private String existingProblems;

    @ApiModelProperty(value = "推进详情")
    @TableField(exist = false)
    private String propulsiveDetails;

    @ApiModelProperty("成果形式（使用字典：可多选，1：形成制度成果，2：搭建工作平台，3：上线应用场景，4：其他）")
    @TableField(exist = false)
    private Integer resultForm;

    @ApiModelProperty(value = "成果名称")
    @TableField(exist = false)
    private String resultName;

    @ApiModelProperty(value = "成果形成日期")
    @TableField(exist = false)
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date resultDate;

    @ApiModelProperty(value = "解决问题")
    @TableField(exist = false)
    private String solveProblem;

    @ApiModelProperty(value = "运转实效")
    @TableField(exist = false)
    private String actualEffect;

    @ApiModelProperty(value = "成果描述")
    @TableField(exist = false)
    private String resultDes;
    /**
     * Attachments are not stored in this table and must be loaded and saved separately.
     */
    @ApiModelProperty("基本信息表附件集合")
    @TableField(exist = false)
    private List<DefaultFile> files;

    /**
     * Holds the whole linked advancement record as an object, next to the flattened copies of its
     * values above.
     */
    @ApiModelProperty("推进信息及试点成果")
    @TableField(exist = false)
    private BizPilotAdvanceCityRecord record;


}
