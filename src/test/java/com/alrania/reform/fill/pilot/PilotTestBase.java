/*
 * Pilot-management integration tests run against the full Spring context through MockMvc and check
 * the results with JDBC. Each test instance gets a random tag, and every unit id it uses starts
 * with that tag, as does the X-User-Id header. That lets cleanUp delete exactly this test's rows
 * by a LIKE prefix after each test. pilot and record post JSON as a given unit and then read the
 * new row's id back from the database, and review posts a status change. A record needs a pilot
 * id, so tests call pilot before record and record before review.
 */
package com.alrania.reform.fill.pilot;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.ByteArrayInputStream;
import java.util.UUID;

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
 * 改革试点测试公用：本测试的单位id都以 tag 开头，测试后按 tag 删除写入的行
 */
@SpringBootTest
@AutoConfigureMockMvc
abstract class PilotTestBase {

    /**
     * Endpoint names are appended to these prefixes, e.g. PILOT + "saveQuery" or RECORD +
     * "updateById".
     */
    static final String PILOT = "/biz/bizReformPilotManagement/v1/";
    static final String RECORD = "/biz/bizPilotAdvanceRecord/v1/";

    @Resource
    MockMvc mockMvc;
    @Resource
    JdbcTemplate jdbc;

    /**
     * JUnit Jupiter creates a new instance for each test method by default, so each test gets its
     * own tag and its own set of unit ids below.
     */
    final String tag = "t-" + UUID.randomUUID();
    /** 市级主管部门、两个区县、市委改革办（管理员） */
    final String dept = tag + "-dept";
    final String d1 = tag + "-d1";
    final String d2 = tag + "-d2";
    final String office = tag + "-office";

