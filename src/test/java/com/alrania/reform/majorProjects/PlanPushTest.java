/*
 * Tests monthly plans and flow type 2, where a fill record for one month carries plan push rows
 * (progress per plan) and achievement rows. Plans and earlier pushes are seeded by JDBC, while
 * saves, commits and reviews go through the endpoints. statuses() reads the fill and both child
 * tables as one string, which shows that their statuses move together. Further tests cover
 * rejecting and recommitting by id, showing the previous approved month, export visibility by org,
 * and the plain CRUD endpoints for both row types.
 */
package com.alrania.reform.majorProjects;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.io.ByteArrayInputStream;
import java.util.UUID;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

/**
 * 月度计划及其推进（流程 2：计划推进情况与其他改革成果）
 */
class PlanPushTest extends MajorProjectsTestSupport {

    private static final String PLAN = "/majorProjects/pilotSpecificSchedule/v1/";
    private static final String PUSH = "/majorProjects/pilotSpecificSchedulePush/v1/";
    private static final String MEASURES_PUSH = "/majorProjects/bizPilotMeasuresPush/v1/";

    /**
     * Seeds a live plan in month 3 (quarter 1) with plan type 1. That month matches the fill date
     * used in body, so examineInit finds the plan.
     */
    private String insertPlan(String content) {
        String id = "t-" + UUID.randomUUID();
        jdbc.update("INSERT INTO BIZ_PILOT_SPECIFIC_SCHEDULE (ID_, PROJECT_ID_, PLAN_YEAR_, PLAN_QUARTER_, PLAN_MONTH_, PLAN_TYPE_, PLAN_CONTENT_, IS_DELE_, CREATE_TIME_) "
                + "VALUES (?, ?, 2021, 1, 3, 1, ?, 0, NOW())", id, projectId, content);
        return id;
    }

    /**
     * fillId may be null for a push that belongs to no fill. The push points to its plan through
     * PLAN_ID_.
     */
    private String insertMeasuresPush(String fillId, String planId, String completedWork) {
        String id = "t-" + UUID.randomUUID();
        jdbc.update("INSERT INTO BIZ_PILOT_MEASURES_PUSH (ID_, FILL_ID_, PROJECT_ID_, PLAN_ID_, IS_OVER_, COMPLETED_WORK_, IS_DELE_, CREATE_TIME_) "
                + "VALUES (?, ?, ?, ?, '2', ?, 0, NOW())", id, fillId, projectId, planId, completedWork);
        return id;
    }

    /**
     * The fill id and status are left out when null. The single plan push refers to the plan
     * through measuresId and carries one file, and one achievement row is always included.
     */
    private String body(String fillId, String status, String planId, String completedWork, String fileId) {
        return "{\"pilotProjectFill\":{" + (fillId == null ? "" : "\"id\":\"" + fillId + "\",") + "\"projectId\":\"" + projectId + "\",\"fillDate\":\"2021-03-15\""
                + (status == null ? "" : ",\"status\":" + status) + "},\"pilotMeasuresPushList\":[{\"measuresId\":\"" + planId + "\",\"planType\":1,\"isOver\":\"2\","
                + "\"completedWork\":\"" + completedWork + "\",\"defaultFileList\":[{\"id\":\"" + fileId + "\"}]}],"
                + "\"pilotSpecificSchedulePushList\":[{\"resultName\":\"成果\",\"measuresPlanType\":1}]}";
    }

    private String save(String endpoint, String body) throws Exception {
        // Requires state true and returns the fill id from the response, which lets a first save
        // hand its new id to the next call.
        return read(call(put(PUSH + endpoint), body).andExpect(jsonPath("$.state").value(true)), "$.value.pilotProjectFill.id");
    }

    private ResultActions examine(String fillId, int status) throws Exception {
        return call(post(PUSH + "pilotSpecificSchedulePushAndMeasurePushExamine"), "{\"id\":\"" + fillId + "\",\"status\":" + status + "}");
    }

