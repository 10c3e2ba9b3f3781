/*
 * Base for the major-project tests. Before each test it inserts one project row with a random id,
 * owned by a random unit, and after each test it deletes every row tied to that project id. call
 * sends requests as that unit without admin rights, while as lets a test choose another org or the
 * admin flag. The remaining helpers read rows, file links and the ordered status log through JDBC,
 * and build the query filter that limits list endpoints to this project.
 */
package com.alrania.reform.majorProjects;

import com.jayway.jsonpath.JsonPath;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 市级重大项目测试共用：每个测试一个自己的项目（责任单位 unit），结束时删除该项目的全部数据
 */
@SpringBootTest
@AutoConfigureMockMvc
abstract class MajorProjectsTestSupport {

    /**
     * Tables that hold a PROJECT_ID_ column, cleared by project id in cleanUp.
     */
    private static final String[] TABLES = {"BIZ_PILOT_PROJECT_FILL", "BIZ_PILOT_MEASURES_PUSH", "BIZ_PILOT_SPECIFIC_SCHEDULE_PUSH", "BIZ_PILOT_EXPERIENCE_PUSH",
            "BIZ_PILOT_BRAND_PUSH", "BIZ_PILOT_SPECIFIC_SCHEDULE", "BIZ_PILOT_SPECIFIC_MEASURES", "BIZ_PILOT_SPECIFIC_MEASURES_HISTORY"};

    @Resource
    protected MockMvc mockMvc;
    @Resource
    protected JdbcTemplate jdbc;

    /**
     * unit and projectId are new for each test instance, so tests do not see each other's rows.
     */
    protected final String unit = "t-" + UUID.randomUUID();
    protected final String projectId = "t-" + UUID.randomUUID();

    @BeforeEach
    void insertProject() {
        // The project is written directly with fixed flag values. Its name, 项目 + projectId, is
        // what later tests expect to see in responses.
        jdbc.update("INSERT INTO BIZ_MUNICIPAL_MAJOR_PROJECT_MANAGEMENT (ID_, PROJECT_NAME_, UNIT_ID_, UNIT_NAME_, SEND_STATUS_, CLOSING_, IS_DELE_, CREATE_TIME_) "
                + "VALUES (?, ?, ?, '测试单位', 1, 1, 0, NOW())", projectId, "项目" + projectId, unit);
    }

    @AfterEach
    void cleanUp() {
        // Status logs and audit results hang off fill and history ids, not the project. So they
        // are deleted first, while the subquery can still find those parent rows.
        for (String table : new String[]{"BIZ_ACHIEVE_STATUS_LOG", "BIZ_AUDIT_RESULT"}) {
            jdbc.update("DELETE FROM " + table + " WHERE BIZ_ID_ IN (SELECT ID_ FROM BIZ_PILOT_PROJECT_FILL WHERE PROJECT_ID_ = ? "
                    + "UNION SELECT ID_ FROM BIZ_PILOT_SPECIFIC_MEASURES_HISTORY WHERE PROJECT_ID_ = ?)", projectId, projectId);
        }
        // file() stores the project id as FILE_NAME_, so this removes every file the test created,
        // whether or not a save linked it.
        jdbc.update("DELETE FROM SYS_FILE WHERE FILE_NAME_ = ?", projectId);
        for (String table : TABLES) {
            jdbc.update("DELETE FROM " + table + " WHERE PROJECT_ID_ = ?", projectId);
        }
        // The project row goes last, after all rows that refer to it.
        jdbc.update("DELETE FROM BIZ_MUNICIPAL_MAJOR_PROJECT_MANAGEMENT WHERE ID_ = ?", projectId);
    }

    protected MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request, String org, boolean admin) {
        // Sets the org, a user id derived from it ("u-" + org), the admin flag and a JSON content
        // type on every request, even those sent without a body.
        return request.header("X-Org-Id", org).header("X-User-Id", "u-" + org).header("X-Admin", String.valueOf(admin))
                .contentType(MediaType.APPLICATION_JSON);
    }

    /** 以本项目责任单位（非管理员）调用 */
    protected ResultActions call(MockHttpServletRequestBuilder request, String body) throws Exception {
        // A null body is sent as an empty string.
        return mockMvc.perform(as(request, unit, false).content(body == null ? "" : body));
    }

    protected <T> T read(ResultActions result, String path) throws Exception {
        // Reads from the response JSON with Jayway JsonPath. T is inferred from the caller's
        // target, so a type mismatch shows up as a ClassCastException at the caller.
        return JsonPath.read(result.andReturn().getResponse().getContentAsString(), path);
    }

    /** 一个已上传、尚未关联业务数据的附件 */
    protected String file() {
        // The project id as FILE_NAME_ marks the file for cleanUp. BIZ_ID_ is left unset, so
        // fileBizId shows whether a later save linked it.
        String id = "t-" + UUID.randomUUID();
        jdbc.update("INSERT INTO SYS_FILE (ID_, FILE_NAME_, CREATE_TIME_) VALUES (?, ?, NOW())", id, projectId);
        return id;
    }

    protected String fileBizId(String fileId) {
        // Returns null while the file is not yet linked to a business row.
        return jdbc.queryForObject("SELECT BIZ_ID_ FROM SYS_FILE WHERE ID_ = ?", String.class, fileId);
    }

    protected Map<String, Object> row(String table, String id) {
        // queryForMap throws unless exactly one row matches. The map keys are column names such as
        // STATUS_, and values keep their column types, so tests compare "1" or 1 to suit the
        // column.
        return jdbc.queryForMap("SELECT * FROM " + table + " WHERE ID_ = ?", id);
    }

    /** 审核步骤日志：状态/执行结果/业务类型，按顺序 */
    protected List<String> logs(String bizId) {
        // Each entry reads status/approval result/business type, e.g. "1/0/6-3", in SN_ order.
        return jdbc.queryForList("SELECT CONCAT(STATUS_, '/', APPROVAL_RESULTS_, '/', BIZ_TYPE) FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ? ORDER BY SN_",
                String.class, bizId);
    }

    protected String projectFilter(String column) {
        // column is the filter property, which differs per endpoint: projectId, h.PROJECT_ID_,
        // s.PROJECT_ID_ or f.PROJECT_ID_.
        return "{\"querys\":[{\"property\":\"" + column + "\",\"value\":\"" + projectId + "\",\"operation\":\"EQUAL\"}]}";
    }
}
