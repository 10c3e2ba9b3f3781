/*
 * Holds one row for scoring county brand visibility: an organisation, an effect type, and how many
 * effects it had in a given month, with accessors from Lombok @Data.
 */
package com.alrania.reform.statistics.vo;

import com.baomidou.mybatisplus.annotation.TableField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @ClassName BrandCalVo
 * <p>
 * *区县品牌显示度评分结果计算VO
 **/
@ApiModel("区县品牌显示度评分结果计算VO")
@Data
public class BrandCalVo {
    @ApiModelProperty("组织机构ID")
    private String orgId;
    @ApiModelProperty("组织机构名")
    private String orgName;
    @ApiModelProperty("组织机构编码")
    @TableField("UNIT_CODE_")
    private String orgCode;
    @ApiModelProperty("组织机构级别")
    private Integer orgGrade;
    @ApiModelProperty("成效类型")
    private String effectType;
    @ApiModelProperty("成效类型计数")
    private Integer effectCount;
    @ApiModelProperty("成效月份")
    private Integer effectMonth;

    /**
     * Builds a bare month-and-count point and leaves the organisation and effect-type fields null.
     */
    public BrandCalVo(Integer effectMonth, Integer effectCount) {
        this.effectCount = effectCount;
        this.effectMonth = effectMonth;
    }

    public BrandCalVo() {
    }
}
