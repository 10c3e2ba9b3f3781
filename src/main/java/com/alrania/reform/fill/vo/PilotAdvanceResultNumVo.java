/*
 * Holds, for one pilot and one unit, counts of project outcomes (a total plus counts for systems
 * formed, platforms built, apps launched and other outcomes), along with the unit's id, name, code
 * and grade. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.alrania.reform.fill.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @className PilotAdvanceResultNumVo
 * @description 试点项目填报统计VO
 */
@ApiModel(value = "试点项目推进记录成果统计数据")
@Data
public class PilotAdvanceResultNumVo {
    
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "试点ID（关联各个试点主表）")
    private String pilotId;

    @ApiModelProperty(value = "涉及区县单位ID（（关联组织机构表ID））")
    private String unitId;

    @ApiModelProperty(value = "涉及区县单位NAME（关联组织机构表NAME）")
    private String unitName;

    @ApiModelProperty(value = "主要责任单位CODE（关联组织机构表编码）")
    private String unitCode;

    @ApiModelProperty(value = "主要责任单位GRADE（关联组织机构表级别）")
    private String unitGrade;

    /**
     * The counts are boxed Integer rather than int, so an unset count stays null instead of 0, and
     * code that sums or compares them must handle null first.
     */
    @ApiModelProperty(value = "项目成果总数")
    private Integer totalNum;

    @ApiModelProperty(value = "项目成果形成制度数量")
    private Integer regimeNum;

    @ApiModelProperty(value = "项目成果搭建平台数量")
    private Integer platformNum;

    @ApiModelProperty(value = "项目成果上线应用数量")
    private Integer appNum;

    @ApiModelProperty(value = "项目成果其它数量")
    private Integer otherNum;
}
