/*
 * Integration tests that drive the municipal major-project objective, plan-value and monthly push
 * endpoints through MockMvc against the real database, checking both JSON responses and table
 * rows. Each test gets its own random project, unit and objective ids. setUp seeds one project
 * with two objectives, and only the first has a 2021 plan (year 120, March 40), so rate assertions
 * can be worked from those numbers. cleanUp removes everything reachable from the project id.
 * Requests go through call() as the test's own unit without admin rights; only the paging test
 * switches organisation or admin flag through as().
 */
package com.alrania.reform.majorProjects;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.math.BigDecimal;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 市级重大项目量化目标、计划值及其月度推进（流程 1）
 */
@SpringBootTest
@AutoConfigureMockMvc
class QuantitativeObjectivesPushTest {

    /**
     * Base paths of the three controllers; endpoint names are appended directly, so each ends with
     * a slash.
     */
    private static final String OBJ = "/majorProjects/pilotQuantitativeObjectives/v1/";
    private static final String DETAILS = "/majorProjects/bizPilotObjectivesDetails/v1/";
    private static final String PUSH = "/majorProjects/pilotQuantitativeObjectivesPush/v1/";

    @Resource
    private MockMvc mockMvc;
    @Resource
    private JdbcTemplate jdbc;

    /**
     * Instance fields, so under JUnit's default per-method lifecycle every test method gets fresh
     * ids and tests cannot see each other's rows.
     */
    private final String unit = "t-" + UUID.randomUUID();
    private final String projectId = "t-" + UUID.randomUUID();
    private final String objId = "t-" + UUID.randomUUID();
    private final String objId2 = "t-" + UUID.randomUUID();

    @BeforeEach
    void setUp() {
        // The project name is "项目" plus its id; the paging test and the approval log title assert
        // on that exact text.
        jdbc.update("INSERT INTO BIZ_MUNICIPAL_MAJOR_PROJECT_MANAGEMENT (ID_, PROJECT_NAME_, UNIT_ID_, UNIT_NAME_, SEND_STATUS_, CLOSING_, IS_DELE_, CREATE_TIME_) "
                + "VALUES (?, ?, ?, '测试单位', 1, 1, 0, NOW())", projectId, "项目" + projectId, unit);
        // objId is given a creation time one second earlier than objId2, and the tests expect
        // objId at index 0 of returned objective lists.
        jdbc.update("INSERT INTO BIZ_PILOT_QUANTITATIVE_OBJECTIVES (ID_, PROJECT_ID_, REFORM_QUANTITATIVE_OBJECTIVES_, REFORM_QUANTITATIVE_OBJECTIVES_UNIT_, IS_DELE_, CREATE_TIME_) "
                + "VALUES (?, ?, '新增企业', '家', 0, NOW() - INTERVAL 1 SECOND), (?, ?, '无计划值目标', '个', 0, NOW())", objId, projectId, objId2, projectId);
        // Only objId has a plan: 2021 year value 120 and March value 40. objId2 has none, which is
        // why its rates are expected to stay null.
        jdbc.update("INSERT INTO BIZ_PILOT_OBJECTIVES_DETAILS (ID_, PROJECT_ID_, OBJECTIVES_ID_, YEAR_, YEAR_VALUE_, MAR_VALUE_) VALUES (?, ?, ?, 2021, 120, 40)",
                UUID.randomUUID().toString(), projectId, objId);
    }

    @AfterEach
    void cleanUp() {
        // Log and audit rows point at fill ids, not at the project, so they are found through a
        // subquery on BIZ_PILOT_PROJECT_FILL and must be deleted before the fills; after that the
        // subquery would match nothing.
        for (String table : new String[]{"BIZ_ACHIEVE_STATUS_LOG", "BIZ_AUDIT_RESULT"}) {
            jdbc.update("DELETE FROM " + table + " WHERE BIZ_ID_ IN (SELECT ID_ FROM BIZ_PILOT_PROJECT_FILL WHERE PROJECT_ID_ = ?)", projectId);
        }
        // The remaining tables all carry PROJECT_ID_, so one statement per table clears them; the
        // project row itself goes last.
        for (String table : new String[]{"BIZ_PILOT_PROJECT_FILL", "BIZ_PILOT_QUANTITATIVE_OBJECTIVES_PUSH", "BIZ_PILOT_QUANTITATIVE_OBJECTIVES",
                "BIZ_PILOT_OBJECTIVES_DETAILS", "BIZ_PILOT_SPECIFIC_SCHEDULE", "BIZ_PILOT_MEASURES_PUSH"}) {
            jdbc.update("DELETE FROM " + table + " WHERE PROJECT_ID_ = ?", projectId);
        }
        jdbc.update("DELETE FROM BIZ_MUNICIPAL_MAJOR_PROJECT_MANAGEMENT WHERE ID_ = ?", projectId);
    }

