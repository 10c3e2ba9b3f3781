package com.alrania.reform.fill.vo;

import com.alrania.reform.fill.model.BizEffectDryingCompetition;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
*
* Excel导出类
*
* @className EffectDryingCompetitionExportVo
**/
@Data
@ApiModel(value="EffectDryingCompetitionExportVo", description="成效晾晒比拼导出excelVo")
@EqualsAndHashCode(callSuper = false)
public class EffectDryingCompetitionExportVo extends BizEffectDryingCompetition {

    /** 具体情形 **/
    @ApiModelProperty("具体情形")
    private Integer specificDetails;

    /** 解决的问题 **/
    @ApiModelProperty("解决的问题")
    private String solveProblem;

    /** 主要成果 **/
    @ApiModelProperty("主要成果")
    private String result;

}
