/*
 * Tests two fill flows on one project: experience promotion, stored as flow type 3, and brand
 * visibility, stored as flow type 4. Each test saves a fill with its push rows through the
 * endpoints. It then checks the fill row, the single live push row, the file linked to it and the
 * ordered status log by JDBC, and walks the review steps. Request bodies are built by string
 * concatenation around the project id from MajorProjectsTestSupport.
 */
package com.alrania.reform.majorProjects;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

/**
 * 经验推广（流程 3）与品牌显示度（流程 4）
 */
class ExperienceBrandPushTest extends MajorProjectsTestSupport {

    /**
     * Endpoint names are appended to these prefixes.
     */
    private static final String EXP = "/majorProjects/bizPilotExperiencePush/v1/";
    private static final String BRAND = "/majorProjects/bizPilotBrandPush/v1/";

    /**
     * The saveDraftOrCommit body always has exactly one push item with promotion type 1 and one
     * attached file. status and fillId are left out of the JSON entirely when null, so the first
     * save goes through the insert path with server defaults. content is inserted unescaped.
     */
    private ResultActions saveExperience(String fillId, Integer status, String content, String fileId) throws Exception {
        return call(put(EXP + "saveDraftOrCommit"), "{" + (status == null ? "" : "\"status\":" + status + ",") + "\"pilotExperiencePushList\":[{\"projectId\":\"" + projectId + "\","
                + (fillId == null ? "" : "\"fillId\":\"" + fillId + "\",") + "\"promotionType\":1,\"promotionContent\":\"" + content + "\","
                + "\"defaultFileList\":[{\"id\":\"" + fileId + "\"}]}]}");
    }

    private String fillOf(String flowType) {
        // flowType is spliced into the SQL as a literal. Exactly one fill must exist for the
        // project and flow type, or queryForObject throws.
        return jdbc.queryForObject("SELECT ID_ FROM BIZ_PILOT_PROJECT_FILL WHERE PROJECT_ID_ = ? AND FLOW_TYPE_ = " + flowType, String.class, projectId);
    }

    private String onlyPush(String table) {
        // Exactly one live push row (IS_DELE_ 0) must exist in the table for the project, so this
        // fails if a save leaves an older row alive beside the new one.
        return jdbc.queryForObject("SELECT ID_ FROM " + table + " WHERE PROJECT_ID_ = ? AND IS_DELE_ = 0", String.class, projectId);
    }

    @Test
    void experienceDraftCommitReviewAndHistory() throws Exception {
        // An empty push list is refused with state false and its own message before anything is
        // checked further.
        call(put(EXP + "saveDraftOrCommit"), "{\"status\":0,\"pilotExperiencePushList\":[]}")
                .andExpect(jsonPath("$.state").value(false)).andExpect(jsonPath("$.message").value("经验推广情况不能为空！"));
        String fileId = file();
        // No status is sent. The response value is the project id, and the created fill is read as
        // a draft (STATUS_ 0) owned by the calling unit.
        saveExperience(null, null, "新闻发布会", fileId).andExpect(jsonPath("$.state").value(true)).andExpect(jsonPath("$.value").value(projectId));
        String fillId = fillOf("3");
        assertThat(row("BIZ_PILOT_PROJECT_FILL", fillId)).containsEntry("STATUS_", 0).containsEntry("UNIT_ID_", unit);
        // Saving links the uploaded file by setting its BIZ_ID_ to the id of the new push row.
        assertThat(fileBizId(fileId)).isEqualTo(onlyPush("BIZ_PILOT_EXPERIENCE_PUSH"));
        call(post(EXP + "queryHistory"), projectFilter("projectId"))
                .andExpect(jsonPath("$.value[0].id").value(fillId))
                .andExpect(jsonPath("$.value[0].pilotExperiencePushList[0].promotionContent").value("新闻发布会"))
                .andExpect(jsonPath("$.value[0].pilotExperiencePushList[0].defaultFileList[0].id").value(fileId));

        // 带填报ID再次保存为提交：推广情况整体替换，提交后不能修改
        saveExperience(fillId, 1, "现场观摩会", fileId).andExpect(jsonPath("$.state").value(true));
        // onlyPush still finds a single row after the second save. So the push list was replaced,
        // not extended, and the new row points back to the same fill.
        assertThat(row("BIZ_PILOT_PROJECT_FILL", fillId)).containsEntry("STATUS_", 1);
        String pushId = onlyPush("BIZ_PILOT_EXPERIENCE_PUSH");
        assertThat(row("BIZ_PILOT_EXPERIENCE_PUSH", pushId)).containsEntry("PROMOTION_CONTENT_", "现场观摩会").containsEntry("FILL_ID_", fillId);
        // Once the fill has status 1, even a save with status 0 is refused.
        saveExperience(fillId, 0, "改", fileId).andExpect(jsonPath("$.message").value("已开始审核不能修改！"));

        // %d is filled with the review status for each step below.
        String review = "{\"id\":\"" + fillId + "\",\"status\":%d,\"approvalComments\":\"意见\"}";
        // A review to status 0 is refused. Statuses 3 and then 5 are accepted, and the last one
        // leaves the fill at 5.
        call(post(EXP + "updateAuditStatus"), String.format(review, 0)).andExpect(jsonPath("$.state").value(false));
        call(post(EXP + "updateAuditStatus"), String.format(review, 3)).andExpect(jsonPath("$.state").value(true));
        call(post(EXP + "updateAuditStatus"), String.format(review, 5)).andExpect(jsonPath("$.message").value("操作成功"));
        assertThat(row("BIZ_PILOT_PROJECT_FILL", fillId)).containsEntry("STATUS_", 5);
        // Each step, the first draft save included, adds one log row in SN_ order. The business
        // type column ends in "-3", matching the flow type of this fill.
        assertThat(logs(fillId)).containsExactly("0/0/6-3", "1/0/6-3", "3/0/6-3", "5/0/6-3");
    }

