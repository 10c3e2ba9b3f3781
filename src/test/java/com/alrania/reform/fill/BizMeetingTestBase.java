/*
 * Shared base for the meeting-management integration tests: it starts the Spring context with
 * MockMvc, sends requests as a non-admin unit, and seeds rows straight into the database through
 * JdbcTemplate. Every seeded ID comes from newId, which puts the per-instance random tag in front,
 * and cleanUp runs after each test to delete rows whose ID, creating org, task text or unit ID
 * starts with that tag. Each seeding helper returns the new ID, so a test chains them, for example
 * event first and then details with that event ID. sheet and logs read results back for
 * assertions.
 */
package com.alrania.reform.fill;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Resource;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * 会议管理测试共用：本测试独有的单位与数据（以 tag 开头），测试后按 tag 删除
 */
@SpringBootTest
@AutoConfigureMockMvc
abstract class BizMeetingTestBase {

    @Resource
    protected MockMvc mockMvc;
    @Resource
    protected JdbcTemplate jdbc;

    private static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * Counter behind newId; it starts at 0, so the first seeded ID is tag-1.
     */
    private final AtomicInteger seq = new AtomicInteger();

    /**
     * Random for each test instance, so each test's rows carry their own prefix; office, unitA and
     * unitB reuse it, so those units also match the cleanup patterns.
     */
    protected final String tag = "t-" + UUID.randomUUID();
    protected final String office = tag + "-office";
    protected final String unitA = tag + "-a";
    protected final String unitB = tag + "-b";

    @AfterEach
    void cleanUp() {
        String[] tables = {"BIZ_MEETING_EVENT", "BIZ_MEETING_EVENT_PUSH", "BIZ_MEETING_DOCUMENTS_CONSIDERED", "BIZ_MEETING_DOCUMENTS_PUSH",
                "BIZ_MEETING_NOTICE", "BIZ_ACHIEVE_STATUS_LOG", "BIZ_AUDIT_RESULT"};
        for (String table : tables) {
            // Only the table name is concatenated, and it comes from the fixed array. Matching ID_
            // as well as CREATE_ORG_ID_ also catches rows seeded by event, which sets no
            // CREATE_ORG_ID_.
            jdbc.update("DELETE FROM " + table + " WHERE CREATE_ORG_ID_ LIKE ? OR ID_ LIKE ?", tag + "%", tag + "%");
        }
        // Detail rows are matched by their task text, so a test must pass details a task that
        // begins with tag or the row is left behind.
        jdbc.update("DELETE FROM BIZ_MEETING_EVENT_DETAILS WHERE MEETING_TASK_ LIKE ?", tag + "%");
        // Unit links are matched by unit ID, so only links to tag-prefixed units such as unitA and
        // unitB are removed.
        jdbc.update("DELETE FROM BIZ_MEETING_EVENT_DETAILS_UNIT WHERE UNIT_ID_ LIKE ?", tag + "%");
        jdbc.update("DELETE FROM BIZ_MEETING_COOPERATIVE_UNIT WHERE UNIT_ID_ LIKE ?", tag + "%");
        jdbc.update("DELETE FROM SYS_FILE WHERE ID_ LIKE ?", tag + "%");
    }

    /**
     * 以某单位身份（非管理员）调用，body 为 null 时不带请求体
     */
    protected ResultActions call(MockHttpServletRequestBuilder request, String org, Object body) throws Exception {
        // Identity travels in headers: X-Admin is fixed to false and the user ID is the tag
        // itself.
        request.header("X-Org-Id", org).header("X-Org-Name", org + "名").header("X-User-Id", tag).header("X-Admin", "false");
        if (body != null) {
            request.contentType(MediaType.APPLICATION_JSON).content(MAPPER.writeValueAsString(body));
        }
        // No HTTP status is asserted here; callers add their own expectations to the returned
        // ResultActions.
        return mockMvc.perform(request);
    }

    protected ResultActions post(String url, String org, Object body) throws Exception {
        return call(MockMvcRequestBuilders.post(url), org, body);
    }

