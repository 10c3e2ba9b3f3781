/*
 * Tests the iteration workflow for a project's specific measures. Each proposed change is a
 * history row that goes from draft to commit and through review, and only the final approval
 * writes it into the measures table. The first test adds a brand-new measure with a monthly plan,
 * checks which list views can see it, and verifies that approval creates the measure and moves the
 * plan onto it. The second test edits a seeded measure, withdraws and deletes the first iteration,
 * resubmits, approves, and then deletes the measure together with its plans and plan pushes.
 */
package com.alrania.reform.majorProjects;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.time.LocalDate;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

/**
 * 具体举措及其迭代（新增、修改、审核通过后同步到举措）
 */
class MeasuresIterationTest extends MajorProjectsTestSupport {

    private static final String MEASURES = "/majorProjects/pilotSpecificMeasures/v1/";
    private static final String HISTORY = "/majorProjects/pilotSpecificMeasuresHistory/v1/";

    /**
     * Takes the newest non-deleted history row by CREATE_TIME_. The second test seeds its approved
     * row one day in the past so this never picks it.
     */
    private String history() {
        return jdbc.queryForObject("SELECT ID_ FROM BIZ_PILOT_SPECIFIC_MEASURES_HISTORY WHERE PROJECT_ID_ = ? AND IS_DELE_ = '0' ORDER BY CREATE_TIME_ DESC LIMIT 1",
                String.class, projectId);
    }

    private ResultActions examine(String historyId, int status, String results) throws Exception {
        // results is appended raw after the comments. It must be empty or start with a comma, e.g.
        // ",\"approvalResults\":2".
        return call(post(MEASURES + "iteration"), "{\"ids\":[\"" + historyId + "\"],\"status\":" + status + ",\"approvalComments\":\"意见\"" + results + "}");
    }

    private ResultActions page(String endpoint, String org, boolean admin) throws Exception {
        // Pages a history endpoint with the filter on the aliased column h.PROJECT_ID_.
        return mockMvc.perform(as(post(HISTORY + endpoint), org, admin).content(projectFilter("h.PROJECT_ID_")));
    }