    @Test
    void experienceRowsDetailPageBatchSaveAndDelete() throws Exception {
        String fileId = file();
        saveExperience(null, 0, "总结推广会", fileId);
        String pushId = onlyPush("BIZ_PILOT_EXPERIENCE_PUSH");
        // detailedById takes a push row id and returns that row with its file list.
        call(post(EXP + "detailedById").param("id", pushId), null)
                .andExpect(jsonPath("$.value.promotionContent").value("总结推广会")).andExpect(jsonPath("$.value.defaultFileList[0].id").value(fileId));
        // In saveOrUpdateList, an item with an id updates that row and an item without one inserts
        // a new row, giving two rows for the project.
        call(post(EXP + "saveOrUpdateList"), "[{\"id\":\"" + pushId + "\",\"promotionContent\":\"改后\"},{\"projectId\":\"" + projectId + "\",\"promotionContent\":\"新增\"}]")
                .andExpect(jsonPath("$.state").value(true));
        call(post(EXP + "queryByPage"), projectFilter("projectId")).andExpect(jsonPath("$.value.total").value(2));
        assertThat(row("BIZ_PILOT_EXPERIENCE_PUSH", pushId)).containsEntry("PROMOTION_CONTENT_", "改后");

        // The ids are read without an IS_DELE_ filter and joined by commas, which is the form
        // removeByIds takes.
        String ids = String.join(",", jdbc.queryForList("SELECT ID_ FROM BIZ_PILOT_EXPERIENCE_PUSH WHERE PROJECT_ID_ = ?", String.class, projectId));
        call(post(EXP + "removeByIds").param("ids", ids), null).andExpect(jsonPath("$.state").value(true));
        call(post(EXP + "queryByPage"), projectFilter("projectId")).andExpect(jsonPath("$.value.total").value(0));
        // Removing the push rows also deletes the file attached to the first one from SYS_FILE.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM SYS_FILE WHERE ID_ = ?", Integer.class, fileId)).isZero();
    }

    @Test
    void brandSaveUpdateReviewAndHistory() throws Exception {
        String fileId = file();
        // The brand save takes the fill and its push list as separate objects, and attaches files
        // through an "ids" array rather than defaultFileList.
        call(post(BRAND + "save"), "{\"pilotProjectFill\":{\"projectId\":\"" + projectId + "\",\"fillDate\":\"2021-05-10\",\"status\":0},"
                + "\"pilotBrandPushList\":[{\"effectForm\":1,\"propulsiveDetailed\":\"全国会议交流\",\"ids\":[\"" + fileId + "\"]}]}")
                .andExpect(jsonPath("$.message").value("添加成功"));
        String fillId = fillOf("4");
        // Month and quarter come from the fill date: a May date gives FILL_MONTH_ 5, and months 4
        // to 6 form FILL_QUARTER_ 2.
        assertThat(row("BIZ_PILOT_PROJECT_FILL", fillId)).containsEntry("STATUS_", 0).containsEntry("FILL_MONTH_", 5).containsEntry("FILL_QUARTER_", 2);
        assertThat(fileBizId(fileId)).isEqualTo(onlyPush("BIZ_PILOT_BRAND_PUSH"));
        // findByHis takes the project id under the parameter name id and answers with a bare JSON
        // array, hence the $[0] paths.
        call(post(BRAND + "findByHis").param("id", projectId), null)
                .andExpect(jsonPath("$[0].id").value(fillId)).andExpect(jsonPath("$[0].pilotBrandPushList[0].files[0].id").value(fileId));

        // This body keeps the fill id, sets status 1 and brings a single push item with no files.
        String update = "{\"pilotProjectFill\":{\"id\":\"" + fillId + "\",\"projectId\":\"" + projectId + "\",\"fillDate\":\"2021-05-10\",\"status\":1},"
                + "\"pilotBrandPushList\":[{\"effectForm\":2,\"propulsiveDetailed\":\"全市推广\"}]}";
        call(post(BRAND + "update"), update).andExpect(jsonPath("$.message").value("更新成功"));
        // The update replaced the push list: one live row remains, now with EFFECT_FORM_ 2.
        assertThat(row("BIZ_PILOT_BRAND_PUSH", onlyPush("BIZ_PILOT_BRAND_PUSH"))).containsEntry("EFFECT_FORM_", 2);
        // Sending the same update again is refused, because the fill already has status 1.
        call(post(BRAND + "update"), update).andExpect(jsonPath("$.message").value("已开始审核不能修改！"));

        String review = "{\"id\":\"" + fillId + "\",\"status\":%d,\"approvalComments\":\"退回\"}";
        // Status 2 on a committed fill is accepted. After it, a review to 3 is refused because the
        // fill is no longer under review.
        call(post(BRAND + "updateByStatus"), String.format(review, 2)).andExpect(jsonPath("$.message").value("修改成功"));
        assertThat(row("BIZ_PILOT_PROJECT_FILL", fillId)).containsEntry("STATUS_", 2);
        call(post(BRAND + "updateByStatus"), String.format(review, 3)).andExpect(jsonPath("$.message").value("该记录不在审核中，不能审核！"));
        // Only the status-2 entry carries 1 in the middle field, the others 0. The query below
        // reads SN_ 3, the third entry in this list, so log sequence numbers start at 1.
        assertThat(logs(fillId)).containsExactly("0/0/6-4", "1/0/6-4", "2/1/6-4");
        assertThat(jdbc.queryForObject("SELECT APPROVAL_COMMENTS_ FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ? AND SN_ = 3", String.class, fillId)).isEqualTo("退回");
    }
}
