/*
 * Bundles a major project, a quantitative objective and a progress record into one object, so a
 * caller can show the project and objective context next to the progress entry. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.alrania.reform.majorProjects.vo;

import com.alrania.reform.majorProjects.model.MunicipalMajorProjectManagement;
import com.alrania.reform.majorProjects.model.PilotQuantitativeObjectives;
import com.alrania.reform.majorProjects.model.PilotQuantitativeObjectivesPush;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @ClassName ObjectivesPushExamineAndProjectVo
 * @Description 包含项目信息、项目目标信息、项目目标信息推进情况的目标推进情况对象
 */
@Data
@ApiModel(value = "ObjectivesPushExamineAndProjectVo对象",description = "包含项目信息、项目目标信息、项目目标信息推进情况的目标推进情况对象")
public class ObjectivesPushExamineAndProjectVo {

    /**
     * Each of the three fields holds a whole model entity rather than an ID, and any of them stays
     * null until it is set.
     */
    @ApiModelProperty("重大项目信息")
    private MunicipalMajorProjectManagement municipalMajorProjectManagement;

    @ApiModelProperty("重大项目目标信息")
    private PilotQuantitativeObjectives pilotQuantitativeObjectives;

    @ApiModelProperty("重大项目目标信息推进情况")
    private PilotQuantitativeObjectivesPush pilotQuantitativeObjectivesPush;
}
