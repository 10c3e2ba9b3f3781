/*
 * Drives the pilot progress workflow through the PILOT and RECORD endpoints, acting in turn as d1,
 * d2, dept and office, and checks each step in the JSON replies and by reading the tables directly
 * with value and jdbc. Each test creates a pilot with pilot, files a progress record with record,
 * and moves that record with review. The pilot's status pair is checked to stay unchanged until a
 * record reaches 9, and to reach '5/3' once every district's record has. The injected managers and
 * DAO are then called directly to read the passed records back.
 */
package com.alrania.reform.fill.pilot;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.fill.dao.BizPilotAdvanceRecordDao;
import com.alrania.reform.fill.manager.BizPilotAdvanceResultManager;
import com.alrania.reform.fill.manager.BizReformPilotManagementManager;
import com.alrania.reform.fill.model.BizPilotAdvanceResult;
import com.alrania.reform.fill.model.BizReformPilotManagement;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

/**
 * 区县推进记录与三级审核（区县、试点主管部门、市委改革办），及大屏读取的统计语句
 */
class PilotAdvanceTest extends PilotTestBase {

    @Resource
    private BizReformPilotManagementManager pilotManager;
    @Resource
    private BizPilotAdvanceResultManager resultManager;
    @Resource
    private BizPilotAdvanceRecordDao recordDao;

    /**
     * Packs STATUS_ and PROPULSIVE_STATUS_ into one string, with '-' for a null propulsive status,
     * so one assertion covers both, e.g. '3/-' before and '5/3' after completion.
     */
    private String pilotStatus(String pilotId) {
        return value("SELECT CONCAT(STATUS_, '/', IFNULL(PROPULSIVE_STATUS_, '-')) FROM BIZ_REFORM_PILOT_MANAGEMENT WHERE ID_ = ?", pilotId);
    }

