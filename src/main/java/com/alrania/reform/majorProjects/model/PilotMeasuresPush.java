/*
 * MyBatis-Plus entity for the BIZ_PILOT_MEASURES_PUSH table, holding one progress report on a plan
 * item and linking it to its fill record, project and plan by ID. Lombok @Data generates the
 * accessors, equals and hashCode. Fields marked exist = false carry display data and files that
 * are not columns of this table.
 */
package com.alrania.reform.majorProjects.model;

import com.alrania.base.entity.AutoFillFullModel;
import com.alrania.base.typehandle.StringConvert2IntHandler;
import com.alrania.file.model.DefaultFile;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * BIZ_PILOT_MEASURES_PUSH实体类
 */
@Data
@TableName("BIZ_PILOT_MEASURES_PUSH")
@ApiModel(value="BizPilotMeasuresPush对象", description="项目改革方案明确的计划（月度计划）推进情况")
public class PilotMeasuresPush extends AutoFillFullModel<PilotMeasuresPush> {

    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID makes MyBatis-Plus generate an ID on insert when this field is null.
     */
    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "填报ID")
    @TableField(value = "FILL_ID_")
    private String fillId;

    @ApiModelProperty(value = "重大项目ID（关联市级重大改革项目管理表ID）")
    @TableField(value = "PROJECT_ID_")
    private String projectId;

    /**
     * The property is measuresId but the column is PLAN_ID_, so wrapper conditions built from
     * column names must use PLAN_ID_.
     */
    @ApiModelProperty(value = "举措明细计划ID（关联月度计划表ID）")
    @TableField(value = "PLAN_ID_")
    private String measuresId;

    @ApiModelProperty(value = "计划类型（使用字典，1：形成制度成果，2：搭建重要平台，3：上线应用场景）")
    @TableField(value = "PLAN_TYPE_")
    private String planType;

    /**
     * A three-state progress code rather than a yes/no flag, despite the name.
     */
    @ApiModelProperty(value = "是否完成（1：未启动，2：推进中，3：已完成）")
    @TableField(value = "IS_OVER_")
    private String isOver;

    @ApiModelProperty(value = "已完成工作")
    @TableField(value = "COMPLETED_WORK_")
    private String completedWork;

    @ApiModelProperty(value = "存在问题")
    @TableField(value = "PROBLEMS_")
    private String problems;

    @ApiModelProperty(value = "下步工作计划")
    @TableField(value = "WORK_PLAN_")
    private String workPlan;

    @ApiModelProperty(value = "是否涉密（0：否，1：是，如果是涉密那么禁止上传文件，同时给予提示【涉密文件请从内部邮箱发送】）")
    @TableField(value = "CLASSIFIED_")
    private String classified;

    @ApiModelProperty(value = "审核状态（与填报表状态一致，0：草稿，1：已录入待审核，2：责任单位领导审核驳回，,3：责任单位领导审核通过，4：市委改革办审核驳回，5：市委改革办审核通过）")
    @TableField(value = "STATUS_")
    private Integer status;

    @ApiModelProperty(name = "isDelete", notes = "是否已删除 0：未删除 1：已删除（新增、更新数据时不需要传入）")
    @TableLogic
    @TableField(value = "IS_DELE_",typeHandler = StringConvert2IntHandler.class)
    private String isDelete = "0";

    /**
     * This field and those below are skipped by the mapper, so they stay null unless something
     * else fills them.
     */
    @ApiModelProperty(value = "项目名称")
    @TableField(exist = false)
    private String projectName;

    @ApiModelProperty(value = "计划年份")
    @TableField(exist = false)
    private Integer planYear;

    @ApiModelProperty(value = "计划月份")
    @TableField(exist = false)
    private Integer planMonth;

    @ApiModelProperty(value = "计划内容")
    @TableField(exist = false)
    private String planContent;

    @ApiModelProperty(value = "文件")
    @TableField(exist = false)
    private List<DefaultFile> defaultFileList;
}