    /**
     * 以单位 org 的身份 POST，office 为管理员；params 为成对的参数名、值
     */
    ResultActions post(String url, String org, String json, String... params) throws Exception {
        // The org is sent as both the unit id and the unit name. X-Admin is true only when org
        // equals office, so dept, d1 and d2 always act as non-admins.
        MockHttpServletRequestBuilder request = MockMvcRequestBuilders.post(url).header("X-Org-Id", org).header("X-Org-Name", org)
                .header("X-User-Id", tag).header("X-User-Name", "测试员").header("X-Admin", String.valueOf(org.equals(office)));
        // params is read in pairs, with the name at i and the value at i+1. An odd-length array
        // throws ArrayIndexOutOfBoundsException on its last name.
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i], params[i + 1]);
        }
        // With a null json neither a body nor a content type is set, for endpoints that take only
        // request parameters.
        if (json != null) {
            request.contentType(MediaType.APPLICATION_JSON).content(json);
        }
        // Only HTTP 200 is asserted here. Business refusals come back inside the JSON body, so
        // callers chain their own jsonPath checks on the returned actions.
        return mockMvc.perform(request).andExpect(status().isOk());
    }

    /**
     * 主管部门录入一个试点，涉及给出的区县，返回试点id
     */
    String pilot(String docNo, int status, String... districts) throws Exception {
        // Builds the involved-unit array. For districts d1 and d2 it gives two objects, each using
        // the district id as unitId and unitCode and id + "区" as unitName. With no districts, invs
        // stays empty and the JSON gets "invs":[].
        StringBuilder invs = new StringBuilder();
        for (String district : districts) {
            invs.append(invs.length() == 0 ? "" : ",").append("{\"unitId\":\"%s\",\"unitName\":\"%s区\",\"unitCode\":\"%s\"}".formatted(district, district, district));
        }
        post(PILOT + "saveQuery", dept, """
                {"docNo":"%s","pilotProjectName":"试点%s","pilotLevel":1,"pilotField":2,"unitId":"%s","unitName":"主管部门",
                 "startTime":"2026-02-01","status":%d,"invs":[%s]}""".formatted(docNo, docNo, dept, status, invs));
        // The id is found by document number, so docNo must match exactly one row, or
        // queryForObject throws.
        return value("SELECT ID_ FROM BIZ_REFORM_PILOT_MANAGEMENT WHERE DOC_NO_ = ?", docNo);
    }

    /**
     * 区县填报一条推进记录（带一条成果），返回记录id
     */
    String record(String pilotId, String district, int status) throws Exception {
        // Besides HTTP 200, the body must carry the message 添加成功, so a refused save fails here
        // instead of at the later lookup.
        post(RECORD + "saveQuery", district, """
                {"pilotId":"%s","unitId":"%s","unitName":"%s区","unitCode":"%s","status":%d,"propulsiveStatus":3,
                 "actualTime":"2026-06-30","propulsiveDetails":"已开展%s","workPlan":"计划",
                 "results":[{"resultForm":1,"resultName":"成果%s","resultDate":"2026-05-10"}]}"""
                .formatted(pilotId, district, district, district, status, district, district)).andExpect(jsonPath("$.message").value("添加成功"));
        // This takes the newest row for the pilot and unit, by create time and then last time, so
        // repeated records for the same pair yield the latest one.
        return value("SELECT ID_ FROM BIZ_PILOT_ADVANCE_RECORD WHERE PILOT_ID_ = ? AND UNIT_ID_ = ? ORDER BY CREATE_TIME_ DESC, LAST_TIME_ DESC LIMIT 1",
                pilotId, district);
    }

    /**
     * 单位 org 审核推进记录
     */
    void review(String org, String recordId, int status, String comments) throws Exception {
        // recordId and comments are placed into the JSON unescaped, so a double quote in comments
        // would break the body.
        post(RECORD + "updateById", org, "{\"id\":\"%s\",\"status\":%d,\"approvalComments\":\"%s\"}".formatted(recordId, status, comments));
    }

    String value(String sql, Object... args) {
        // queryForObject throws when the query yields zero rows or more than one. A single row
        // with a NULL column yields null.
        return jdbc.queryForObject(sql, String.class, args);
    }

    static HSSFSheet sheet(ResultActions result) throws Exception {
        // Parses the response bytes as an HSSF (.xls) workbook and returns its first sheet, for
        // export endpoints.
        return new HSSFWorkbook(new ByteArrayInputStream(result.andReturn().getResponse().getContentAsByteArray())).getSheetAt(0);
    }

    @AfterEach
    void cleanUp() {
        // Child rows go first. The subqueries at the next steps find pilots in
        // BIZ_REFORM_PILOT_MANAGEMENT and BIZ_REFORM_PILOT_CITY_MANAGEMENT, which the loop below
        // deletes, so this order must hold.
        String like = tag + "%";
        // Involved districts are matched on unit id, because d1 and d2 themselves start with the
        // tag.
        jdbc.update("DELETE FROM BIZ_REFORM_INVOLVED_DISTRICTS WHERE UNIT_ID_ LIKE ?", like);
        jdbc.update("DELETE FROM BIZ_PILOT_ADVANCE_RESULT WHERE PILOT_ID_ IN (SELECT ID_ FROM BIZ_REFORM_PILOT_MANAGEMENT WHERE CREATE_ORG_ID_ LIKE ?)", like);
        // City results are matched either by a result name that starts with the tag or by
        // belonging to a city pilot this test created. Both parameters get the same prefix.
        jdbc.update("DELETE FROM BIZ_PILOT_ADVANCE_CITY_RESULT WHERE RESULT_NAME_ LIKE ?"
                + " OR PILOT_ID_ IN (SELECT ID_ FROM BIZ_REFORM_PILOT_CITY_MANAGEMENT WHERE CREATE_ORG_ID_ LIKE ?)", like, like);
        for (String table : new String[]{"BIZ_PILOT_ADVANCE_RECORD", "BIZ_REFORM_PILOT_MANAGEMENT", "BIZ_PILOT_ADVANCE_CITY_RECORD",
                "BIZ_REFORM_PILOT_CITY_MANAGEMENT", "BIZ_ACHIEVE_STATUS_LOG", "BIZ_AUDIT_RESULT"}) {
            // These tables are matched on CREATE_ORG_ID_ with the tag prefix.
            jdbc.update("DELETE FROM " + table + " WHERE CREATE_ORG_ID_ LIKE ?", like);
        }
        for (String table : new String[]{"SYS_FILE", "BIZ_SPECIAL_GROUP", "BIZ_SPECIAL_GROUP_ORG"}) {
            // These tables are matched on ID_, so only rows whose own id starts with the tag are
            // removed.
            jdbc.update("DELETE FROM " + table + " WHERE ID_ LIKE ?", like);
        }
    }
}
