/*
 * Base class for the fill-module integration tests. Each instance draws a random prefix and
 * derives its unit IDs from it. Requests go through call, which serialises the body, adds identity
 * headers built from a unit ID via as, and requires HTTP 200. After each test, cleanUp deletes the
 * rows whose creating org, unit or ID starts with the prefix. read, filter and file help build the
 * inputs and read the outputs.
 */
package com.alrania.reform.fill;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.JsonPath;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 填报模块测试的公共部分：唯一的单位前缀、按身份发请求、结束后按前缀清理本测试写入的行
 */
@SpringBootTest
@AutoConfigureMockMvc
abstract class FillTestSupport {

    /**
     * Rows in these tables are found for cleanup only by CREATE_ORG_ID_, so data must be created
     * by a prefixed unit for it to be removed.
     */
    private static final String[] TABLES = {"BIZ_BLOCKAGE_CARD_TRANSFER", "BIZ_BLOCKAGE_CARD_TRANSFER_RECORD",
            "BIZ_EFFECT_DRYING_COMPETITION", "BIZ_EFFECT_EFFECTIVENESS", "BIZ_SPECIAL_GROUP", "BIZ_WORK_NEWS",
            "BIZ_REFORM_WORK_REPORT", "BIZ_ACHIEVE_STATUS_LOG", "BIZ_AUDIT_RESULT"};

    @Resource
    protected MockMvc mockMvc;
    @Resource
    protected JdbcTemplate jdbc;
    @Resource
    protected ObjectMapper objectMapper;

    /**
     * Random for each test instance, so each test's rows carry their own prefix.
     */
    protected final String prefix = "t-" + UUID.randomUUID();
    /** 本测试的几个单位 */
    protected final String orgA = prefix + "-a";
    protected final String orgB = prefix + "-b";

    @AfterEach
    void cleanUp() {
        for (String table : TABLES) {
            // Table names come from the constant array; only the prefix pattern is bound as a
            // parameter.
            jdbc.update("DELETE FROM " + table + " WHERE CREATE_ORG_ID_ LIKE ?", prefix + "%");
        }
        jdbc.update("DELETE FROM BIZ_SPECIAL_GROUP_ORG WHERE UNIT_ID_ LIKE ?", prefix + "%");
        jdbc.update("DELETE FROM SYS_FILE WHERE ID_ LIKE ?", prefix + "%");
        jdbc.update("DELETE FROM UC_ORG WHERE ID_ LIKE ?", prefix + "%");
    }

    /** 以某单位某用户的身份发请求，单位编码为「单位id-code」 */
    protected MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request, String org, String user, boolean admin) {
        // The unit code is the unit ID plus -code; tests rely on this when they filter by
        // UNIT_CODE_ or seed UC_ORG.
        return request.header("X-Org-Id", org).header("X-Org-Code", org + "-code").header("X-Org-Name", "单位" + org)
                .header("X-User-Id", user).header("X-User-Name", "用户" + user).header("X-Admin", String.valueOf(admin));
    }

    protected ResultActions call(MockHttpServletRequestBuilder request, String org, Object body) throws Exception {
        // Default identity: user u1, not an admin.
        return call(request, org, "u1", false, body);
    }

    protected ResultActions call(MockHttpServletRequestBuilder request, String org, String user, boolean admin, Object body) throws Exception {
        if (body != null) {
            request.contentType(MediaType.APPLICATION_JSON)
                    .content(body instanceof String ? (String) body : objectMapper.writeValueAsString(body));
        }
        // Only HTTP 200 is required; business failures arrive as state false inside the body, and
        // the tests assert that separately.
        return mockMvc.perform(as(request, org, user, admin)).andExpect(status().isOk());
    }

    protected static <T> T read(ResultActions result, String path) throws Exception {
        // Decodes the body as UTF-8 whatever charset the response declares. For example,
        // read(result, "$.value") returns the created ID.
        return JsonPath.read(result.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8), path);
    }

    /** 查询对象：一个条件 */
    protected static String filter(String property, Object value, String operation) {
        // The value is always quoted, so filter("TITLE_", "x", "EQUAL") yields
        // {"querys":[{"property":"TITLE_","value":"x","operation":"EQUAL"}]}.
        return "{\"querys\":[{\"property\":\"" + property + "\",\"value\":\"" + value + "\",\"operation\":\"" + operation + "\"}]}";
    }

    /** 已上传的附件 */
    protected String file(String name) {
        // The ID is the prefix plus the name, so cleanup finds the row by ID_; reusing a name
        // within one test repeats the ID.
        String id = prefix + "-" + name;
        jdbc.update("INSERT INTO SYS_FILE (ID_, FILE_NAME_) VALUES (?, ?)", id, name);
        return id;
    }
}
