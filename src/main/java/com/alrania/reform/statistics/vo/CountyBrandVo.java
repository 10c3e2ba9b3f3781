/*
 * Pairs a county screen's chart series, keyed by string, with each series a list of BrandCalVo
 * points, and the ranking rows given as BizScoringCountyBrand records.
 */
package com.alrania.reform.statistics.vo;

import com.alrania.reform.statistics.model.BizScoringCountyBrand;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * @ClassName CountyBrandVo
 * <p>
 * *区县大屏改革品牌榜VO
 **/
@ApiModel("区县大屏改革品牌榜VO")
@Data
public class CountyBrandVo {
    @ApiModelProperty("图表数据")
    private Map<String, List<BrandCalVo>> chart;
    @ApiModelProperty("排行榜数据")
    private List<BizScoringCountyBrand> brand;
}