    @Test
    void addedMeasureIsReviewedAndSyncedWithItsPlans() throws Exception {
        // %s is the measure text. Each item carries one plan for month 5, with no
        // specificMeasuresId, so it counts as a new measure.
        String item = "{\"projectId\":\"" + projectId + "\",\"reformSpecificMeasures\":\"%s\",\"iterationAccording\":\"依据\","
                + "\"pilotSpecificScheduleList\":[{\"planYear\":2021,\"planMonth\":5,\"planType\":1,\"planContent\":\"五月计划\"}]}";
        call(put(MEASURES + "iterationAddSave"), "[" + String.format(item, "新举措") + "]").andExpect(jsonPath("$.state").value(true));
        String historyId = history();
        // A new measure starts as a draft with ITERATION_, SN_ and SYN_STATUS_ all 0,
        // DISTRIBUTION_TYPE_ 1, and ITERATION_YEAR_ taken from the current date.
        assertThat(row("BIZ_PILOT_SPECIFIC_MEASURES_HISTORY", historyId)).containsEntry("STATUS_", 0).containsEntry("ITERATION_", 0).containsEntry("SN_", 0)
                .containsEntry("DISTRIBUTION_TYPE_", 1).containsEntry("SYN_STATUS_", 0).containsEntry("ITERATION_YEAR_", LocalDate.now().getYear());
        // Before approval, the plan's MEASURES_ID_ holds the history id. PLAN_QUARTER_ is derived
        // from planMonth: month 5 falls in quarter 2.
        String planId = jdbc.queryForObject("SELECT ID_ FROM BIZ_PILOT_SPECIFIC_SCHEDULE WHERE MEASURES_ID_ = ?", String.class, historyId);
        assertThat(row("BIZ_PILOT_SPECIFIC_SCHEDULE", planId)).containsEntry("PLAN_QUARTER_", 2).containsEntry("PROJECT_ID_", projectId);
        // Reviewing a draft to status 3 is refused.
        examine(historyId, 3, "").andExpect(jsonPath("$.message").value("该记录当前状态不能进行此操作！"));
        page("addInfo", unit, false).andExpect(jsonPath("$.rows[0].pilotSpecificScheduleList[0].planContent").value("五月计划"));
        // 录入页面含草稿，审核页面不含；非管理员只看本单位的，isAffirm 时看全部
        mockMvc.perform(as(post(HISTORY + "queryList").param("isAffirm", "false").param("isInput", "true"), unit, false).content(projectFilter("h.PROJECT_ID_")))
                .andExpect(jsonPath("$.total").value(1));
        // The review view (isInput false) does not show drafts.
        mockMvc.perform(as(post(HISTORY + "queryList").param("isAffirm", "false").param("isInput", "false"), unit, false).content(projectFilter("h.PROJECT_ID_")))
                .andExpect(jsonPath("$.total").value(0));
        // A non-admin from another org sees nothing.
        mockMvc.perform(as(post(HISTORY + "queryList").param("isAffirm", "false").param("isInput", "true"), "other", false).content(projectFilter("h.PROJECT_ID_")))
                .andExpect(jsonPath("$.total").value(0));
        // With isAffirm true, the other org sees the row too.
        mockMvc.perform(as(post(HISTORY + "queryList").param("isAffirm", "true").param("isInput", "true"), "other", false).content(projectFilter("h.PROJECT_ID_")))
                .andExpect(jsonPath("$.total").value(1));

        // 草稿再提交：同一记录、版本号不变；审核中不能重复上报
        call(put(MEASURES + "iterationSaveAndCommit"), "[" + String.format(item, "新举措二").replace("{\"projectId\"", "{\"id\":\"" + historyId + "\",\"projectId\"") + "]")
                .andExpect(jsonPath("$.state").value(true));
        assertThat(row("BIZ_PILOT_SPECIFIC_MEASURES_HISTORY", historyId)).containsEntry("STATUS_", 1).containsEntry("SN_", 0);
        // ifExist answers false while an iteration is pending and true after approval, as checked
        // at the end.
        call(post(HISTORY + "ifExist/" + projectId), null).andExpect(jsonPath("$.state").value(false));
        // 有提交待审核的迭代时可以撤回，通过后没有了就不能
        call(post(HISTORY + "ifWithdraw/" + projectId), null).andExpect(jsonPath("$.state").value(true));
        // The committed row now appears in the audit view.
        page("auditInfo", unit, false).andExpect(jsonPath("$.total").value(1));
        // Rows pair the history with its project. pilotSpecificMeasures is absent because no
        // measure exists until approval.
        call(post(MEASURES + "iterationListByPage"), projectFilter("h.PROJECT_ID_"))
                .andExpect(jsonPath("$.rows[0].pilotSpecificMeasuresHistory.id").value(historyId))
                .andExpect(jsonPath("$.rows[0].municipalMajorProjectManagement.projectName").value("项目" + projectId))
                .andExpect(jsonPath("$.rows[0].pilotSpecificMeasures").doesNotExist());
        // Deleting a history row is allowed for drafts only.
        call(post(HISTORY + "delete/" + historyId), null).andExpect(jsonPath("$.message").value("无法删除,除草稿以外的数据!"));

        // Two review steps, 3 and then 5. The second one is the approval that writes the measure.
        examine(historyId, 3, "").andExpect(jsonPath("$.state").value(true));
        examine(historyId, 5, "").andExpect(jsonPath("$.state").value(true));
        // 审核通过：建举措，迭代记录与月度计划挂到新举措上
        String measuresId = jdbc.queryForObject("SELECT ID_ FROM BIZ_PILOT_SPECIFIC_MEASURES WHERE PROJECT_ID_ = ?", String.class, projectId);
        // The measure gets the committed text, not the first draft's, and carries over ITERATION_
        // 0 and DISTRIBUTION_TYPE_ 1 from the history row.
        assertThat(row("BIZ_PILOT_SPECIFIC_MEASURES", measuresId)).containsEntry("REFORM_SPECIFIC_MEASURES_", "新举措二").containsEntry("ITERATION_", 0)
                .containsEntry("DISTRIBUTION_TYPE_", 1);
        // The history row is marked synced and linked to the new measure through
        // SPECIFIC_MEASURES_ID_.
        assertThat(row("BIZ_PILOT_SPECIFIC_MEASURES_HISTORY", historyId)).containsEntry("STATUS_", 5).containsEntry("SYN_STATUS_", 1)
                .containsEntry("SPECIFIC_MEASURES_ID_", measuresId);
        // Every live plan of the project now points to the measure instead of the history row.
        assertThat(jdbc.queryForList("SELECT MEASURES_ID_ FROM BIZ_PILOT_SPECIFIC_SCHEDULE WHERE PROJECT_ID_ = ? AND IS_DELE_ = 0", String.class, projectId))
                .containsExactly(measuresId);
        // One log entry per step, draft included, with business type 6.
        assertThat(logs(historyId)).containsExactly("0/0/6", "1/0/6", "3/0/6", "5/0/6");
        call(post(HISTORY + "ifExist/" + projectId), null).andExpect(jsonPath("$.state").value(true));
        // With nothing left pending, withdrawing is refused with this message.
        call(post(HISTORY + "ifWithdraw/" + projectId), null).andExpect(jsonPath("$.state").value(false))
                .andExpect(jsonPath("$.message").value("该项目未存在提交待审核的数据,请勿重复撤回"));
    }

