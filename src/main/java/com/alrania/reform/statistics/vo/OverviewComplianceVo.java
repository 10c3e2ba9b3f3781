/*
 * Lombok data holder combining one compliance count summary with a list of compliance detail
 * entries.
 */
package com.alrania.reform.statistics.vo;

import lombok.Data;

import java.util.List;

@Data
public class OverviewComplianceVo {
    private OverViewComplianceCountVo overviewComplianceCountVo;
    List<OverViewComplianceInfoVo> overviewComplianceInfoVoList;
}
