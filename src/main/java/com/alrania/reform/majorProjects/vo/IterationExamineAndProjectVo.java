/*
 * Bundles a pilot measure, a history entry of pilot measures and a major project record into one
 * object so they can be returned together, with Lombok @Data generating the accessors.
 */
package com.alrania.reform.majorProjects.vo;

import com.alrania.reform.majorProjects.model.MunicipalMajorProjectManagement;
import com.alrania.reform.majorProjects.model.PilotSpecificMeasures;
import com.alrania.reform.majorProjects.model.PilotSpecificMeasuresHistory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "IterationExamineAndProjectVo对象", description = "包含项目信息的举措迭代对象")
@Data
public class IterationExamineAndProjectVo {

    /**
     * Each field is a separate reference and stays null unless the caller sets it.
     */
    @ApiModelProperty("重大项目举措信息")
    private PilotSpecificMeasures pilotSpecificMeasures;

    @ApiModelProperty("重大项目举措历史信息")
    private PilotSpecificMeasuresHistory pilotSpecificMeasuresHistory;

    @ApiModelProperty("重大项目信息")
    private MunicipalMajorProjectManagement municipalMajorProjectManagement;
}