    /**
     * Sets the caller's organisation, user id (derived from the organisation) and admin flag as
     * headers, plus a JSON content type. The paging test shows the listed rows depend on X-Org-Id
     * and X-Admin.
     */
    private MockHttpServletRequestBuilder as(MockHttpServletRequestBuilder request, String org, boolean admin) {
        return request.header("X-Org-Id", org).header("X-User-Id", "u-" + org).header("X-Admin", String.valueOf(admin))
                .contentType(MediaType.APPLICATION_JSON);
    }

    private ResultActions call(MockHttpServletRequestBuilder request, String body) throws Exception {
        // A null body is sent as empty content, so GET and DELETE calls still go out with the JSON
        // content type.
        return mockMvc.perform(as(request, unit, false).content(body == null ? "" : body));
    }

    /**
     * Builds the save payload. Leaving out the fill id makes the save create a new fill, while
     * giving it targets an existing one. objId gets the given progress and objId2 always gets 5.
     * For example, pushBody(null, "2021-03-15", 30) creates a March fill with progress 30 on
     * objId.
     */
    private String pushBody(String fillId, String fillDate, int progress) {
        return "{\"pilotProjectFill\":{" + (fillId == null ? "" : "\"id\":\"" + fillId + "\",") + "\"projectId\":\"" + projectId
                + "\",\"fillDate\":\"" + fillDate + "\"},\"pilotQuantitativeObjectivesPushList\":[{\"objectivesMeasuresId\":\"" + objId
                + "\",\"pushProgress\":" + progress + "},{\"objectivesMeasuresId\":\"" + objId2 + "\",\"pushProgress\":5}]}";
    }

    /** 保存（草稿或提交），返回填报记录ID */
    private String save(String endpoint, String fillId, String fillDate, int progress) throws Exception {
        // The state check fails the test at the save itself, and the fill id is read back from the
        // response, whether it was just created or passed in.
        String json = call(put(PUSH + endpoint), pushBody(fillId, fillDate, progress))
                .andExpect(jsonPath("$.state").value(true)).andReturn().getResponse().getContentAsString();
        return JsonPath.read(json, "$.value.pilotProjectFill.id");
    }

    /**
     * A null status leaves the field out entirely, which is how the test reaches the "审核状态不正确！"
     * refusal; the approval comment is fixed.
     */
    private ResultActions examine(String fillId, String status) throws Exception {
        return call(post(PUSH + "quantitativeObjectivesPushExamine"),
                "{\"id\":\"" + fillId + "\"" + (status == null ? "" : ",\"status\":" + status) + ",\"approvalComments\":\"意见\"}");
    }

    /**
     * The same date string is bound three times, once for FILL_DATE_ and once each for the
     * database's YEAR() and MONTH(). FILL_QUARTER_ is not set here, unlike fills created through
     * the save endpoint.
     */
    private void insertFill(String fillId, String date, int status) {
        jdbc.update("INSERT INTO BIZ_PILOT_PROJECT_FILL (ID_, PROJECT_ID_, FLOW_TYPE_, FILL_DATE_, FILL_YEAR_, FILL_MONTH_, UNIT_ID_, STATUS_, IS_DELE_, CREATE_TIME_) "
                + "VALUES (?, ?, 1, ?, YEAR(?), MONTH(?), ?, ?, 0, NOW())", fillId, projectId, date, date, date, unit, status);
    }

