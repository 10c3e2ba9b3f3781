/*
 * Lombok data holder for progress statistics: counts of platforms built, institutional results
 * formed and application scenarios launched, each paired with an Integer period-over-period
 * comparison value.
 */
package com.alrania.reform.statistics.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 攻坚任务进度统计
 */

@Data
public class ScheduleVo {


    @ApiModelProperty(value = "搭建重要平台数量")
    private Integer platformCount;

    @ApiModelProperty(value = "搭建重要平台环比")
    private Integer platformChain;

    @ApiModelProperty(value = "形成制度成果数量")
    private Integer achievementCount;

    @ApiModelProperty(value = "形成制度成果环比")
    private Integer achievementChain;

    @ApiModelProperty(value = "上线应用场景数量")
    private Integer scenarioCount;

    @ApiModelProperty(value = "上线应用场景环比")
    private Integer scenarioChain;


}
