/*
 * Exercises the work-report HTTP endpoints through MockMvc and then checks the database rows they
 * leave behind. One test takes a report through create, edit, partial update, filtered query and
 * delete. The other checks the per-user pending-task counts that countNum returns after a
 * work-news item is submitted for review.
 */
package com.alrania.reform.fill;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class WorkReportTest extends FillTestSupport {

    private static final String BASE = "/fill/bizReformWorkReport/v1/";

    @Test
    void reportJobs() throws Exception {
        // The file id is linked to the report through "ids". The query below must return it in
        // fileList, and the delete at the end must remove the SYS_FILE row.
        String fileId = file("r1");
        call(post(BASE + "save"), orgA, Map.of("reportName", "1", "reportYear", 2024, "reportQuarter", 2, "ids", List.of(fileId)))
                .andExpect(jsonPath("$.message").value("添加成功"));
        // Save answers only with a message, so the new id is read back by its creating org;
        // queryForObject needs exactly one report for orgA here.
        String id = jdbc.queryForObject("SELECT ID_ FROM BIZ_REFORM_WORK_REPORT WHERE CREATE_ORG_ID_ = ?", String.class, orgA);
        // Sending the id turns save into an edit. The quarter moves from 2 to 3, and the row check
        // below confirms it together with the remarks written through the separate update
        // endpoint.
        call(post(BASE + "save"), orgA, Map.of("id", id, "reportName", "1", "reportQuarter", 3))
                .andExpect(jsonPath("$.message").value("修改成功"));
        call(post(BASE + "update"), orgA, Map.of("id", id, "remarks", "备注")).andExpect(jsonPath("$.message").value("修改成功"));
        assertThat(jdbc.queryForMap("SELECT REPORT_QUARTER_, REMARKS_ FROM BIZ_REFORM_WORK_REPORT WHERE ID_ = ?", id))
                .containsEntry("REPORT_QUARTER_", 3).containsEntry("REMARKS_", "备注");

        call(post(BASE + "query"), orgA, filter("createOrgId", orgA, "EQUAL"))
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].fileList[0].id").value(fileId));

        // The report is only flagged as deleted (IS_DELE_ becomes "1"), but its attached file row
        // is removed outright.
        call(post(BASE + "delete").param("id", id), orgA, null).andExpect(jsonPath("$.message").value("删除成功"));
        assertThat(jdbc.queryForObject("SELECT IS_DELE_ FROM BIZ_REFORM_WORK_REPORT WHERE ID_ = ?", String.class, id)).isEqualTo("1");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM SYS_FILE WHERE ID_ = ?", Integer.class, fileId)).isZero();
    }

    @Test
    void countNumCountsOpenTasksHandedOnWithinTheUnit() throws Exception {
        // 用户 u1 提交工作动态待审核：本单位其他用户有一件待处理，u1 自己没有
        call(post("/fill/bizWorkNews/v1/saveOrUpdateEntity"), orgA, Map.of("title", prefix, "status", 1))
                .andExpect(jsonPath("$.state").value(true));
        // A second user of the same org gets one entry, of type "10" with num 1. The submitter and
        // a user of orgB both get an empty list, so the count is limited to the unit and leaves
        // out the caller's own submissions.
        call(get(BASE + "countNum"), orgA, "u2", false, null)
                .andExpect(jsonPath("$.length()").value(1))
                .andExpect(jsonPath("$[0].type").value("10")).andExpect(jsonPath("$[0].num").value(1));
        call(get(BASE + "countNum"), orgA, "u1", false, null).andExpect(jsonPath("$.length()").value(0));
        call(get(BASE + "countNum"), orgB, "u2", false, null).andExpect(jsonPath("$.length()").value(0));
    }
}
