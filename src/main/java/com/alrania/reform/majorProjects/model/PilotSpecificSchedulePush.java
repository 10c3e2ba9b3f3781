/*
 * A MyBatis-Plus entity for table BIZ_PILOT_SPECIFIC_SCHEDULE_PUSH that holds one progress entry
 * of a major reform project's schedule plan, tied to a project and a fill record by their ID
 * strings. Columns are bound by the names in @TableField. Fields marked exist = false only carry
 * data to and from callers and are never read from or written to the table. Lombok @Data supplies
 * accessors, equals and hashCode.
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

import java.time.LocalDate;
import java.util.List;

/**
 * 其他改革成果（进度计划明细推进情况）
 */
@Data
@TableName("BIZ_PILOT_SPECIFIC_SCHEDULE_PUSH")
@ApiModel(value = "BizPilotSpecificSchedulePush对象", description = "其他改革成果（进度计划明细推进情况）")
public class PilotSpecificSchedulePush extends AutoFillFullModel<PilotSpecificSchedulePush> {

    private static final long serialVersionUID = 1L;

    /**
     * With ASSIGN_ID, MyBatis-Plus generates the key on insert when id is left null, so callers
     * need not set it.
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty(value = "主键_ID")
    private String id;

    /**
     * Not a column, so any value set here is lost after a save and reload.
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "数据ID")
    private String dataId;

    @TableField("PROJECT_ID_")
    @ApiModelProperty(value = "重大项目ID（关联市级重大改革项目管理表ID）")
    private String projectId;

    @TableField("FILL_ID_")
    @ApiModelProperty(value = "填报ID（关联市级重大改革项目填报审核记录表ID）")
    private String fillId;

    @TableField(exist = false)
    @ApiModelProperty(value = "进度计划ID（关联进度计划表ID）")
    private String objectivesMeasuresId;

    @TableField("PROGRESS_STATUS_")
    @ApiModelProperty(value = "进行状态（1：未开始，2：进行中，3：已完成）")
    private Integer progressStatus;

    @TableField("MEASURES_PLAN_TYPE_")
    @ApiModelProperty(value = "举措明细计划类型（1：形成制度成果，2：搭建重要平台，3：上线应用场景，4：其他）")
    private Integer measuresPlanType;

    @TableField("RESULT_NAME_")
    @ApiModelProperty(value = "实际成果的名称")
    private String resultName;

    @TableField("BASIS_")
    @ApiModelProperty(value = "相关依据")
    private String basis;

    @TableField("PUSH_DATE_")
    @ApiModelProperty(value = "形成制度时间")
    private LocalDate pushDate;

    @TableField("REMARKS_")
    @ApiModelProperty(value = "备注")
    private String remarks;

    @TableField("CLASSIFIED_")
    @ApiModelProperty(value = "是否涉密（0：否，1：是，如果是涉密那么禁止上传文件，同时给予提示【涉密文件请从内部邮箱发送】）")
    private String classified;

    @TableField("STATUS_")
    @ApiModelProperty(value = "审核状态（与填报表状态一致，0：草稿，1：已录入待审核，2：责任单位领导审核驳回，,3：责任单位领导审核通过，4：市委改革办审核驳回，5：市委改革办审核通过）")
    private Integer status;

    @TableLogic
    @TableField(value = "IS_DELE_", typeHandler = StringConvert2IntHandler.class)
    @ApiModelProperty(name = "isDelete", notes = "是否已删除 0：未删除 1：已删除（新增、更新数据时不需要传入）")
    protected String isDele = "0";

    /**
     * Attachments have no column here, so they must be saved and loaded apart from this row.
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "附件集合")
    private List<DefaultFile> defaultFileList;

}
