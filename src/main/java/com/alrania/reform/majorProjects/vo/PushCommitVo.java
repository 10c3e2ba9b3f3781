/*
 * Request body for submitting saved progress records for review, carrying quantitative-objective
 * entries and schedule entries in one payload; Lombok @Data generates accessors, equals, hashCode
 * and toString.
 */
package com.alrania.reform.majorProjects.vo;

import com.alrania.reform.majorProjects.model.PilotQuantitativeObjectivesPush;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedulePush;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value="PushCommitVo对象", description="举措迭代已保存进行提交审核请求参数")
public class PushCommitVo {

    @ApiModelProperty(value = "量化目标推进情况集合")
    private List<PilotQuantitativeObjectivesPush> pilotQuantitativeObjectivesPushList;

    @ApiModelProperty(value = "进度计划推进情况集合")
    private List<PilotSpecificSchedulePush> pilotSpecificSchedulePushList;
}
