/*
 * Exercises the approval-log endpoints through MockMvc against the real database. It covers
 * creating a status log with its audit row, batch creation with per-business numbering and audit
 * closing, lookup of the latest log for a status, the process trail, the inherited CRUD of both
 * controllers, and their listing in the Swagger docs. Each test works under a random business id
 * prefix, and cleanup deletes every log and audit row whose business id starts with it, including
 * suffixed ids such as the batch's "-other".
 */
package com.alrania.reform.approvalLog;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class ApprovalLogTest {

    private static final String LOG = "/approvalLog/bizAchieveStatusLog/v1/";
    private static final String AUDIT = "/approvalLog/bizAuditResult/v1/";

    @Resource
    private MockMvc mockMvc;

    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * JUnit creates a new instance for each test method by default, so each test gets its own
     * prefix.
     */
    private final String bizId = "test-" + UUID.randomUUID();

    /**
     * Runs after each test even when an assertion failed, so leftover rows cannot disturb later
     * runs.
     */
    @AfterEach
    void cleanUp() {
        jdbcTemplate.update("DELETE FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ LIKE ?", bizId + "%");
        jdbcTemplate.update("DELETE FROM BIZ_AUDIT_RESULT WHERE BIZ_ID_ LIKE ?", bizId + "%");
    }

    /**
     * Sends one create request as user u7 of org o7 with business type 1. Extra params come as
     * alternating name/value pairs, so an odd-length array, for example three values, reads index
     * 3 and throws ArrayIndexOutOfBoundsException.
     */
    private void step(String id, String status, int approvalResults, String... nameValues) throws Exception {
        MockHttpServletRequestBuilder request = put(LOG + "createAchieveStatusLogAndAuditResult").header("X-User-Id", "u7").header("X-Org-Id", "o7")
                .param("bizId", id).param("bizType", "1").param("status", status)
                .param("approvalResults", String.valueOf(approvalResults)).param("itemTitle", "步骤" + status);
        for (int i = 0; i < nameValues.length; i += 2) {
            request.param(nameValues[i], nameValues[i + 1]);
        }
        mockMvc.perform(request).andExpect(status().isOk()).andExpect(jsonPath("$.state").value(true));
    }

    @Test
    void createRecordsLogAndOpensAuditRow() throws Exception {
        // 日期时间参数按 ISO 格式
        step(bizId, "1", 0, "planCompleteDate", "2026-12-31T18:00:00");
        // SN_ 1 is the step number of the first log for a new business id; the two headers become
        // the operator and the creating org.
        Map<String, Object> log = jdbcTemplate.queryForMap("SELECT * FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ?", bizId);
        assertThat(log.get("SN_")).isEqualTo(1);
        assertThat(log.get("OPERATE_USER_ID_")).isEqualTo("u7");
        assertThat(log.get("CREATE_ORG_ID_")).isEqualTo("o7");
        // The audit row opened by this step starts at approval status 0 and records the same user
        // as sender.
        Map<String, Object> audit = jdbcTemplate.queryForMap("SELECT * FROM BIZ_AUDIT_RESULT WHERE BIZ_ID_ = ?", bizId);
        assertThat(audit.get("APPROVAL_STATUS_")).isEqualTo(0);
        assertThat(audit.get("SEND_USER_ID_")).isEqualTo("u7");
        // The value comes back as a JDBC Timestamp, whose text form adds the ".0" fraction.
        assertThat(audit.get("PLAN_COMPLETE_DATE_")).hasToString("2026-12-31 18:00:00.0");
    }

    @Test
    void batchNumbersStepsAndClosesAuditRows() throws Exception {
        // Four items, with another business id placed between the steps of this one, show that
        // numbering runs per business id and not per position: statuses 1, 2 and 3 get sn 1, 2 and
        // 3, and the other id gets sn 1.
        String body = "[{\"bizId\":\"" + bizId + "\",\"status\":\"1\",\"approvalResults\":0},"
                + "{\"bizId\":\"" + bizId + "\",\"status\":\"2\",\"approvalResults\":1},"
                + "{\"bizId\":\"" + bizId + "-other\",\"status\":\"1\",\"approvalResults\":0},"
                + "{\"bizId\":\"" + bizId + "\",\"status\":\"3\",\"approvalResults\":0,\"finish\":true}]";
        mockMvc.perform(put(LOG + "createAchieveStatusLogAndAuditResultBatch").contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(jsonPath("$.state").value(true));
        assertThat(jdbcTemplate.queryForList("SELECT SN_ FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ? ORDER BY STATUS_", Integer.class, bizId))
                .containsExactly(1, 2, 3);
        assertThat(jdbcTemplate.queryForObject("SELECT SN_ FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ?", Integer.class, bizId + "-other"))
                .isEqualTo(1);
        // 三步：第一步打开，第二步驳回关闭并再打开，第三步同意关闭且流程结束不再打开
        List<Map<String, Object>> audits = jdbcTemplate.queryForList(
                "SELECT APPROVAL_STATUS_, APPROVAL_RESULTS_ FROM BIZ_AUDIT_RESULT WHERE BIZ_ID_ = ? ORDER BY SEND_DATE_, LAST_TIME_", bizId);
        // The finish flag on the third item is what leaves two audit rows instead of three.
        assertThat(audits).hasSize(2);
        // Status 1 on both rows means no audit row of this business id is left open after the
        // batch.
        assertThat(audits).extracting(m -> m.get("APPROVAL_STATUS_")).containsOnly(1);
        assertThat(audits).extracting(m -> m.get("APPROVAL_RESULTS_")).containsExactlyInAnyOrder(2, 1);
    }

    @Test
    void latestLogByStatusAndProcessTrail() throws Exception {
        // Status 1 is used twice, so finding sn 3 shows the lookup returns the latest log for that
        // status and not the first.
        step(bizId, "1", 0);
        step(bizId, "2", 1);
        step(bizId, "1", 0);
        mockMvc.perform(put(LOG + "queryAchieveStatusLogByBizIdAndStatus").param("bizId", bizId).param("status", "1"))
                .andExpect(jsonPath("$.sn").value(3));
        // The trail holds all three steps in creation order, with statuses 1, 2 and 1.
        mockMvc.perform(post(LOG + "process/" + bizId))
                .andExpect(jsonPath("$.length()").value(3))
                .andExpect(jsonPath("$[0].status").value("1"))
                .andExpect(jsonPath("$[1].status").value("2"))
                .andExpect(jsonPath("$[2].sn").value(3));
    }

    @Test
    void inheritedCrudOfLogAndAuditResult() throws Exception {
        // Both controllers inherit the same generic endpoints: POST base to create, PUT base to
        // update by id, POST base plus query for a filtered page, and DELETE base plus id. The
        // same script runs against each one.
        for (String base : new String[]{LOG, AUDIT}) {
            mockMvc.perform(post(base).contentType(MediaType.APPLICATION_JSON).content("{\"bizId\":\"" + bizId + "\",\"itemTitle\":\"a\"}"))
                    .andExpect(jsonPath("$.state").value(true));
            String table = base.equals(LOG) ? "BIZ_ACHIEVE_STATUS_LOG" : "BIZ_AUDIT_RESULT";
            // The id is read from the table because the create response is only checked for its
            // state flag.
            String id = jdbcTemplate.queryForObject("SELECT ID_ FROM " + table + " WHERE BIZ_ID_ = ?", String.class, bizId);
            // The update sends only id and itemTitle. The later query still finds the row by
            // bizId, so the partial update kept that column.
            mockMvc.perform(put(base).contentType(MediaType.APPLICATION_JSON).content("{\"id\":\"" + id + "\",\"itemTitle\":\"b\"}"))
                    .andExpect(jsonPath("$.state").value(true));
            mockMvc.perform(post(base + "query").contentType(MediaType.APPLICATION_JSON)
                            .content("{\"querys\":[{\"property\":\"bizId\",\"value\":\"" + bizId + "\",\"operation\":\"EQUAL\"}]}"))
                    .andExpect(jsonPath("$.total").value(1))
                    .andExpect(jsonPath("$.rows[0].itemTitle").value("b"));
            mockMvc.perform(delete(base + id)).andExpect(jsonPath("$.state").value(true));
            // A count of zero shows that this delete removes the row rather than flagging it.
            assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE BIZ_ID_ = ?", Integer.class, bizId)).isZero();
        }
    }

    @Test
    void apiDocsListTheControllers() throws Exception {
        // Springfox serves the v2 spec per Docket group; group_biz must include the process path
        // and the tag of one of these controllers.
        mockMvc.perform(get("/v2/api-docs").param("group", "group_biz"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.paths['/approvalLog/bizAchieveStatusLog/v1/process/{bizId}']").exists())
                .andExpect(jsonPath("$.tags[*].name", hasItem("功能审批--通用意见结果记录表")));
    }
}
