/*
 * Holds one chart entry for the county screen, either as an x/y point with a legend code or as a
 * plain count with a legend or a description. subData nests further series by key, so entries can
 * form a tree.
 */
package com.alrania.reform.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

/**
 * @ClassName CountyChartVo
 * <p>
 * *区县大屏echarts数据VO
 **/
@ApiModel("区县大屏echarts数据VO")
@NoArgsConstructor
@Data
public class CountyChartVo {
    @ApiModelProperty("X轴")
    private Integer x;
    @ApiModelProperty("图例, 使用字典")
    private Integer legend;
    @ApiModelProperty("Y轴")
    private Integer y;
    @ApiModelProperty("常规计数，用于非折线图")
    private Integer commonCount;
    @ApiModelProperty("常规描述，这个字段使用字典数据时，需要手动翻译字典")
    private String description;

    @ApiModelProperty("子级数据")
    private Map<String, List<CountyChartVo>> subData;

    public CountyChartVo(Integer legend, Integer commonCount) {
        this.legend = legend;
        this.commonCount = commonCount;
    }

    /**
     * This constructor leaves legend null and the other leaves description null; x and y stay null
     * with both.
     */
    public CountyChartVo(String description, Integer commonCount) {
        this.commonCount = commonCount;
        this.description = description;
    }

}
