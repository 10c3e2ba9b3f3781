/*
 * Shared base for the demand, risk and satisfaction tests. It injects MockMvc, JdbcTemplate and
 * ObjectMapper, gives each test instance a random tag, and sends requests with the identity
 * headers the endpoints read. After each test, cleanUp runs the subclass's cleanups and then
 * removes audit results, status logs and files whose org id or id starts with the tag. The other
 * helpers read a row by id, list status logs in SN_ order, build a LIKE query on the tag, and pull
 * a JSON path out of a response.
 */
package com.alrania.reform.fill.demandrisk;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 测试共用：身份请求头、JSON 请求、按本次测试标记清理数据
 */
abstract class FillSupport {

    @Resource
    protected MockMvc mockMvc;
    @Resource
    protected JdbcTemplate jdbc;
    @Resource
    protected ObjectMapper objectMapper;

    /** 本次测试的唯一标记，所建数据的单位 id、标题都以它开头 */
    protected final String tag = "t-" + UUID.randomUUID();
    /**
     * Deriving the org from the tag makes org-scoped rows match the cleanup pattern tag + "%".
     */
    protected final String org = tag + "-org";

    /**
     * 清理语句，参数为 tag + "%"，依次执行（子表在前）
     */
    protected abstract List<String> cleanups();

    @AfterEach
    void cleanUp() {
        // The subclass statements run first, then the shared tables that every suite writes to.
        for (String sql : cleanups()) {
            jdbc.update(sql, tag + "%");
        }
        jdbc.update("DELETE FROM BIZ_AUDIT_RESULT WHERE CREATE_ORG_ID_ LIKE ?", tag + "%");
        jdbc.update("DELETE FROM BIZ_ACHIEVE_STATUS_LOG WHERE CREATE_ORG_ID_ LIKE ?", tag + "%");
        // file() builds ids as tag + "-file-" + name, so the attachments can be matched by ID_
        // alone.
        jdbc.update("DELETE FROM SYS_FILE WHERE ID_ LIKE ?", tag + "%");
    }

    /**
     * 以某单位身份请求，body 不为空时作为 JSON 发送
     */
    protected ResultActions call(MockHttpServletRequestBuilder request, String orgId, boolean admin, Object body) throws Exception {
        // Every identity header is built from orgId, the user id is fixed for the test, and
        // X-Admin carries the admin flag as "true" or "false".
        request.header("X-Org-Id", orgId).header("X-Org-Name", "单位" + orgId).header("X-Org-Code", orgId)
                .header("X-Org-Grade", "2").header("X-User-Id", tag + "-user").header("X-Admin", String.valueOf(admin));
        if (body != null) {
            // A String body, such as the output of like(), is sent unchanged. Any other body is
            // serialised by ObjectMapper.
            request.contentType(MediaType.APPLICATION_JSON).content(body instanceof String ? (String) body : objectMapper.writeValueAsString(body));
        }
        return mockMvc.perform(request);
    }

    protected ResultActions call(MockHttpServletRequestBuilder request, Object body) throws Exception {
        return call(request, org, false, body);
    }

    protected String file(String name) {
        String id = tag + "-file-" + name;
        jdbc.update("INSERT INTO SYS_FILE (ID_, FILE_NAME_) VALUES (?, ?)", id, name);
        return id;
    }

    protected Map<String, Object> row(String table, String id) {
        // The table name is pasted into the SQL, and queryForMap throws unless exactly one row has
        // that ID_.
        return jdbc.queryForMap("SELECT * FROM " + table + " WHERE ID_ = ?", id);
    }

    protected List<Map<String, Object>> logs(String bizId) {
        return jdbc.queryForList("SELECT * FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ? ORDER BY SN_", bizId);
    }

    /**
     * 查询条件：某属性 LIKE 本次标记
     */
    protected String like(String property) {
        // Builds page 1 with 10 rows per page, filtered by property LIKE tag, as raw JSON text.
        return "{\"pageBean\":{\"page\":1,\"pageSize\":10},\"querys\":[{\"property\":\"" + property + "\",\"value\":\"" + tag + "\",\"operation\":\"LIKE\"}]}";
    }

    protected String value(ResultActions result, String path) throws Exception {
        // Reads the whole response body and returns the string form of the value at the given JSON
        // path, for example a new id from $.value.
        return String.valueOf(com.jayway.jsonpath.JsonPath.read(result.andReturn().getResponse().getContentAsString(), path).toString());
    }
}