    @Test
    void districtProgressAndReviews() throws Exception {
        // The filter in mine holds only tag, a prefix of this pilot's docNo, and it still matches
        // exactly one row.
        String pilotId = pilot(tag + "[p]", 3, d1);
        String mine = "{\"docNo\":\"%s\"}".formatted(tag);
        // Before anything is filed, the pilot is listed for d1 but its row has no recId.
        post(PILOT + "invPush", d1, mine).andExpect(jsonPath("$.value.total").value(1))
                .andExpect(jsonPath("$.value.rows[0].recId").doesNotExist());
        // The record's result must carry year 2026, quarter 2 and month 5; May is indeed in the
        // second quarter.
        String rec = record(pilotId, d1, 1);
        assertThat(value("SELECT CONCAT(RESULT_YEAR_, '-', RESULT_QUARTER_, '-', RESULT_MONTH_) FROM BIZ_PILOT_ADVANCE_RESULT WHERE RECORD_ID_ = ?", rec))
                .isEqualTo("2026-2-5");
        // passById answers false while the record is under review; the same call near the end,
        // after status 9, answers true.
        post(RECORD + "passById/" + pilotId, d1, null).andExpect(content().string("false"));

        post(PILOT + "invAudit", d1, "{\"docNo\":\"%s\",\"list\":[1]}".formatted(tag))
                .andExpect(jsonPath("$.value.rows[0].recId").value(rec))
                .andExpect(jsonPath("$.value.rows[0].recordsStatus").value(1));
        // Once d1 sets 5, dept's pilAudit list filtered on [5] carries the reviewer name and the
        // comment of that step.
        review(d1, rec, 5, "区县通过");
        post(PILOT + "pilAudit", dept, "{\"docNo\":\"%s\",\"list\":[5]}".formatted(tag))
                .andExpect(jsonPath("$.value.total").value(1))
                .andExpect(jsonPath("$.value.rows[0].auditUserName").value("测试员"))
                .andExpect(jsonPath("$.value.rows[0].approvalComments").value("区县通过"));
        review(dept, rec, 6, "请补充");
        post(PILOT + "findModel", dept, null, "id", rec)
                .andExpect(jsonPath("$.value.approvalComments").value("请补充"))
                .andExpect(jsonPath("$.value.results[0].resultName").value("成果" + d1));

        // 区县修改后重报，成果整体替换
        post(RECORD + "updateQuery", d1, """
                {"id":"%s","status":1,"workPlan":"新计划","results":[{"resultForm":2,"resultName":"平台","resultDate":"2026-08-01"}]}"""
                .formatted(rec)).andExpect(jsonPath("$.message").value("修改成功"));
        // Only undeleted results are read, so the replaced result is gone. The new one is dated
        // 2026-08-01, and month 8 gives quarter (8-1)/3+1 = 3, hence '2/3' with form 2.
        assertThat(value("SELECT CONCAT(RESULT_FORM_, '/', RESULT_QUARTER_) FROM BIZ_PILOT_ADVANCE_RESULT WHERE RECORD_ID_ = ? AND IS_DELE_ = '0'", rec))
                .isEqualTo("2/3");
        review(d1, rec, 5, "");
        review(dept, rec, 7, "");
        post(PILOT + "munAudit", office, "{\"docNo\":\"%s\",\"list\":[7]}".formatted(tag))
                .andExpect(jsonPath("$.value.rows[0].workPlan").value("新计划"));
        // With a single district, office's 9 completes the pilot, which then holds the same
        // ACTUAL_TIME_ as the record.
        post(RECORD + "updateById", office, "{\"id\":\"%s\",\"status\":9}".formatted(rec))
                .andExpect(jsonPath("$.message").value("审核状态修改成功"));
        assertThat(pilotStatus(pilotId)).isEqualTo("5/3");
        assertThat(value("SELECT ACTUAL_TIME_ FROM BIZ_REFORM_PILOT_MANAGEMENT WHERE ID_ = ?", pilotId))
                .isEqualTo(value("SELECT ACTUAL_TIME_ FROM BIZ_PILOT_ADVANCE_RECORD WHERE ID_ = ?", rec));
        post(RECORD + "passById/" + pilotId, d1, null).andExpect(content().string("true"));
        // Seven log rows match the seven status writes above: the record, d1's 5, dept's 6, the
        // resubmission, d1's 5, dept's 7 and office's 9. Only the third, dept's 6, carries 1.
        assertThat(jdbc.queryForList("SELECT APPROVAL_RESULTS_ FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ? ORDER BY SN_", Integer.class, rec))
                .containsExactly(0, 0, 1, 0, 0, 0, 0);

        // d1's history holds one entry, carrying the replacement result rather than the original.
        post(PILOT + "findModelHis", d1, null, "id", pilotId, "unitId", d1)
                .andExpect(jsonPath("$.value.length()").value(1))
                .andExpect(jsonPath("$.value[0].hisDate").exists())
                .andExpect(jsonPath("$.value[0].results[0].resultName").value("平台"));
        // The status is reset by hand, and updatePushStatus must restore '5/3' from the passed
        // record.
        jdbc.update("UPDATE BIZ_REFORM_PILOT_MANAGEMENT SET STATUS_ = 3, PROPULSIVE_STATUS_ = NULL WHERE ID_ = ?", pilotId);
        post(RECORD + "updatePushStatus", office, null).andExpect(jsonPath("$.message").value("修改成功"));
        assertThat(pilotStatus(pilotId)).isEqualTo("5/3");
    }

    @Test
    void pilotCompletesOnlyWhenEveryDistrictIsAccepted() throws Exception {
        // With two districts, passing d1 alone must not finish the pilot.
        String pilotId = pilot(tag + "[c]", 3, d1, d2);
        String r1 = record(pilotId, d1, 1);
        review(d1, r1, 5, "");
        // 主管部门撤回为区县通过前的状态，记为撤回
        post(RECORD + "updateById", dept, "{\"id\":\"%s\",\"status\":1,\"approvalResults\":2}".formatted(r1));
        // The newest log row must hold approval result 2 and a title naming the pilot and d1's
        // unit.
        assertThat(value("SELECT CONCAT(APPROVAL_RESULTS_, ITEM_TITLE_) FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ? ORDER BY SN_ DESC LIMIT 1", r1))
                .isEqualTo("2【试点%s-%s区】撤回为提交审核！".formatted(tag + "[c]", d1));
        review(d1, r1, 5, "");
        review(dept, r1, 7, "");
        // dept's 7 leaves '3/-', office's 9 for d1 gives '4/2', and only d2 also reaching 9 gives
        // '5/3'.
        assertThat(pilotStatus(pilotId)).isEqualTo("3/-");
        review(office, r1, 9, "");
        assertThat(pilotStatus(pilotId)).isEqualTo("4/2");

        String r2 = record(pilotId, d2, 1);
        review(d2, r2, 5, "");
        review(dept, r2, 7, "");
        review(office, r2, 9, "");
        assertThat(pilotStatus(pilotId)).isEqualTo("5/3");
        // 市委改革办审核通过（9）后流程结束，不留待办
        assertThat(value("SELECT COUNT(*) FROM BIZ_AUDIT_RESULT WHERE BIZ_ID_ = ? AND APPROVAL_STATUS_ = 0", r2)).isEqualTo("0");
    }

