package com.alrania.reform.fill.model;

import com.alrania.base.entity.AutoFillFullModel;
import com.alrania.reform.fill.vo.PilotAdvanceResultNumVo;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * <pre>
 * 描述：改革试点管理表 实体
 * </pre>
 */
@TableName("BIZ_REFORM_PILOT_MANAGEMENT")
@ApiModel(value = "BizReformPilotManagement对象", description = "改革试点管理表")
@Data
public class BizReformPilotManagement extends AutoFillFullModel<BizReformPilotManagement> {
    /**
     * 主键_ID
     */
    @TableId("ID_")
    @ApiModelProperty(value="主键_ID")
    private String id;

    /**
     * 试点项目文号
     * doc_no_
     */
    @TableField("DOC_NO_")
    @ApiModelProperty(value="试点项目文号")
    private String docNo;

    /**
     * 试点项目字号
     * doc_name_
     */
    @TableField("DOC_NAME_")
    @ApiModelProperty(value="试点项目字号")
    private String docName;

    /**
     * 试点项目年份
     * doc_year_
     */
    @TableField("DOC_YEAR_")
    @ApiModelProperty(value="试点项目年份")
    private Integer docYear;

    /**
     * 试点项目号数
     * doc_num_
     */
    @TableField("DOC_NUM_")
    @ApiModelProperty(value="试点项目号数")
    private Integer docNum;

    /**
     * 文件依据
     * document_Basis_
     */
    @TableField("DOCUMENT_BASIS_")
    @ApiModelProperty(value="文件依据")
    private String documentBasis;

    /**
     * 试点项目名称
     * pilot_Project_name_
     */
    @TableField("PILOT_PROJECT_NAME_")
    @ApiModelProperty(value="试点项目名称")
    private String pilotProjectName;

    /**
     * 试点层级（使用字典，1：国家级，2：市级）
     * pilot_level_
     */
    @TableField("PILOT_LEVEL_")
    @ApiModelProperty(value="试点层级（使用字典，1：国家级，2：市级）")
    private Integer pilotLevel;

    /**
     * 所属领域使用字典ggbb_ssly，1：党建统领，2：经济发展，3：社会民生，4：文化建设，5：平安法治， 6: 民主法制
     * pilot_field_
     */
    @TableField("PILOT_FIELD_")
    @ApiModelProperty(value="所属领域使用字典ggbb_ssly，1：党建统领，2：经济发展，3：社会民生，4：文化建设，5：平安法治， 6: 民主法制")
    private Integer pilotField;

    /**
     * 所属跑道
     * pilot_runway_
     */
    @TableField("PILOT_RUNWAY_")
    @ApiModelProperty(value="所属跑道")
    private Integer pilotRunway;

    /**
     * 主管部委（使用级联字典，与试点层级级联，1：外交部，2：国防部，3：发展改革委，请自行百度搜索全的）
     * pilot_supervisor_
     */
    @TableField("PILOT_SUPERVISOR_")
    @ApiModelProperty(value="主管部委（使用级联字典，与试点层级级联，1：外交部，2：国防部，3：发展改革委，请自行百度搜索全的）")
    private Integer pilotSupervisor;

    /**
     * 开始时间
     * start_time_
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @TableField("START_TIME_")
    @ApiModelProperty(value="开始时间")
    private Date startTime;

    /**
     * 预计验收时间
     * acceptance_time_
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @TableField("ACCEPTANCE_TIME_")
    @ApiModelProperty(value="验收时间")
    private Date acceptanceTime;

    /**
     * 实际验收时间
     * actual_time_
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @TableField("ACTUAL_TIME_")
    @ApiModelProperty(value="开始时间")
    private Date actualTime;

    /**
     * 试点目标
     * pilot_target_
     */
    @TableField("PILOT_TARGET_")
    @ApiModelProperty(value="试点目标")
    private String pilotTarget;

    /**
     * 任务详情
     * task_details_
     */
    @TableField("TASK_DETAILS_")
    @ApiModelProperty(value="任务详情")
    private String taskDetails;

    /**
     * 推进详情
     * propulsive_details_
     */
    @TableField("PROPULSIVE_DETAILS_")
    @ApiModelProperty(value="推进详情")
    private String propulsiveDetails;

    /**
     * 主要责任单位（关联组织机构表）
     * unit_id_
     */
    @TableField("UNIT_ID_")
    @ApiModelProperty(value="主要责任单位ID（关联组织机构表ID）")
    private String UnitId;

    /**
     * 主要责任单位NAME（关联组织机构表名称）
     */
    @TableField("UNIT_NAME_")
    @ApiModelProperty(value="主要责任单位NAME（关联组织机构表名称）")
    private String UnitName;

    /**
     * 主要责任单位CODE（关联组织机构表编码）
     * unit_code_
     */
    @TableField("UNIT_CODE_")
    @ApiModelProperty(value="主要责任单位CODE（关联组织机构表编码）")
    private String UnitCode;

    /**
     * 主要责任单位GRADE（关联组织机构表级别）
     * unit_grade_
     */
    @TableField("UNIT_GRADE_")
    @ApiModelProperty(value="主要责任单位GRADE（关联组织机构表级别）")
    private String UnitGrade;

