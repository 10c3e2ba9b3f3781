package com.alrania.reform.fill.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 @ClassName MeasureTrendVO
 @Description 各类项目趋势
 **/
@Data
public class MeasureTrendVO {
    /** 平台搭建当前个数 **/
    @ApiModelProperty(value="平台搭建当前个数")
    private Integer platformNum;

    /** 平台搭建较上期趋势 **/
    private Integer platormTrend;

    /** 平台搭建较上期个数 **/
    private Integer platormTrendNum;

    /** 应用上线当前个数 **/
    @ApiModelProperty(value="应用上线当前个数")
    private Integer appNum;

    /** 应用上线较上期趋势 **/
    private Integer appTrend;

    /** 应用上线较上期个数 **/
    private Integer appTrendNum;

    /** 形成制度当前个数 **/
    @ApiModelProperty(value="形成制度当前个数")
    private Integer regimeNum;

    /** 形成制度较上期趋势 **/
    private Integer regimeTrend;

    /** 形成制度较上期个数 **/
    private Integer regimeTrendNum;
}