    /**
     * The push always targets objId and stores the rates 25 and 75, the same values 30/120 and
     * 30/40 produce. A null fillId yields a push row tied to no fill.
     */
    private void insertPush(String fillId, int progress) {
        jdbc.update("INSERT INTO BIZ_PILOT_QUANTITATIVE_OBJECTIVES_PUSH (ID_, PROJECT_ID_, FILL_ID_, OBJECTIVES_MEASURES_ID_, PUSH_PROGRESS_, COMPLIANCE_RATE_, MONTH_RATE_, IS_DELE_, CREATE_TIME_) "
                + "VALUES (?, ?, ?, ?, ?, 25, 75, 0, NOW())", UUID.randomUUID().toString(), projectId, fillId, objId, progress);
    }

    /**
     * queryForMap throws unless exactly one row matches, so this also asserts that the fill
     * exists.
     */
    private Map<String, Object> fillRow(String fillId) {
        return jdbc.queryForMap("SELECT * FROM BIZ_PILOT_PROJECT_FILL WHERE ID_ = ?", fillId);
    }

    @Test
    void objectivesCrudAndDeleteRefusedWhilePushed() throws Exception {
        // The create response carries no id that is used, so the new objective is found by its
        // text on the next line.
        call(post(OBJ), "{\"projectId\":\"" + projectId + "\",\"reformQuantitativeObjectives\":\"新建站点\",\"reformQuantitativeObjectivesUnit\":\"个\"}")
                .andExpect(jsonPath("$.state").value(true));
        String newId = jdbc.queryForObject("SELECT ID_ FROM BIZ_PILOT_QUANTITATIVE_OBJECTIVES WHERE PROJECT_ID_ = ? AND REFORM_QUANTITATIVE_OBJECTIVES_ = '新建站点'",
                String.class, projectId);
        call(put(OBJ), "{\"id\":\"" + newId + "\",\"remarks\":\"改\"}").andExpect(jsonPath("$.state").value(true));
        // Total 3 counts the two seeded objectives plus the one just created.
        call(post(OBJ + "query"), "{\"querys\":[{\"property\":\"projectId\",\"value\":\"" + projectId + "\",\"operation\":\"EQUAL\"}]}")
                .andExpect(jsonPath("$.total").value(3));

        // 已有推进情况的目标不能删除（按目标ID计数）
        insertPush(null, 1);
        // The push row inserted just before has no fill, yet it still blocks deletion of objId:
        // the refusal is driven by pushes counted per objective.
        call(delete(OBJ + objId), null).andExpect(jsonPath("$.state").value(false))
                .andExpect(jsonPath("$.message").value("目标已经在推进中，不能删除该目标！"));
        // An objective without pushes deletes successfully and its id is echoed back as the value.
        call(delete(OBJ + newId), null).andExpect(jsonPath("$.state").value(true)).andExpect(jsonPath("$.value").value(newId));
        // ORDER BY ID_ = ? sorts on a boolean, so objId (0) comes before newId (1). The expected
        // 0, 1 shows that objId was kept and newId was soft-deleted rather than removed.
        assertThat(jdbc.queryForList("SELECT IS_DELE_ FROM BIZ_PILOT_QUANTITATIVE_OBJECTIVES WHERE ID_ IN (?, ?) ORDER BY ID_ = ?", Integer.class, objId, newId, newId))
                .containsExactly(0, 1);
    }