    /** 填报记录及其两类推进情况的审核状态 */
    private String statuses(String fillId) {
        // Gives "fill/plan pushes/achievements", where each child part is the distinct statuses of
        // live rows joined by commas, so "1/1/1" means every live child has status 1. A child
        // table with no live rows makes MySQL's CONCAT return NULL.
        return jdbc.queryForObject("SELECT CONCAT(f.STATUS_, '/', (SELECT GROUP_CONCAT(DISTINCT STATUS_) FROM BIZ_PILOT_MEASURES_PUSH WHERE FILL_ID_ = f.ID_ AND IS_DELE_ = 0), "
                + "'/', (SELECT GROUP_CONCAT(DISTINCT STATUS_) FROM BIZ_PILOT_SPECIFIC_SCHEDULE_PUSH WHERE FILL_ID_ = f.ID_ AND IS_DELE_ = 0)) FROM BIZ_PILOT_PROJECT_FILL f WHERE f.ID_ = ?",
                String.class, fillId);
    }

    @Test
    void planCrudAndDeleteRefusedWhilePushed() throws Exception {
        // The plan is created with year, month, type and content only.
        call(post(PLAN), "{\"projectId\":\"" + projectId + "\",\"planYear\":2021,\"planMonth\":4,\"planType\":2,\"planContent\":\"搭平台\"}")
                .andExpect(jsonPath("$.state").value(true));
        // Exactly one plan must exist for the project.
        String planId = jdbc.queryForObject("SELECT ID_ FROM BIZ_PILOT_SPECIFIC_SCHEDULE WHERE PROJECT_ID_ = ?", String.class, projectId);
        // The partial update sends only the id and the new content.
        call(put(PLAN), "{\"id\":\"" + planId + "\",\"planContent\":\"改\"}").andExpect(jsonPath("$.state").value(true));
        call(post(PLAN + "query"), projectFilter("projectId")).andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].planContent").value("改"));