    /**
     * 审核状态（审核状态：0：草稿，1：已录入待审核，2：主管部门领导确认驳回，3：主管部门领导确认通过【区县待更新】，4：区县已更新，5：已完成，子表更新为已完成时自动更新为已完成）
     */
    @TableField("STATUS_")
    @ApiModelProperty(value="审核状态（审核状态（0：草稿，1：已录入待审核，2：主管部门领导确认驳回，3：主管部门领导确认通过【区县待更新】，4：区县已更新，5：已完成，子表更新为已完成时自动更新为已完成）")
    private Integer status;

    /**
     * 时间期限（0：长期,1:限时）
     * time_period_
     */
    @TableField("TIME_PERIOD_")
    @ApiModelProperty(value="时间期限0：长期,1:限时")
    private Integer timePeriod;

    /**
     * 是否涉密（0：否，1：是，如果是涉密那么禁止上传文件，同时给予提示【涉密文件请从内部邮箱发送】）
     */
    @ApiModelProperty(value = "是否涉密（0：否，1：是，如果是涉密那么禁止上传文件，同时给予提示【涉密文件请从内部邮箱发送】）")
    @TableField("CLASSIFIED_")
    private Integer classified;

    /**
     * 推进状态
     * propulsive_status_
     */
    @TableField("PROPULSIVE_STATUS_")
    @ApiModelProperty(value="推进状态")
    private Integer propulsiveStatus;

    /**
     * 是否已删
     * is_dele_
     */
    @TableLogic
    @ApiModelProperty(value="是否已删，1：已删除，0：未删除")
    @TableField("IS_DELE_")
    private String isDele = "0";

    /**
     * 审批意见（非库中查询字段）
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "审批意见")
    private String approvalComments;

    /**
     * 项目推进记录表状态（非库中查询字段）
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "项目推进记录表状态")
    private Integer recordsStatus;

    /**
     * 附件id集合
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "附件id集合")
    private List<String> ids;

    /**
     * 涉及区县集合（一单多）
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "涉及区县集合")
    private List<BizReformInvolvedDistricts> invs;

    /**
     * 涉及单位ID（关联组织机构表ID）
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "涉及单位ID（关联组织机构表ID）")
    private String invsUnitId;

    /**
     * 涉及单位NAME（关联组织机构表名称）
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "涉及单位NAME（关联组织机构表名称）")
    private String invsUnitName;

    /**
     * 涉及单位CODE（关联组织机构表编码）
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "涉及单位CODE（关联组织机构表编码）")
    private String invsUnitCode;

    /**
     * 涉及单位GRADE（关联组织机构表级别）
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "涉及单位GRADE（关联组织机构表级别）")
    private String invsUnitGrade;

    /**
     * 下一步工作计划(非库中查询)
     */
    @ApiModelProperty(value = "下一步工作计划")
    @TableField(exist = false)
    private String workPlan;

    /**
     * 存在问题(非库中查询)
     */
    @ApiModelProperty(value = "存在问题")
    @TableField(exist = false)
    private String existingProblems;

    /**
     * 已开展工作(非库中查询)
     */
    @ApiModelProperty(value = "已开展工作")
    @TableField(exist = false)
    private String propulDetails;

    /**
     * 成果名称(非库中查询)
     */
    @ApiModelProperty(value = "成果名称")
    @TableField(exist = false)
    private String resultName;

    /**
     * 成果解决问题(非库中查询)
     */
    @ApiModelProperty(value = "成果解决问题")
    @TableField(exist = false)
    private String resultSolveProblem;

    /**
     * 成果运转实效(非库中查询)
     */
    @ApiModelProperty(value = "成果运转实效")
    @TableField(exist = false)
    private String resultActualEffect;

    /**
     * 成果推进表推进状态(非库中查询)
     */
    @ApiModelProperty(value = "成果推进表推进状态")
    @TableField(exist = false)
    private Integer ancPropulsiveStatus;

    /**
     * 各区县实际验收时间(非库中查询)
     */
    @ApiModelProperty(value = "各区县实际验收时间")
    @TableField(exist = false)
    private String invActualTime;

    /**
     * 主管部委文本(非库中查询)
     */
    @ApiModelProperty(value = "主管部委文本")
    @TableField(exist = false)
    private String pilotSupervisorText;

    /**
     * 试点层级文本(非库中查询)
     */
    @ApiModelProperty(value = "试点层级文本")
    @TableField(exist = false)
    private String pilotLevelText;

    /**
     * 所属领域文本(非库中查询)
     */
    @ApiModelProperty(value = "所属领域文本")
    @TableField(exist = false)
    private String pilotFieldText;

    /**
     * 所属跑道文本(非库中查询)
     */
    @ApiModelProperty(value = "所属跑道文本")
    @TableField(exist = false)
    private String pilotRunwayText;

    /**
     * 推进状态文本(非库中查询)
     */
    @ApiModelProperty(value = "推进状态文本")
    @TableField(exist = false)
    private String propulsiveStatusText;

    /**
     * 成果集合（vo）
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "成果集合")
    private List<BizPilotAdvanceResult> resultList;

    /**
     * 项目成果统计数据集合（vo）
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "项目成果统计数据集合")
    private List<PilotAdvanceResultNumVo> resultNumList;
}
