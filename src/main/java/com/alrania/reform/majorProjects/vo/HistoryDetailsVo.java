/*
 * Query parameters for the review history of a quantified target, selected by project id and fill
 * date, with Lombok @Data generating the accessors.
 */
package com.alrania.reform.majorProjects.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;

/**
 * 量化目标历史审核记录vo参数对象
 */
@ApiModel(value = "量化目标查询历史审核记录参数vo对象", description = "量化目标查询历史审核记录参数对象")
@Data
public class HistoryDetailsVo {

    @ApiModelProperty("填报时间，如果不传默认为当前日期")
    private LocalDate fillDate;

    @ApiModelProperty("项目ID")
    private String projectId;
}
