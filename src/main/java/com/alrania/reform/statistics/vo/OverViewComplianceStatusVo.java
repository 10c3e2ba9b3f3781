/*
 * Lombok-generated data holder that pairs one compliance-status count summary with a list of
 * per-item status details.
 */
package com.alrania.reform.statistics.vo;

import lombok.Data;

import java.util.List;

@Data
public class OverViewComplianceStatusVo {
    OverViewComplianceStatusCountVo overViewComplianceStatusCountVo;
    List<OverViewComplianceStatusInfoVo> overViewComplianceStatusInfoVoList;
}
