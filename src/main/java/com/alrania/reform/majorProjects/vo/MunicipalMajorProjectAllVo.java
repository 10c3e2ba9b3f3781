/*
 * Bundles one municipal major project record with its objectives, brand, experience and measures
 * pushes, and specific-measures history.
 */
package com.alrania.reform.majorProjects.vo;

import com.alrania.reform.majorProjects.model.MunicipalMajorProjectManagement;
import com.alrania.reform.majorProjects.model.PilotBrandPush;
import com.alrania.reform.majorProjects.model.PilotExperiencePush;
import com.alrania.reform.majorProjects.model.PilotMeasuresPush;
import com.alrania.reform.majorProjects.model.PilotSpecificMeasuresHistory;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString for every field.
 */
@Data
public class MunicipalMajorProjectAllVo {
    private MunicipalMajorProjectManagement municipalMajorProjectManagement;
    /**
     * These package-private lists are reached outside this package only through the generated
     * accessors.
     */
    List<QuantitativeObjectivesVo> pilotQuantitativeObjectivesList;
    List<PilotBrandPush> pilotBrandPushList;
    List<PilotExperiencePush> pilotExperiencePushList;
    List<PilotMeasuresPush> pilotMeasuresPushList;
    List<PilotSpecificMeasuresHistory> pilotSpecificMeasuresHistoryList;
}
