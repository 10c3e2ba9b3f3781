/*
 * Maps one row of BIZ_PILOT_SPECIFIC_MEASURES through MyBatis-Plus, holding one specific measure
 * of a project with integer codes for how it was distributed and iterated. Lombok's @Data
 * generates the accessors, and two non-column fields carry a data id and the measure's monthly
 * schedules alongside the row.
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

import java.util.List;

@ApiModel(value = "BizPilotSpecificMeasures对象", description = "改革方案明确的具体举措表")
@TableName("BIZ_PILOT_SPECIFIC_MEASURES")
@Data
public class PilotSpecificMeasures extends AutoFillFullModel<PilotSpecificMeasures> {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键_ID")
    @TableId(value = "ID_", type = IdType.ASSIGN_ID)
    private String id;

    @ApiModelProperty(value = "重大项目ID（关联市级重大改革项目管理表ID）")
    @TableField(value = "PROJECT_ID_")
    private String projectId;

    @ApiModelProperty(value = "具体举措")
    @TableField(value = "REFORM_SPECIFIC_MEASURES_")
    private String reformSpecificMeasures;

    /**
     * The integer codes here and in iteration are stored as given; this class does not check their
     * range.
     */
    @ApiModelProperty(value = "分发类型（0：改革委下发,1：责任单位迭代）")
    @TableField(value = "DISTRIBUTION_TYPE_")
    private Integer distributionType;

    @ApiModelProperty(value = "责任单位跌代类型（0：责任单位新增，1：责任单位迭代【修改】）")
    @TableField(value = "ITERATION_")
    private Integer iteration;

    @ApiModelProperty(value = "责任单位迭代依据")
    @TableField(value = "ITERATION_ACCORDING_")
    private String iterationAccording;

    @ApiModelProperty(value = "备注")
    @TableField("REMARKS_")
    private String remarks;

    @ApiModelProperty(value = "是否已删，1：已删除，0：未删除")
    @TableField(value = "IS_DELE_")
    @TableLogic
    private String isDele = "0";

    @ApiModelProperty(value = "数据ID")
    @TableField(exist = false)
    private String dataId;

    /**
     * Neither this list nor dataId is persisted (exist = false); both are null after a query until
     * filled separately.
     */
    @ApiModelProperty(value = "月度计划集合")
    @TableField(exist = false)
    private List<PilotSpecificSchedule> pilotSpecificScheduleList;

}