    @Test
    void modifiedMeasureIsNumberedWithdrawnApprovedAndDeleted() throws Exception {
        String measuresId = "t-" + UUID.randomUUID();
        // Seeds an existing measure and its approved history row with SN_ 0. IS_DELE_ is a string
        // column in both tables.
        jdbc.update("INSERT INTO BIZ_PILOT_SPECIFIC_MEASURES (ID_, PROJECT_ID_, REFORM_SPECIFIC_MEASURES_, DISTRIBUTION_TYPE_, IS_DELE_, CREATE_TIME_) VALUES (?, ?, '原举措', 0, '0', NOW())",
                measuresId, projectId);
        jdbc.update("INSERT INTO BIZ_PILOT_SPECIFIC_MEASURES_HISTORY (ID_, SPECIFIC_MEASURES_ID_, PROJECT_ID_, REFORM_SPECIFIC_MEASURES_, STATUS_, SN_, IS_DELE_, CREATE_TIME_) "
                + "VALUES (?, ?, ?, '原举措', 5, 0, '0', NOW() - INTERVAL 1 DAY)", "t-" + UUID.randomUUID(), measuresId, projectId);
        // Refers to the seeded measure with iteration 1. It is sent straight to commit, with no
        // draft step.
        String modify = "[{\"specificMeasuresId\":\"" + measuresId + "\",\"projectId\":\"" + projectId + "\",\"iteration\":1,\"reformSpecificMeasures\":\"改后举措\"}]";
        call(put(MEASURES + "iterationSaveAndCommit"), modify).andExpect(jsonPath("$.state").value(true));
        String first = history();
        // SN_ becomes 1, one above the seeded row's 0, and status is 1 because the save was a
        // commit.
        assertThat(row("BIZ_PILOT_SPECIFIC_MEASURES_HISTORY", first)).containsEntry("SN_", 1).containsEntry("STATUS_", 1);
        // iterateInfo shows the measure's current text as rawMeasures next to the proposed change.
        page("iterateInfo", unit, false).andExpect(jsonPath("$.rows[0].rawMeasures").value("原举措")).andExpect(jsonPath("$.total").value(1));
        // findByHis lists both history rows of the measure, the newer SN_ 1 first.
        call(post(HISTORY + "findByHis/" + measuresId), null).andExpect(jsonPath("$.length()").value(2)).andExpect(jsonPath("$[0].sn").value(1));
        // A measure cannot be deleted while an iteration of it is under review.
        call(delete(MEASURES + measuresId), null).andExpect(jsonPath("$.message").value("举措已在迭代审核中，不能删除该举措！"));

        // 撤回待审核的迭代，改后再提交为新记录（版本号累加），两级审核通过后更新举措
        examine(first, 0, ",\"approvalResults\":2").andExpect(jsonPath("$.state").value(true));
        assertThat(logs(first)).containsExactly("1/0/6", "0/2/6");
        // The withdrawn row is deletable. Deletion is soft and sets IS_DELE_ to "1".
        call(post(HISTORY + "delete/" + first), null).andExpect(jsonPath("$.message").value("删除成功"));
        assertThat(row("BIZ_PILOT_SPECIFIC_MEASURES_HISTORY", first)).containsEntry("IS_DELE_", "1");
        call(put(MEASURES + "iterationSaveAndCommit"), modify.replace("改后举措", "再改举措")).andExpect(jsonPath("$.state").value(true));
        String second = history();
        // The resubmitted row gets SN_ 1 again, not 2, so the deleted iteration does not count
        // toward the numbering.
        assertThat(row("BIZ_PILOT_SPECIFIC_MEASURES_HISTORY", second)).containsEntry("SN_", 1);
        examine(second, 3, "");
        examine(second, 5, "").andExpect(jsonPath("$.state").value(true));
        // Approval updates the existing measure rather than creating a new one. Its text and
        // ITERATION_ 1 now come from the approved history row.
        assertThat(row("BIZ_PILOT_SPECIFIC_MEASURES", measuresId)).containsEntry("REFORM_SPECIFIC_MEASURES_", "再改举措").containsEntry("ITERATION_", 1);
        assertThat(row("BIZ_PILOT_SPECIFIC_MEASURES_HISTORY", second)).containsEntry("SYN_STATUS_", 1);

        // 不在审核中的举措可删除，其月度计划与计划推进情况一并删除
        String planId = "t-" + UUID.randomUUID();
        // Seeds a plan for the measure and a plan push for that plan, to check the cascade on
        // delete.
        jdbc.update("INSERT INTO BIZ_PILOT_SPECIFIC_SCHEDULE (ID_, PROJECT_ID_, MEASURES_ID_, IS_DELE_) VALUES (?, ?, ?, 0)", planId, projectId, measuresId);
        String pushId = "t-" + UUID.randomUUID();
        jdbc.update("INSERT INTO BIZ_PILOT_MEASURES_PUSH (ID_, PROJECT_ID_, PLAN_ID_, IS_DELE_) VALUES (?, ?, ?, 0)", pushId, projectId, planId);
        // All three deletions are soft. IS_DELE_ is compared as "1" in the measures table but as 1
        // in the plan and push tables, which follows their column types.
        call(delete(MEASURES + measuresId), null).andExpect(jsonPath("$.message").value("数据删除成功！"));
        assertThat(row("BIZ_PILOT_SPECIFIC_MEASURES", measuresId)).containsEntry("IS_DELE_", "1");
        assertThat(row("BIZ_PILOT_SPECIFIC_SCHEDULE", planId)).containsEntry("IS_DELE_", 1);
        assertThat(row("BIZ_PILOT_MEASURES_PUSH", pushId)).containsEntry("IS_DELE_", 1);
    }
}
