/*
 * Carries one fill-in record together with the quantitative-target progress entries reported under
 * it, so both travel as one request or response body described for Swagger.
 */
package com.alrania.reform.majorProjects.vo;

import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.model.PilotQuantitativeObjectivesPush;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Lombok generates accessors, equals and hashCode from the two instance fields only; the static
 * serialVersionUID takes no part.
 */
@Data
@EqualsAndHashCode
@ApiModel(value="QuantitativeObjectivesPushVo对象", description="改革方案明确的量化目标推进情况参数VO")
public class QuantitativeObjectivesPushVo {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("填报信息对象")
    private PilotProjectFill pilotProjectFill;

    @ApiModelProperty("改革方案量化目标进度计划推进情况集合")
    private List<PilotQuantitativeObjectivesPush> pilotQuantitativeObjectivesPushList;
}
