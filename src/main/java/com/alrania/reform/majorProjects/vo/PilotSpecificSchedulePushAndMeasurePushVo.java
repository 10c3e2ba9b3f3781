/*
 * Bundles request parameters for one fill: a fill record plus its schedule push entries and
 * measure push entries. Lombok @Data provides the accessors and value methods.
 */
package com.alrania.reform.majorProjects.vo;

import com.alrania.reform.majorProjects.model.PilotMeasuresPush;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedulePush;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 项目改革方案明确的计划推进情况及其他改革成果参数VO
 * </p>
 *
 */
@Data
@ApiModel(value="PilotSpecificSchedulePushAndMeasurePushVo对象", description="项目改革方案明确的计划推进情况及其他改革成果参数VO")
public class    PilotSpecificSchedulePushAndMeasurePushVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "填报信息对象")
    private PilotProjectFill pilotProjectFill;

    @ApiModelProperty(value = "其他改革成果（明细推进情况集合）")
    private List<PilotSpecificSchedulePush> pilotSpecificSchedulePushList;

    /**
     * Holds the PilotMeasuresPush model directly, whereas the detail view lists
     * PilotMeasuresPushVo instead.
     */
    @ApiModelProperty(value = "项目改革方案明确的计划推进情况集合")
    private List<PilotMeasuresPush> pilotMeasuresPushList;

}