    @Test
    void largeScreenStatementsReadPassedRecords() throws Exception {
        String docNo = tag + "[s]";
        String pilotId = pilot(docNo, 3, d1, d2);
        String r1 = record(pilotId, d1, 1);
        // The reject with 4 and the resubmission with status 1 are what rejectCount and
        // resubmitCount must each report once.
        review(d1, r1, 4, "驳回");
        post(RECORD + "updateQuery", d1, "{\"id\":\"%s\",\"status\":1}".formatted(r1));
        review(d1, r1, 5, "");
        review(dept, r1, 7, "");
        review(office, r1, 9, "");
        record(pilotId, d2, 1);
        assertThat(recordDao.rejectCount(pilotId)).isEqualTo(1);
        assertThat(recordDao.resubmitCount(pilotId)).isEqualTo(1);
        // Only d1 is expected here, as d2's record never gets past status 1.
        assertThat(recordDao.queryLatest(pilotId, null, null)).extracting("unitId").containsExactly(d1);

        QueryFilter<BizReformPilotManagement> filter = new QueryFilter<>();
        // The m. and d. prefixes name tables inside the manager's query. Filtering by both docNo
        // and d1 narrows the result to one row.
        filter.addFilter("m.DOC_NO_", docNo, QueryOP.EQUAL);
        filter.addFilter("d.UNIT_ID_", d1, QueryOP.EQUAL);
        List<BizReformPilotManagement> rows = pilotManager.queryLatest(filter);
        assertThat(rows).hasSize(1);
        BizReformPilotManagement row = rows.get(0);
        assertThat(row.getPropulsiveDetails()).isEqualTo("已开展" + d1);
        assertThat(row.getInvActualTime()).isEqualTo(value("SELECT DATE_FORMAT(ACTUAL_TIME_, '%Y-%m-%d') FROM BIZ_PILOT_ADVANCE_RECORD WHERE ID_ = ?", r1));
        assertThat(row.getResultName()).isEqualTo("成果" + d1);
        assertThat(row.getInvsUnitName()).isEqualTo(d1 + "区");
        assertThat(row.getPilotLevelText() + row.getPilotFieldText() + row.getPropulsiveStatusText()).isEqualTo("国家级经济发展推进中");
        assertThat(pilotManager.queryLatestDetail(filter)).hasSize(1);
        assertThat(pilotManager.queryDetailForUnit(filter).getRows()).extracting("ancPropulsiveStatus").containsExactly(3);

        QueryFilter<BizReformPilotManagement> byDoc = new QueryFilter<>();
        byDoc.addFilter("DOC_NO_", docNo, QueryOP.EQUAL);
        // Filtered by docNo alone, the detail joins both unit names with '、', while queryLatest
        // yields two rows.
        assertThat(pilotManager.queryDetail(byDoc).getRows()).extracting("invsUnitName").containsExactly(d1 + "区、" + d2 + "区");
        assertThat(pilotManager.queryLatest(byDoc)).hasSize(2);
        // The bound on y is only a minimum, so other data counted at the same point does not break
        // it.
        assertThat(pilotManager.lineChartDataForLargeScreen(2026, 1))
                .anyMatch(point -> point.getX() == 1 && point.getLegend() == 1 && point.getY() >= 1);

        // Quarter 2 matches the result that record filed, as seen in the first test.
        assertThat(resultManager.count(1, 2026, 2, d1)).singleElement()
                .matches(vo -> vo.getAchievementType() == 1 && vo.getTotalAchievement() == 1);
        QueryFilter<BizPilotAdvanceResult> results = new QueryFilter<>();
        results.addFilter("a.PILOT_ID_", pilotId, QueryOP.EQUAL);
        results.addFilter("RESULT_FORM_", 1, QueryOP.EQUAL);
        assertThat(resultManager.pilotResultDetail(results).getRows()).extracting("unitName", "pilotProjectName")
                .containsExactly(org.assertj.core.groups.Tuple.tuple(d1 + "区", "试点" + docNo));
        // The single form-1 result counts once toward totalNum and regimeNum, and not toward
        // platformNum.
        assertThat(pilotManager.findById(pilotId).getResultNumList()).singleElement()
                .matches(vo -> vo.getUnitId().equals(d1) && vo.getTotalNum() == 1 && vo.getRegimeNum() == 1 && vo.getPlatformNum() == 0);
    }
}