    /**
     * 查询条件：若干对「列, 值」的相等条件
     */
    protected static Map<String, Object> filter(Object... pairs) {
        List<Map<String, Object>> querys = new ArrayList<>();
        // The arguments must come in pairs, since pairs[i + 1] is read without a check, and Map.of
        // rejects a null value. Example: filter("NAME_", "x", "SEND_STATUS_", 1) gives querys with
        // two EQUAL entries, NAME_=x and SEND_STATUS_=1.
        for (int i = 0; i < pairs.length; i += 2) {
            querys.add(Map.of("property", pairs[i], "value", pairs[i + 1], "operation", "EQUAL"));
        }
        return Map.of("querys", querys);
    }

    protected String one(String sql, Object... args) {
        // queryForObject expects exactly one row; zero rows or several rows throw instead of
        // returning null.
        return jdbc.queryForObject(sql, String.class, args);
    }

    protected String newId() {
        // IDs run tag-1, tag-2 and so on within one test instance, so every seeded row matches the
        // cleanup by ID_.
        return tag + "-" + seq.incrementAndGet();
    }

    protected String file() {
        String id = newId();
        jdbc.update("INSERT INTO SYS_FILE (ID_, FILE_NAME_, CREATE_TIME_) VALUES (?, 'a.pdf', NOW())", id);
        return id;
    }

    protected String event(String name, int sendStatus) {
        String id = newId();
        // IS_DELE_ '0' marks the event as not deleted; the caller chooses the send status.
        jdbc.update("INSERT INTO BIZ_MEETING_EVENT (ID_, MEETING_NAME_, SEND_STATUS_, IS_DELE_) VALUES (?, ?, ?, '0')", id, name, sendStatus);
        return id;
    }

    /**
     * 交办事项及其单位（type 1：责任单位，2：配合单位）
     */
    protected String details(String eventId, String task, String... unitTypeAndIds) {
        String id = newId();
        // Every seeded detail starts with ABUTMENT_STATUS_ 1.
        jdbc.update("INSERT INTO BIZ_MEETING_EVENT_DETAILS (ID_, MEETING_EVENT_ID_, MEETING_TASK_, ABUTMENT_STATUS_) VALUES (?, ?, ?, 1)", id, eventId, task);
        // The varargs come as type and unit pairs. For example, details(ev, task, "1", unitA, "2",
        // unitB) adds a type-1 link for unitA and a type-2 link for unitB, each named as the unit
        // ID plus 名.
        for (int i = 0; i < unitTypeAndIds.length; i += 2) {
            jdbc.update("INSERT INTO BIZ_MEETING_EVENT_DETAILS_UNIT (ID_, EVENT_DETAILS_ID_, EVENT_ID_, UNIT_TYPE_, UNIT_ID_, UNIT_NAME_) VALUES (?, ?, ?, ?, ?, ?)",
                    newId(), id, eventId, unitTypeAndIds[i], unitTypeAndIds[i + 1], unitTypeAndIds[i + 1] + "名");
        }
        return id;
    }

    protected static Map<String, Object> unit(String unitId) {
        // Uses the same naming rule as the links written by details, so a unit name in a request
        // body matches a seeded one.
        return Map.of("unitId", unitId, "unitName", unitId + "名");
    }

    /**
     * 导出的工作簿：第 0 行标题，第 1 行表头，第 2 行起为数据
     */
    protected static HSSFSheet sheet(ResultActions result) throws Exception {
        // The raw bytes are read because HSSFWorkbook parses the binary .xls format; only the
        // first sheet is returned.
        byte[] bytes = result.andReturn().getResponse().getContentAsByteArray();
        return new HSSFWorkbook(new ByteArrayInputStream(bytes)).getSheetAt(0);
    }

    protected List<Map<String, Object>> logs(String bizId) {
        // Ordering by SN_ gives the log steps in the sequence that the tests compare them in.
        return jdbc.queryForList("SELECT * FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ? ORDER BY SN_", bizId);
    }
}
