/*
 * Detail view of one municipal major reform project's quantitative-objective filing, pairing the
 * current review record and progress list with the review record and progress entries from the
 * previous completed push.
 */
package com.alrania.reform.majorProjects.vo;

import com.alrania.reform.majorProjects.model.MunicipalMajorProjectManagement;
import com.alrania.reform.majorProjects.model.PilotProjectFill;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value="QuantitativeObjectivesPushFillQueryDetailVo对象", description="市级重大改革项目量化目标填报审核记录查询详情")
public class QuantitativeObjectivesPushFillQueryDetailVo {

    @ApiModelProperty(value = "市级重大改革项目信息")
    private MunicipalMajorProjectManagement municipalMajorProjectManagement;

    @ApiModelProperty(value = "市级重大改革项目填报审核记录")
    private PilotProjectFill pilotProjectFill;

    @ApiModelProperty(value = "市级重大改革项目填报审核记录历史")
    private PilotProjectFill pilotProjectFillHistory;

    /**
     * These are the entries from the last completed push, kept apart from the current entries in
     * the next field.
     */
    @ApiModelProperty(value = "量化目标推进情况历史（上一次推进完成的记录）")
    private List<PilotQuantitativeObjectivesPushVo> pilotQuantitativeObjectivesPushHistoryList;

    @ApiModelProperty(value = "量化目标推进情况集合")
    private List<PilotQuantitativeObjectivesPushVo> pilotQuantitativeObjectivesPushList;
}
