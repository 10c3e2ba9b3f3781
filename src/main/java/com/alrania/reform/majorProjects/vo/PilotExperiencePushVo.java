/*
 * Pairs a single review status with a list of experience-promotion summary records, so one status
 * value covers many entries.
 */
package com.alrania.reform.majorProjects.vo;

import com.alrania.reform.majorProjects.model.PilotExperiencePush;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @ClassName PilotExperiencePushVo
 * @Description 项目经验推广总结情况VO
 */
@Data
@ApiModel(value = "PilotExperiencePushVo对象",description = "项目经验推广总结情况VO")
public class PilotExperiencePushVo {

    /**
     * A boxed Integer, unlike the int in ObjectivesPushExamine, so it can be null when no status
     * is given.
     */
    @ApiModelProperty("审核状态（使用字典，0：草稿，1：已录入待审核，2：责任单位领导审核驳回，,3：责任单位领导审核通过，4：市委改革办审核驳回，5：市委改革办审核通过）")
    private Integer status;

    @ApiModelProperty("项目经验推广总结情况集合")
    private List<PilotExperiencePush> pilotExperiencePushList;
}
