/*
 * Maps one stored version of a reform measure to the BIZ_PILOT_SPECIFIC_MEASURES_HISTORY table
 * through MyBatis-Plus, with Lombok generating the accessors. Each row points back to the live
 * measure through specificMeasuresId and to its project through projectId. It is stamped with the
 * year, quarter, month and date of its iteration and carries a version number in sn. The primary
 * key is generated by MyBatis-Plus on insert because of ASSIGN_ID. Because isDele is marked
 * @TableLogic, MyBatis-Plus turns deletes into updates of that column and adds a filter on it to
 * its generated queries. New objects start with isDele set to "0". The two fields marked
 * exist=false are never read from or written to the table.
 */
package com.alrania.reform.majorProjects.model;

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
import java.util.List;

/**
 * 改革方案明确的具体举措迭代历史表 实体类
 */
@Data
@TableName("BIZ_PILOT_SPECIFIC_MEASURES_HISTORY")
@ApiModel(value = "BizPilotSpecificMeasuresHistory对象", description = "改革方案明确的具体举措迭代历史表")
public class PilotSpecificMeasuresHistory extends AutoFillFullModel<PilotSpecificMeasuresHistory> {

    /**
     * Fixed version number for Java serialization. Changing it would stop bytes written with the
     * old value from being read back into this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    @ApiModelProperty(value = "主键_ID")
    private String id;

    /**
     * 原始举措数据ID
     */
    @TableField("SPECIFIC_MEASURES_ID_")
    @ApiModelProperty(value = "原始举措数据ID")
    private String specificMeasuresId;

    /**
     * 重大项目ID（关联市级重大改革项目管理表ID）
     */
    @TableField("PROJECT_ID_")
    @ApiModelProperty(value = "重大项目ID（关联市级重大改革项目管理表ID）")
    private String projectId;

    /**
     * 同步状态（0：未同步，1：已同步）
     */
    @TableField("SYN_STATUS_")
    @ApiModelProperty(value = "同步状态（0：未同步，1：已同步）")
    private Integer synStatus;

    /**
     * 迭代年份
     */
    @TableField("ITERATION_YEAR_")
    @ApiModelProperty(value = "迭代年份")
    private Integer iterationYear;

    /**
     * 迭代季度
     */
    @TableField("ITERATION_QUARTER_")
    @ApiModelProperty(value = "迭代季度")
    private Integer iterationQuarter;

    /**
     * 迭代月度
     */
    @TableField("ITERATION_MONTH_")
    @ApiModelProperty(value = "迭代月度")
    private Integer iterationMonth;

    /**
     * 迭代日期
     */
    @TableField("ITERATION_DATE_")
    @ApiModelProperty(value = "迭代日期")
    private LocalDate iterationDate;

    /**
     * 具体举措
     */
    @TableField("REFORM_SPECIFIC_MEASURES_")
    @ApiModelProperty(value = "具体举措")
    private String reformSpecificMeasures;

    /**
     * 分发类型（0：改革委下发,1：责任单位迭代）
     */
    @TableField("DISTRIBUTION_TYPE_")
    @ApiModelProperty(value = "分发类型（0：改革委下发,1：责任单位迭代）")
    private Integer distributionType;

    /**
     * 责任单位迭代类型（0：责任单位新增，1：责任单位迭代【修改】）
     */
    @TableField("ITERATION_")
    @ApiModelProperty(value = "责任单位跌代类型（0：责任单位新增，1：责任单位迭代【修改】）")
    private Integer iteration;

    /**
     * 责任单位迭代依据
     */
    @TableField("ITERATION_ACCORDING_")
    @ApiModelProperty(value = "责任单位迭代依据")
    private String iterationAccording;

    /**
     * 审核状态（使用字典，0：草稿，1：已录入待审核，2：责任单位领导审核驳回,3：责任单位领导审核通过，4：市委改革办审核驳回，5：市委改革办审核通过）
     */
    @TableField("STATUS_")
    @ApiModelProperty(value = "审核状态（使用字典，0：草稿，1：已录入待审核，2：责任单位领导审核驳回,3：责任单位领导审核通过，4：市委改革办审核驳回，5：市委改革办审核通过）")
    private Integer status;

    /**
     * 迭代版本号（从0开始，依次累加）
     */
    @TableField("SN_")
    @ApiModelProperty(value = "迭代版本号（从0开始，依次累加）")
    private Integer sn;

    /**
     * 备注
     */
    @TableField("REMARKS_")
    @ApiModelProperty(value = "备注")
    private String remarks;

    /**
     * 是否已删，1：已删除，0：未删除
     */
    @TableLogic
    @TableField("IS_DELE_")
    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    private String isDele = "0";

    /**
     * 原始举措
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "原始举措")
    private String rawMeasures;

    /**
     * The monthly schedules ride along in memory only. Because exist=false keeps them out of
     * generated SQL, the list is null after a plain select unless code fills it in. Saving this
     * entity does not write these schedules.
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "月度计划集合")
    private List<PilotSpecificSchedule> pilotSpecificScheduleList;
}