        // 已有推进情况的计划（按计划ID计数）不能删除；ggbDeleteById 不判断，计划与推进情况一并删除
        String pushId = insertMeasuresPush(null, planId, "推进中");
        // The refusal leaves the plan undeleted.
        call(delete(PLAN + planId), null).andExpect(jsonPath("$.state").value(false)).andExpect(jsonPath("$.message").value("计划已经在推进中，不能删除该计划！"));
        assertThat(row("BIZ_PILOT_SPECIFIC_SCHEDULE", planId)).containsEntry("IS_DELE_", 0);
        // ggbDeleteById skips the check, returns the plan id, and soft-deletes the plan and its
        // push together.
        call(delete(PLAN + "ggbDeleteById/" + planId), null).andExpect(jsonPath("$.value").value(planId));
        assertThat(row("BIZ_PILOT_SPECIFIC_SCHEDULE", planId)).containsEntry("IS_DELE_", 1);
        assertThat(row("BIZ_PILOT_MEASURES_PUSH", pushId)).containsEntry("IS_DELE_", 1);
        String other = insertPlan("无推进");
        // A plan with no push can be deleted through the plain endpoint.
        call(delete(PLAN + other), null).andExpect(jsonPath("$.state").value(true)).andExpect(jsonPath("$.message").value("删除成功！"));
        assertThat(row("BIZ_PILOT_SPECIFIC_SCHEDULE", other)).containsEntry("IS_DELE_", 1);
    }

    @Test
    void scheduleExportShowsOwnUnitUnlessAffirmed() throws Exception {
        insertMeasuresPush(null, insertPlan("导出计划"), "已开展的工作");
        String filter = projectFilter("s.PROJECT_ID_");
        // Exported as the owning unit, without admin rights.
        HSSFSheet sheet = export(mockMvc.perform(as(post(PLAN + "scheduleExport"), unit, false).content(filter)));
        // Row 1 holds the headers and row 2 the first data row. Cell 5 is the plan content and
        // cell 7 the completed work.
        assertThat(sheet.getRow(1).getCell(0).getStringCellValue()).isEqualTo("项目名称");
        assertThat(sheet.getRow(2).getCell(0).getStringCellValue()).isEqualTo("项目" + projectId);
        assertThat(sheet.getRow(2).getCell(5).getStringCellValue()).isEqualTo("导出计划");
        assertThat(sheet.getRow(2).getCell(7).getStringCellValue()).isEqualTo("已开展的工作");
        // Another org gets only the title and header rows (last row index 1). With isAffirm true
        // it also gets the data row (index 2).
        assertThat(export(mockMvc.perform(as(post(PLAN + "scheduleExport"), "other", false).content(filter))).getLastRowNum()).isEqualTo(1);
        assertThat(export(mockMvc.perform(as(post(PLAN + "scheduleExport").param("isAffirm", "true"), "other", false).content(filter))).getLastRowNum()).isEqualTo(2);
    }

    private HSSFSheet export(ResultActions result) throws Exception {
        // Parses the response bytes as an HSSF (.xls) workbook and returns its first sheet.
        return new HSSFWorkbook(new ByteArrayInputStream(result.andReturn().getResponse().getContentAsByteArray())).getSheetAt(0);
    }

    @Test
    void planPushDraftCommitReviewAndDetails() throws Exception {
        String planId = insertPlan("三月计划");
        String init = "{\"projectId\":\"" + projectId + "\",\"fillDate\":\"2021-03-15\"}";
        // Before any save, examineInit lists the month's plan without a fillId.
        call(post(PUSH + "examineInit"), init).andExpect(jsonPath("$.pilotSpecificScheduleList[0].planId").value(planId))
                .andExpect(jsonPath("$.pilotSpecificScheduleList[0].fillId").doesNotExist());

        String fileId = file();
        // No id and no status in the body: the save creates a flow-type-2 fill for month 3, owned
        // by the calling unit, as a draft.
        String fillId = save("pilotSpecificSchedulePushAndMeasurePushSave", body(null, null, planId, "推进中", fileId));
        assertThat(row("BIZ_PILOT_PROJECT_FILL", fillId)).containsEntry("FLOW_TYPE_", 2).containsEntry("FILL_MONTH_", 3).containsEntry("UNIT_ID_", unit);
        // The fill and both child kinds all start at 0.
        assertThat(statuses(fillId)).isEqualTo("0/0/0");
        String pushId = jdbc.queryForObject("SELECT ID_ FROM BIZ_PILOT_MEASURES_PUSH WHERE FILL_ID_ = ? AND PLAN_ID_ = ?", String.class, fillId, planId);
        // The file is linked to the plan push row, not to the fill.
        assertThat(fileBizId(fileId)).isEqualTo(pushId);
        // After the save, examineInit returns the plan together with its fill id, completed work
        // and files.
        call(post(PUSH + "examineInit"), init).andExpect(jsonPath("$.pilotSpecificScheduleList[0].fillId").value(fillId))
                .andExpect(jsonPath("$.pilotSpecificScheduleList[0].completedWork").value("推进中"))
                .andExpect(jsonPath("$.pilotSpecificScheduleList[0].defaultFileList[0].id").value(fileId));

        // 提交后不能再修改；两级审核，推进情况随填报记录同步状态
        save("pilotSpecificSchedulePushAndMeasurePushSaveCommit", body(fillId, null, planId, "已提交", fileId));
        // Committing with the fill id sets the fill and every child row to 1.
        assertThat(statuses(fillId)).isEqualTo("1/1/1");
        // A draft save is refused once the fill has been committed.
        call(put(PUSH + "pilotSpecificSchedulePushAndMeasurePushSave"), body(fillId, null, planId, "改", fileId))
                .andExpect(jsonPath("$.state").value(false)).andExpect(jsonPath("$.message").value("已开始审核不能修改！"));
        examine(fillId, 3).andExpect(jsonPath("$.state").value(true));
        // The final step, 5, returns a value whose title names this flow.
        examine(fillId, 5).andExpect(jsonPath("$.state").value(true)).andExpect(jsonPath("$.value.title").value("市级重大项目月度计划推进"));
        // The approval spreads to every child row.
        assertThat(statuses(fillId)).isEqualTo("5/5/5");
        // One log entry per step, with business type "6-2" for this flow.
        assertThat(logs(fillId)).containsExactly("0/0/6-2", "1/0/6-2", "3/0/6-2", "5/0/6-2");

        // With no earlier approved fill seeded in this test, getDetails has no
        // pilotProjectFillHistory.
        call(get(PUSH + "getDetails").param("id", fillId), null)
                .andExpect(jsonPath("$.municipalMajorProjectManagement.id").value(projectId))
                .andExpect(jsonPath("$.pilotMeasuresPushList[0].planContent").value("三月计划"))
                .andExpect(jsonPath("$.pilotMeasuresPushList[0].completedWork").value("已提交"))
                .andExpect(jsonPath("$.pilotMeasuresPushQuarterList[0]['1'][0].measuresId").value(planId))
                .andExpect(jsonPath("$.pilotSpecificSchedulePushList[0].resultName").value("成果"))
                .andExpect(jsonPath("$.pilotProjectFillHistory").doesNotExist());
        // 按项目ID取最近一次审核通过的记录
        call(get(PUSH + "getHisDetails").param("projectId", projectId), null).andExpect(jsonPath("$.pilotProjectFill.id").value(fillId));
        // The page is filtered on the fill's project column through the alias f.
        call(post(PUSH + "scheduleAndMeasurePushListByPage"), projectFilter("f.PROJECT_ID_"))
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].pilotProjectFill.flowType").value(2));
    }

    @Test
    void rejectedPushIsUpdatedAndCommittedByIdAndShowsLastApproved() throws Exception {
        String planId = insertPlan("三月计划");
        // An approved fill (status 5) for the previous month, with one push, acts as the last
        // approved record.
        String febFill = "t-" + UUID.randomUUID();
        jdbc.update("INSERT INTO BIZ_PILOT_PROJECT_FILL (ID_, PROJECT_ID_, FLOW_TYPE_, FILL_DATE_, STATUS_, IS_DELE_, CREATE_TIME_) VALUES (?, ?, 2, '2021-02-10', 5, 0, NOW())",
                febFill, projectId);
        insertMeasuresPush(febFill, planId, "二月已做");
        // Committed directly, so the log below has no draft entry before "1/0/6-2".
        String fillId = save("pilotSpecificSchedulePushAndMeasurePushSaveCommit", body(null, null, planId, "三月", file()));
        // Status 2 is applied to the fill and to all of its children.
        examine(fillId, 2).andExpect(jsonPath("$.state").value(true));
        assertThat(statuses(fillId)).isEqualTo("2/2/2");
        // 修改推进信息与审核状态：未传的集合不变
        call(put(PUSH + "pilotSpecificSchedulePushAndMeasurePushUpdate"), "{\"pilotProjectFill\":{\"id\":\"" + fillId + "\",\"projectId\":\"" + projectId
                + "\",\"fillDate\":\"2021-03-15\",\"status\":0}}").andExpect(jsonPath("$.state").value(true));
        // The update sent no lists, so the child rows stay but take the fill's new status 0.
        assertThat(statuses(fillId)).isEqualTo("0/0/0");
        // Commit by id through GET returns the fill id and sets all three parts to 1.
        call(get(PUSH + "pilotSpecificSchedulePushCommit").param("id", fillId), null).andExpect(jsonPath("$.value").value(fillId));
        assertThat(statuses(fillId)).isEqualTo("1/1/1");
        // Committing again while the fill has status 1 is refused.
        call(get(PUSH + "pilotSpecificSchedulePushCommit").param("id", fillId), null).andExpect(jsonPath("$.state").value(false));
        // Only the rejection carries approval result 1. The reset to 0 and the recommit are logged
        // as new entries.
        assertThat(logs(fillId)).containsExactly("1/0/6-2", "2/1/6-2", "0/0/6-2", "1/0/6-2");

        // Details show the current pushes and, as history, the previous approved fill with its own
        // pushes.
        call(get(PUSH + "getDetails").param("id", fillId), null)
                .andExpect(jsonPath("$.pilotMeasuresPushList[0].completedWork").value("三月"))
                .andExpect(jsonPath("$.pilotProjectFillHistory.id").value(febFill))
                .andExpect(jsonPath("$.pilotMeasuresPushHistoryList[0].completedWork").value("二月已做"));
        // getHisDetails returns the previous fill, because the current one is committed but not
        // approved.
        call(get(PUSH + "getHisDetails").param("projectId", projectId), null).andExpect(jsonPath("$.pilotProjectFill.id").value(febFill));
    }

    @Test
    void achievementRowsAndPlanPushRowsCrud() throws Exception {
        String fileId = file();
        // POST on the bare prefix creates one achievement row, returns its id as value, and links
        // the file to it.
        String id = read(call(post(PUSH), "{\"projectId\":\"" + projectId + "\",\"resultName\":\"A\",\"defaultFileList\":[{\"id\":\"" + fileId + "\"}]}")
                .andExpect(jsonPath("$.state").value(true)), "$.value");
        assertThat(fileBizId(fileId)).isEqualTo(id);
        // saveBatch answers with both created rows, giving three in all with the first.
        call(post(PUSH + "saveBatch"), "[{\"projectId\":\"" + projectId + "\",\"resultName\":\"B\"},{\"projectId\":\"" + projectId + "\",\"resultName\":\"C\"}]")
                .andExpect(jsonPath("$.value.length()").value(2));
        call(post(PUSH + "list"), projectFilter("projectId")).andExpect(jsonPath("$.total").value(3));
        call(post(PUSH + "queryNoPage"), projectFilter("projectId")).andExpect(jsonPath("$.length()").value(3));
        // Delete by path returns the removed id, and removeByIds then takes the remaining two as a
        // comma-joined list.
        call(delete(PUSH + id), null).andExpect(jsonPath("$.value").value(id));
        String ids = String.join(",", jdbc.queryForList("SELECT ID_ FROM BIZ_PILOT_SPECIFIC_SCHEDULE_PUSH WHERE PROJECT_ID_ = ? AND IS_DELE_ = 0", String.class, projectId));
        call(delete(PUSH + "removeByIds").param("ids", ids), null).andExpect(jsonPath("$.state").value(true));
        // queryNoPage returns a bare array, empty once all rows are gone.
        call(post(PUSH + "queryNoPage"), projectFilter("projectId")).andExpect(jsonPath("$.length()").value(0));

        // measuresId "p1" is a literal that refers to no seeded plan, and the create succeeds
        // anyway.
        call(post(MEASURES_PUSH), "{\"projectId\":\"" + projectId + "\",\"measuresId\":\"p1\",\"isOver\":\"1\"}").andExpect(jsonPath("$.state").value(true));
        String pushId = jdbc.queryForObject("SELECT ID_ FROM BIZ_PILOT_MEASURES_PUSH WHERE PROJECT_ID_ = ?", String.class, projectId);
        // The partial update changes only isOver, which query then reads back as "3".
        call(put(MEASURES_PUSH), "{\"id\":\"" + pushId + "\",\"isOver\":\"3\"}").andExpect(jsonPath("$.state").value(true));
        call(post(MEASURES_PUSH + "query"), projectFilter("projectId")).andExpect(jsonPath("$.rows[0].measuresId").value("p1"))
                .andExpect(jsonPath("$.rows[0].isOver").value("3"));
        call(delete(MEASURES_PUSH + pushId), null).andExpect(jsonPath("$.state").value(true));
        // Deletion through this endpoint is soft as well.
        assertThat(row("BIZ_PILOT_MEASURES_PUSH", pushId)).containsEntry("IS_DELE_", 1);
    }
}