    @Test
    void planValuesCrud() throws Exception {
        // The plan is attached to objId2, which has none from setUp, so the lookup by
        // OBJECTIVES_ID_ finds exactly this row.
        call(post(DETAILS), "{\"projectId\":\"" + projectId + "\",\"objectivesId\":\"" + objId2 + "\",\"year\":2022,\"yearValue\":100,\"junValue\":50}")
                .andExpect(jsonPath("$.state").value(true));
        String id = jdbc.queryForObject("SELECT ID_ FROM BIZ_PILOT_OBJECTIVES_DETAILS WHERE OBJECTIVES_ID_ = ?", String.class, objId2);
        call(put(DETAILS), "{\"id\":\"" + id + "\",\"junValue\":60}").andExpect(jsonPath("$.state").value(true));
        // isEqualByComparingTo ignores the scale, so a stored 60.0000 still equals "60".
        assertThat(jdbc.queryForObject("SELECT JUN_VALUE_ FROM BIZ_PILOT_OBJECTIVES_DETAILS WHERE ID_ = ?", BigDecimal.class, id)).isEqualByComparingTo("60");
        call(post(DETAILS + "query"), "{\"querys\":[{\"property\":\"objectivesId\",\"value\":\"" + objId2 + "\",\"operation\":\"EQUAL\"}]}")
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].yearValue").value(100));
        call(delete(DETAILS + id), null).andExpect(jsonPath("$.state").value(true));
        // Unlike objectives, a plan value is removed outright: its row count drops to zero instead
        // of gaining a delete flag.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM BIZ_PILOT_OBJECTIVES_DETAILS WHERE ID_ = ?", Integer.class, id)).isZero();
    }

    @Test
    void examineInitAndDraftSaveComputeRatesFromPlanValues() throws Exception {
        String init = "{\"projectId\":\"" + projectId + "\",\"fillDate\":\"2021-03-15\"}";
        // Before any fill exists, init returns the plan values as four-decimal strings and no
        // fillId; 2021-03-15 selects the year value 120 and the March value 40.
        call(post(PUSH + "examineInit"), init)
                .andExpect(jsonPath("$.pilotQuantitativeObjectivesList[0].objectivesMeasuresId").value(objId))
                .andExpect(jsonPath("$.pilotQuantitativeObjectivesList[0].reformQuantitativeObjectivesYear").value("120.0000"))
                .andExpect(jsonPath("$.pilotQuantitativeObjectivesList[0].reformQuantitativeObjectivesMouth").value("40.0000"))
                .andExpect(jsonPath("$.pilotQuantitativeObjectivesList[0].fillId").doesNotExist());

        // A plain save produces a draft: status 0, flow type 1, and year 2021, quarter 1, month 3
        // all derived from the fill date.
        String fillId = save("quantitativeObjectivesPushSave", null, "2021-03-15", 30);
        Map<String, Object> fill = fillRow(fillId);
        assertThat(fill).containsEntry("FLOW_TYPE_", 1).containsEntry("STATUS_", 0).containsEntry("FILL_YEAR_", 2021)
                .containsEntry("FILL_QUARTER_", 1).containsEntry("FILL_MONTH_", 3).containsEntry("UNIT_ID_", unit);
        // 达标率 = 30 / 120，当月完成率 = 30 / 40（百分数）；没有计划值的目标不计算
        Map<String, Object> push = jdbc.queryForMap("SELECT * FROM BIZ_PILOT_QUANTITATIVE_OBJECTIVES_PUSH WHERE FILL_ID_ = ? AND OBJECTIVES_MEASURES_ID_ = ?", fillId, objId);
        // Compliance rate 30 / 120 × 100 = 25 and month rate 30 / 40 × 100 = 75.
        assertThat((BigDecimal) push.get("COMPLIANCE_RATE_")).isEqualByComparingTo("25");
        assertThat((BigDecimal) push.get("MONTH_RATE_")).isEqualByComparingTo("75");
        // objId2 has no plan values, so both of its rates are stored as null rather than zero.
        assertThat(jdbc.queryForMap("SELECT COMPLIANCE_RATE_, MONTH_RATE_ FROM BIZ_PILOT_QUANTITATIVE_OBJECTIVES_PUSH WHERE FILL_ID_ = ? AND OBJECTIVES_MEASURES_ID_ = ?",
                fillId, objId2)).containsEntry("COMPLIANCE_RATE_", null).containsEntry("MONTH_RATE_", null);

        // 同月再次打开，带出草稿；再次保存替换原推进情况
        call(post(PUSH + "examineInit"), "{\"projectId\":\"" + projectId + "\",\"fillDate\":\"2021-03-28\"}")
                .andExpect(jsonPath("$.pilotQuantitativeObjectivesList[0].fillId").value(fillId))
                .andExpect(jsonPath("$.pilotQuantitativeObjectivesList[0].pushProgress").value(30))
                .andExpect(jsonPath("$.pilotQuantitativeObjectivesList[0].complianceRate").value(25));
        // Saving again with the existing fill id and progress 60 gives 60 / 40 × 100 = 150; the
        // rate is not capped at 100.
        save("quantitativeObjectivesPushSave", fillId, "2021-03-15", 60);
        // singleElement shows the resave left one live push row for objId, replacing the old one
        // rather than adding a second.
        assertThat(jdbc.queryForList("SELECT MONTH_RATE_ FROM BIZ_PILOT_QUANTITATIVE_OBJECTIVES_PUSH WHERE FILL_ID_ = ? AND OBJECTIVES_MEASURES_ID_ = ? AND IS_DELE_ = 0",
                BigDecimal.class, fillId, objId)).singleElement().satisfies(rate -> assertThat(rate).isEqualByComparingTo("150"));
    }

    @Test
    void commitAndReviewStatesAreLogged() throws Exception {
        // Save-and-commit creates the fill directly in status 1.
        String fillId = save("quantitativeObjectivesPushSaveSaveAndCommit", null, "2021-03-15", 30);
        assertThat(fillRow(fillId)).containsEntry("STATUS_", 1);
        // 审核中的记录不能修改、不能重复上报；审核必须给出审核状态
        call(put(PUSH + "quantitativeObjectivesPushSave"), pushBody(fillId, "2021-03-15", 1))
                .andExpect(jsonPath("$.state").value(false)).andExpect(jsonPath("$.message").value("已开始审核不能修改！"));
        // Committing a fill that is already under review is refused.
        call(get(PUSH + "quantitativeObjectivesPushCommit").param("id", fillId), null).andExpect(jsonPath("$.state").value(false));
        examine(fillId, null).andExpect(jsonPath("$.state").value(false)).andExpect(jsonPath("$.message").value("审核状态不正确！"));

        // 驳回后可修改为草稿再上报，然后两级审核通过
        examine(fillId, "2").andExpect(jsonPath("$.state").value(true));
        save("quantitativeObjectivesPushSave", fillId, "2021-03-15", 30);
        assertThat(fillRow(fillId)).containsEntry("STATUS_", 0);
        call(get(PUSH + "quantitativeObjectivesPushCommit").param("id", fillId), null)
                .andExpect(jsonPath("$.state").value(true)).andExpect(jsonPath("$.value").value(fillId));
        // Status 3 is accepted, but the objective's latest value is still null afterwards; it is
        // written only once status 5 is reached.
        examine(fillId, "3").andExpect(jsonPath("$.state").value(true));
        assertThat(jdbc.queryForObject("SELECT REFORM_QUANTITATIVE_OBJECTIVES_VALUE_ FROM BIZ_PILOT_QUANTITATIVE_OBJECTIVES WHERE ID_ = ?", BigDecimal.class, objId)).isNull();
        examine(fillId, "5").andExpect(jsonPath("$.state").value(true));
        assertThat(fillRow(fillId)).containsEntry("STATUS_", 5);
        // 市委改革办审核通过后更新目标的最新进度值、最新完成率
        Map<String, Object> objective = jdbc.queryForMap("SELECT * FROM BIZ_PILOT_QUANTITATIVE_OBJECTIVES WHERE ID_ = ?", objId);
        // The approved fill's progress 30 and compliance 25 are copied onto the objective row.
        assertThat((BigDecimal) objective.get("REFORM_QUANTITATIVE_OBJECTIVES_VALUE_")).isEqualByComparingTo("30");
        assertThat((BigDecimal) objective.get("COMPLIANCE_RATE_")).isEqualByComparingTo("25");

        // One log row per transition in SN_ order: commit (1), rejection (2, approval result 1),
        // redraft (0), commit (1), then 3 and 5, all with business type 6-1.
        assertThat(jdbc.queryForList("SELECT CONCAT(STATUS_, '/', APPROVAL_RESULTS_, '/', BIZ_TYPE) FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ? ORDER BY SN_",
                String.class, fillId)).containsExactly("1/0/6-1", "2/1/6-1", "0/0/6-1", "1/0/6-1", "3/0/6-1", "5/0/6-1");
        assertThat(jdbc.queryForObject("SELECT ITEM_TITLE_ FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ? AND SN_ = 6", String.class, fillId))
                .isEqualTo("【项目" + projectId + "】市级重大项目量化目标推进市委改革办审核通过！");
        // 通过后流程结束，不再有待办的审批记录
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM BIZ_AUDIT_RESULT WHERE BIZ_ID_ = ? AND APPROVAL_STATUS_ = 0", Integer.class, fillId)).isZero();
    }

    @Test
    void listByPageShowsOwnUnitUnlessAdmin() throws Exception {
        // Two fills for the test unit, February approved (5) and March under review (1); both are
        // listed regardless of status.
        insertFill("t-" + UUID.randomUUID(), "2021-02-10", 5);
        insertFill("t-" + UUID.randomUUID(), "2021-03-10", 1);
        // Filter and sort properties are written as aliased column names (f.). Sorting by date
        // descending puts March at rows[0], which the fillMonth 3 check relies on.
        String filter = "{\"querys\":[{\"property\":\"f.PROJECT_ID_\",\"value\":\"" + projectId + "\",\"operation\":\"EQUAL\"}],"
                + "\"sorter\":[{\"property\":\"f.FILL_DATE_\",\"direction\":\"DESC\"}]}";
        call(post(PUSH + "quantitativeObjectivesPushListByPage"), filter)
                .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows.length()").value(2))
                .andExpect(jsonPath("$.rows[0].pilotProjectFill.fillMonth").value(3))
                .andExpect(jsonPath("$.rows[1].municipalMajorProjectManagement.projectName").value("项目" + projectId));
        // Another organisation without admin rights sees none of this unit's fills, while the same
        // request with the admin flag sees both.
        mockMvc.perform(as(post(PUSH + "quantitativeObjectivesPushListByPage"), "other", false).content(filter))
                .andExpect(jsonPath("$.total").value(0));
        mockMvc.perform(as(post(PUSH + "quantitativeObjectivesPushListByPage"), "other", true).content(filter))
                .andExpect(jsonPath("$.total").value(2));
    }

    @Test
    void detailsAndHistoryDetailsShowLastApprovedFill() throws Exception {
        String febFill = "t-" + UUID.randomUUID();
        String marFill = "t-" + UUID.randomUUID();
        // February is approved with progress 20 and March is under review with progress 30, so
        // history must skip March and land on February.
        insertFill(febFill, "2021-02-10", 5);
        insertPush(febFill, 20);
        insertFill(marFill, "2021-03-10", 1);
        insertPush(marFill, 30);
        // The details show the requested fill's own pushes joined with the objective text and
        // March plan value, plus the latest approved earlier fill as history.
        call(get(PUSH + "getDetails").param("id", marFill), null)
                .andExpect(jsonPath("$.pilotProjectFill.id").value(marFill))
                .andExpect(jsonPath("$.municipalMajorProjectManagement.id").value(projectId))
                .andExpect(jsonPath("$.pilotQuantitativeObjectivesPushList[0].pushProgress").value(30))
                .andExpect(jsonPath("$.pilotQuantitativeObjectivesPushList[0].reformQuantitativeObjectives").value("新增企业"))
                .andExpect(jsonPath("$.pilotQuantitativeObjectivesPushList[0].reformQuantitativeObjectivesMouth").value("40.0000"))
                .andExpect(jsonPath("$.pilotProjectFillHistory.id").value(febFill))
                .andExpect(jsonPath("$.pilotQuantitativeObjectivesPushHistoryList[0].pushProgress").value(20));
        // 历史详情：该日期前最近一次审核通过的记录，不传日期时为当前日期
        call(post(PUSH + "getHistoryDetails"), "{\"projectId\":\"" + projectId + "\",\"fillDate\":\"2021-03-31\"}")
                .andExpect(jsonPath("$.pilotProjectFill.id").value(febFill));
        // Without a date the current date is used, and February is still the latest approved fill;
        // nothing approved precedes it, so no history object is returned.
        call(post(PUSH + "getHistoryDetails"), "{\"projectId\":\"" + projectId + "\"}")
                .andExpect(jsonPath("$.pilotProjectFill.id").value(febFill))
                .andExpect(jsonPath("$.pilotProjectFillHistory").doesNotExist());
    }

    @Test
    void monthTargetListAndMonthPlanList() throws Exception {
        String fillId = "t-" + UUID.randomUUID();
        // The fill is only under review (status 1), yet queryTargetList still reports its
        // progress.
        insertFill(fillId, "2021-03-10", 1);
        insertPush(fillId, 30);
        // A JsonPath filter returns a list; the single-element results are compared against the
        // scalar expectations below.
        String target = "$[?(@.objectivesId == '" + objId + "')]";
        // For March: yearRate 30 / 120 = 25 and monthRate 30 / 40 = 75. objId2 has no plan, so its
        // yearValue is reported as 0 rather than null.
        call(post(PUSH + "queryTargetList").param("fillYear", "2021").param("fillMonth", "3"), null)
                .andExpect(jsonPath(target + ".yearValue").value(120.0)).andExpect(jsonPath(target + ".monthValue").value(40.0))
                .andExpect(jsonPath(target + ".fillId").value(fillId)).andExpect(jsonPath(target + ".fillData").value(30.0))
                .andExpect(jsonPath(target + ".yearRate").value(25.0)).andExpect(jsonPath(target + ".monthRate").value(75.0))
                .andExpect(jsonPath("$[?(@.objectivesId == '" + objId2 + "')].yearValue").value(0.0));
        // April has neither a plan value nor a fill, so the values come back as 0 and fillId as a
        // one-element list holding null.
        call(post(PUSH + "queryTargetList").param("fillYear", "2021").param("fillMonth", "4"), null)
                .andExpect(jsonPath(target + ".monthValue").value(0.0)).andExpect(jsonPath(target + ".fillData").value(0.0))
                .andExpect(jsonPath(target + ".fillId").value(org.hamcrest.Matchers.contains((Object) null)));
        // An impossible month produces the generic failure response instead of an empty list.
        call(post(PUSH + "queryTargetList").param("fillYear", "2021").param("fillMonth", "13"), null)
                .andExpect(jsonPath("$.state").value(false)).andExpect(jsonPath("$.message").value("系统处理异常！"));

        // 月度计划：计划年月为该年月的计划，带最近一次计划推进情况（已完成为 1）
        String[] plans = {"t-" + UUID.randomUUID(), "t-" + UUID.randomUUID(), "t-" + UUID.randomUUID()};
        // Three March 2021 plans with types 1 to 3, inserted in this order; the later list
        // assertion expects them back in the same order.
        for (int i = 0; i < plans.length; i++) {
            jdbc.update("INSERT INTO BIZ_PILOT_SPECIFIC_SCHEDULE (ID_, PROJECT_ID_, PLAN_YEAR_, PLAN_QUARTER_, PLAN_MONTH_, PLAN_TYPE_, PLAN_CONTENT_, IS_DELE_, CREATE_TIME_) "
                    + "VALUES (?, ?, 2021, 1, 3, ?, ?, 0, NOW())", plans[i], projectId, i + 1, "计划" + i);
        }
        // Only the first two plans get push rows, with IS_OVER_ '3' and '2'; the third has none.
        jdbc.update("INSERT INTO BIZ_PILOT_MEASURES_PUSH (ID_, FILL_ID_, PROJECT_ID_, PLAN_ID_, IS_OVER_, COMPLETED_WORK_, IS_DELE_, CREATE_TIME_) "
                + "VALUES (?, ?, ?, ?, '3', '已完成', 0, NOW()), (?, ?, ?, ?, '2', '推进中', 0, NOW())",
                "t-" + UUID.randomUUID(), fillId, projectId, plans[0], "t-" + UUID.randomUUID(), fillId, projectId, plans[1]);
        String plan = "$[?(@.projectId == '" + projectId + "')]";
        // IS_OVER_ '3' is reported as "1", while '2' and the plan with no push are both reported
        // as "0". The plan without a push also has null work and fill id.
        call(post(PUSH + "queryMonthPlanList").param("fillYear", "2021").param("fillMonth", "3"), null)
                .andExpect(jsonPath(plan + ".planId").value(org.hamcrest.Matchers.contains(plans)))
                .andExpect(jsonPath(plan + ".isOver").value(org.hamcrest.Matchers.contains("1", "0", "0")))
                .andExpect(jsonPath(plan + ".completedWork").value(org.hamcrest.Matchers.contains("已完成", "推进中", null)))
                .andExpect(jsonPath(plan + ".fillId").value(org.hamcrest.Matchers.contains(fillId, fillId, null)));
        // April has no plans for this project, so the filter matches nothing.
        call(post(PUSH + "queryMonthPlanList").param("fillYear", "2021").param("fillMonth", "4"), null)
                .andExpect(jsonPath(plan).isEmpty());
    }
}
