/*
 * Bundles a major project's schedule plan, the project record itself and one progress entry for
 * that plan, so the three can be passed or returned together.
 */
package com.alrania.reform.majorProjects.vo;

import com.alrania.reform.majorProjects.model.MunicipalMajorProjectManagement;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedule;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedulePush;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Generated equals and hashCode delegate to the three nested objects' own implementations, and any
 * of the fields may be null.
 */
@Data
@EqualsAndHashCode
@ApiModel(value="SchedulePushExamineAndProjectVo对象", description="包含项目信息的举措迭代对象")
public class SchedulePushExamineAndProjectVo {
    @ApiModelProperty("重大项目进度计划信息")
    private PilotSpecificSchedule pilotSpecificSchedule;
    @ApiModelProperty("重大项目信息")
    private MunicipalMajorProjectManagement municipalMajorProjectManagement;
    @ApiModelProperty("重大项目进度计划推进情况")
    private PilotSpecificSchedulePush pilotSpecificSchedulePush;

}
