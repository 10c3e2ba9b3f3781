/*
 * Maps one row of BIZ_PILOT_QUANTITATIVE_OBJECTIVES_PUSH through MyBatis-Plus annotations. A row
 * holds a progress value, its date and two rate figures for one quantitative objective, linked to
 * a project and a fill record only by id strings. Lombok's @Data generates the accessors, equals,
 * hashCode and toString.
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

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

@ApiModel(value = "BizPilotQuantitativeObjectivesPush对象", description = "改革方案量化目标进度计划推进情况")
@TableName("BIZ_PILOT_QUANTITATIVE_OBJECTIVES_PUSH")
@Data
public class PilotQuantitativeObjectivesPush extends AutoFillFullModel<PilotQuantitativeObjectivesPush> {
    private static final long serialVersionUID = 1L;

    /**
     * With IdType.ASSIGN_ID, MyBatis-Plus generates an id on insert when this field is null, so
     * callers normally leave it unset.
     */
    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "重大项目ID（关联市级重大改革项目管理表ID）")
    @TableField(value = "PROJECT_ID_")
    private String projectId;

    @ApiModelProperty(value = "填报ID（关联市级重大改革项目填报审核记录表ID）")
    @TableField(value = "FILL_ID_")
    private String fillId;

    @ApiModelProperty(value = "量化目标表ID（关联量化目标表ID）")
    @TableField(value = "OBJECTIVES_MEASURES_ID_")
    private String objectivesMeasuresId;

    @ApiModelProperty(value = "目标推进值")
    @TableField(value = "PUSH_PROGRESS_")
    private BigDecimal pushProgress;

    @ApiModelProperty(value = "目标推进时间")
    @TableField(value = "PUSH_DATE_")
    private LocalDate pushDate;

    /**
     * Both rates are plain stored values; nothing in this class derives them from pushProgress.
     */
    @ApiModelProperty(value = "达标率")
    @TableField(value = "COMPLIANCE_RATE_")
    private BigDecimal complianceRate;

    @ApiModelProperty(value = "当月完成率")
    @TableField(value = "MONTH_RATE_")
    private BigDecimal monthRate;

    @ApiModelProperty(value = "备注")
    @TableField(value = "REMARKS_")
    private String remarks;



    @TableLogic
    @TableField(value = "IS_DELE_" , typeHandler = StringConvert2IntHandler.class)
    @ApiModelProperty(name = "isDelete", notes = "是否已删除 0：未删除 1：已删除（新增、更新数据时不需要传入）")
    protected String isDele = "0";

    /**
     * Not a column (exist = false), so it stays null after a query unless filled separately.
     */
    @ApiModelProperty(value = "附件集合")
    @TableField(exist = false)
    private List<DefaultFile> defaultFileList;
}
