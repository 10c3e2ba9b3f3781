/*
 * One row of the quantitative-objective filing review list, joining a project's management record
 * with its filing review record; unlike the detail view it carries no progress entries or history.
 */
package com.alrania.reform.majorProjects.vo;

import com.alrania.reform.majorProjects.model.MunicipalMajorProjectManagement;
import com.alrania.reform.majorProjects.model.PilotProjectFill;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value="QuantitativeObjectivesPushFillQueryVo对象", description="市级重大改革项目量化目标推进情况填报审核列表查询VO")
public class QuantitativeObjectivesPushFillQueryVo {

    @ApiModelProperty(value = "市级重大改革项目信息")
    private MunicipalMajorProjectManagement municipalMajorProjectManagement;

    @ApiModelProperty(value = "市级重大改革项目填报审核记录")
    private PilotProjectFill pilotProjectFill;
}
