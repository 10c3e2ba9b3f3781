/*
 * Holds one county's row in the city-wide promotion ranking: its identity fields, an experience
 * count, its rank and whether that rank rose.
 */
package com.alrania.reform.statistics.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @ClassName CountyCityPromotionVo
 * <p>
 * *全市推广排行榜Vo
 **/
@ApiModel("全市推广排行榜Vo")
@Data
public class CountyCityPromotionVo {
    @ApiModelProperty("区县")
    private String county;
    @ApiModelProperty("区县ID")
    private String countyId;
    @ApiModelProperty("区县Code")
    private String countyCode;
    @ApiModelProperty("经验条数")
    private Integer experienceCount = 0;
    @ApiModelProperty("排名")
    private Integer rank;
    @ApiModelProperty(value = "排名是否提升", notes = "相较上一季度排名是否提升")
    private Boolean promote = null;


    /**
     * Sets only the identity fields; rank and promote stay null and experienceCount keeps its 0
     * default.
     */
    public CountyCityPromotionVo(String county, String countyId, String countyCode) {
        this.county = county;
        this.countyId = countyId;
        this.countyCode = countyCode;
    }

    public CountyCityPromotionVo() {
    }
}
