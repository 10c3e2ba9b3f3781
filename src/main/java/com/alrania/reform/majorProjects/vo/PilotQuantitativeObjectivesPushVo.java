/*
 * Adds a push entity's display-only target fields: objective text, yearly and monthly targets,
 * unit, latest value and rate. By default, Lombok @Data's equals and hashCode ignore the
 * superclass's fields.
 */
package com.alrania.reform.majorProjects.vo;

import com.alrania.reform.majorProjects.model.PilotQuantitativeObjectivesPush;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "PilotQuantitativeObjectivesPushVo对象", description = "改革方案明确的量化目标推进详情VO")
public class PilotQuantitativeObjectivesPushVo extends PilotQuantitativeObjectivesPush {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "量化目标")
	private String reformQuantitativeObjectives;

	@ApiModelProperty(value = "年度目标")
	private String reformQuantitativeObjectivesYear;

	@ApiModelProperty(value = "月度目标")
	private String reformQuantitativeObjectivesMouth;

	@ApiModelProperty(value = "目标单位")
	private String reformQuantitativeObjectivesUnit;

	/**
	 * Compare BigDecimal values with compareTo, because equals also checks scale, so 2.0 differs
	 * from 2.00.
	 */
	@ApiModelProperty(value = "最新目标值")
	private BigDecimal reformQuantitativeObjectivesValue;

	@ApiModelProperty(value = "最新完成率")
	private BigDecimal complianceRate;
	
}
