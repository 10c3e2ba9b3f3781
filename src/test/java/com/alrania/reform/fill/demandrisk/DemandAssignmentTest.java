/*
 * Drives the demand-assignment and assignment-record endpoints as real HTTP calls, checks the rows
 * they write, and also calls a manager query and DAO queries used for the large screen. The
 * helpers build the requests: create posts an assignment with a responsible unit and coordinating
 * units, record adds a progress record, audit moves a record through review states, and units
 * reads back the linked unit ids. Every row carries the per-test tag, so cleanups removes it after
 * each test, child tables first. Several tests rely on step order: a record must exist before the
 * edit and delete guards apply, and audits follow the record's status sequence.
 */
package com.alrania.reform.fill.demandrisk;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.fill.dao.BizReformDemandAnalysisLibraryDao;
import com.alrania.reform.fill.manager.BizReformDemandAssignmentManager;
import com.alrania.reform.fill.model.BizReformDemandAssignment;
import com.alrania.reform.fill.vo.DemandAnalysisLibraryNumVo;
import com.alrania.reform.fill.vo.DemandAssignmentVo;
import com.alrania.reform.statistics.vo.CountyChartVo;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
@AutoConfigureMockMvc
class DemandAssignmentTest extends FillSupport {

    private static final String BASE = "/bizReformDemandAssignment/v1/";
    private static final String RECORD = "/bizReformDemandAssignmentRecord/v1/";

    @Resource
    private BizReformDemandAssignmentManager assignmentManager;
    @Resource
    private BizReformDemandAnalysisLibraryDao libraryDao;

    @Override
    protected List<String> cleanups() {
        // Cooperative units are found through their assignment, so they must be deleted while the
        // assignment rows still exist. Each statement receives tag + "%" as its LIKE argument.
        return List.of(
                "DELETE FROM BIZ_PROJECT_COOPERATIVE_UNIT WHERE PROJECT_ID_ IN (SELECT ID_ FROM BIZ_REFORM_DEMAND_ASSIGNMENT WHERE CREATE_ORG_ID_ LIKE ?)",
                "DELETE FROM BIZ_REFORM_DEMAND_ASSIGNMENT_RECORD WHERE CREATE_ORG_ID_ LIKE ?",
                "DELETE FROM BIZ_REFORM_DEMAND_ASSIGNMENT WHERE CREATE_ORG_ID_ LIKE ?",
                "DELETE FROM BIZ_REFORM_DEMAND_ANALYSIS_LIBRARY WHERE REPORT_UNIT_ID_ LIKE ?");
    }

    /**
     * 以 orgId 交办一项需求，主责单位 respId（级别 1），另带一个协同单位
     */
    private String create(String orgId, String respId) throws Exception {
        // Two coordination entries are sent. maiinType 1 repeats the responsible unit and
        // maiinType 2 adds tag + "-co". units() orders by MAIIN_TYPE_, so they read back as [resp,
        // co].
        Map<String, Object> body = Map.of("demandTopic", tag + "交办", "responsibleUnitId", respId, "responsibleUnitGrade", "1",
                "coordination", List.of(Map.of("maiinType", 1, "cooperativeUnitId", respId), Map.of("maiinType", 2, "cooperativeUnitId", tag + "-co")));
        // The endpoint returns the new assignment id in $.value, and value() extracts it as a
        // string.
        return value(call(post(BASE), orgId, false, body).andExpect(jsonPath("$.state").value(true)), "$.value");
    }

    private String record(String projectId, Map<String, Object> extra) throws Exception {
        // The caller's map is copied into a HashMap so that immutable Map.of(...) arguments can
        // still receive projectId. The record is posted as the default org, without admin.
        Map<String, Object> body = new HashMap<>(extra);
        body.put("projectId", projectId);
        return value(call(post(RECORD + "insertInfo"), body).andExpect(jsonPath("$.state").value(true)), "$.value");
    }

    /**
     * The tests below show the effect of each status: after 2 with result 1 the record can be
     * edited again, 3 marks the assignment as awaiting an update, and 5 copies the record's
     * progress fields onto the assignment.
     */
    private void audit(String recordId, int status, String comments, int results) throws Exception {
        call(post(RECORD + "updateAuditStatus"), Map.of("id", recordId, "status", status, "approvalComments", comments, "approvalResults", results))
                .andExpect(jsonPath("$.state").value(true));
    }

    private List<String> units(String id) {
        return jdbc.queryForList("SELECT COOPERATIVE_UNIT_ID_ FROM BIZ_PROJECT_COOPERATIVE_UNIT WHERE PROJECT_ID_ = ? ORDER BY MAIIN_TYPE_", String.class, id);
    }

    @Test
    void createWithUnitsThenDelete() throws Exception {
        String id = create(org, tag + "-resp");
        Map<String, Object> row = row("BIZ_REFORM_DEMAND_ASSIGNMENT", id);
        // Grade "1" is stored as responsible-unit type "1". A new assignment starts at demand
        // status 1, and its propulsive year is the calendar year at run time.
        assertThat(row).containsEntry("RESPONSIBLE_UNIT_TYPE_", "1").containsEntry("DEMAND_STATUS_", 1)
                .containsEntry("PROPULSIVE_YEAR_", LocalDate.now().getYear()).containsEntry("CREATE_ORG_ID_", org);
        assertThat(units(id)).containsExactly(tag + "-resp", tag + "-co");

        // The delete only flags the assignment as deleted but removes its cooperative-unit rows.
        call(delete(BASE + id), null).andExpect(jsonPath("$.state").value(true));
        assertThat(row("BIZ_REFORM_DEMAND_ASSIGNMENT", id)).containsEntry("IS_DELE_", "1");
        assertThat(units(id)).isEmpty();
    }

    @Test
    void updateInfoReplacesUnitsUntilARecordExists() throws Exception {
        String id = create(org, tag + "-resp");
        // Grade "3" is stored as type "2" (checked below), so the grade is mapped and not copied.
        // The single coordination entry replaces both units that create linked.
        Map<String, Object> body = Map.of("id", id, "demandTopic", tag + "改", "responsibleUnitGrade", "3",
                "coordination", List.of(Map.of("maiinType", 2, "cooperativeUnitId", tag + "-new")));
        call(post(BASE + "updateInfo"), body).andExpect(jsonPath("$.state").value(true));
        assertThat(row("BIZ_REFORM_DEMAND_ASSIGNMENT", id)).containsEntry("DEMAND_TOPIC_", tag + "改").containsEntry("RESPONSIBLE_UNIT_TYPE_", "2");
        assertThat(units(id)).containsExactly(tag + "-new");

        // Once any record exists, updateInfo is refused with a message and delete fails, leaving
        // IS_DELE_ at "0".
        record(id, Map.of());
        call(post(BASE + "updateInfo"), body).andExpect(jsonPath("$.state").value(false))
                .andExpect(jsonPath("$.message").value("已提交推进记录的交办无法修改"));
        call(delete(BASE + id), null).andExpect(jsonPath("$.state").value(false));
        assertThat(row("BIZ_REFORM_DEMAND_ASSIGNMENT", id)).containsEntry("IS_DELE_", "0");
    }

    @Test
    void queryShowsOwnUnitUnlessAdmin() throws Exception {
        String own = create(org, tag + "-resp");
        // The second assignment is created by a different org of the same tag. A plain query
        // returns only the caller's own assignment, and the admin header widens it to both.
        create(tag + "-org2", tag + "-resp");
        record(own, Map.of());
        // recordSize counts the one record added above, and the row's status "0" comes from that
        // unaudited record.
        call(post(BASE + "query"), like("demandTopic")).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].id").value(own))
                .andExpect(jsonPath("$.rows[0].recordSize").value(1))
                .andExpect(jsonPath("$.rows[0].status").value("0"));
        call(post(BASE + "query"), org, true, like("demandTopic")).andExpect(jsonPath("$.total").value(2));
    }

    @Test
    void queryAuditShowsResponsibleUnitUnlessAffirmed() throws Exception {
        String resp = tag + "-resp1";
        String mine = create(org, resp);
        create(org, tag + "-resp2");
        record(mine, Map.of("status", 1));
        // The pause gives the two records on mine different creation times. The row then reports
        // status "0" from the later record, not status 1 from the first.
        Thread.sleep(5);
        record(mine, Map.of());
        // The caller is the responsible unit resp1. With isAffirm false only the assignment it is
        // responsible for is listed, and with isAffirm true both tagged assignments are listed.
        call(post(BASE + "queryAudit").param("isAffirm", "false"), resp, false, like("a.DEMAND_TOPIC_"))
                .andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].status").value("0"))
                .andExpect(jsonPath("$.rows[0].recordSize").value(2));
        call(post(BASE + "queryAudit").param("isAffirm", "true"), resp, false, like("a.DEMAND_TOPIC_"))
                .andExpect(jsonPath("$.total").value(2));
    }

    @Test
    void assignmentListOffersPassedListedDemands() throws Exception {
        String sql = "INSERT INTO BIZ_REFORM_DEMAND_ANALYSIS_LIBRARY (ID_, DEMAND_TOPIC_, STATUS_, DEMAND_ADOPTION_STATUS_, REPORT_UNIT_ID_, IS_DELE_) VALUES (?, ?, ?, ?, ?, '0')";
        // The three library rows differ in STATUS_ and DEMAND_ADOPTION_STATUS_. Only l1 (status 5,
        // adoption 2) is offered, which excludes l2 (adoption 1) and l3 (status 3).
        jdbc.update(sql, tag + "-l1", tag + "库", 5, 2, org);
        jdbc.update(sql, tag + "-l2", tag + "库", 5, 1, org);
        jdbc.update(sql, tag + "-l3", tag + "库", 3, 2, org);
        call(post(BASE + "getAssignmentList"), like("demandTopic")).andExpect(jsonPath("$.state").value(true))
                .andExpect(jsonPath("$.value.total").value(1))
                .andExpect(jsonPath("$.value.rows[0].id").value(tag + "-l1"));
    }

    @Test
    void queryByIdAndDemandStatus() throws Exception {
        String id = create(org, tag + "-resp");
        String file = file("a");
        String rec = record(id, Map.of("ids", List.of(file)));
        // queryById nests the records with their files and returns both coordination units from
        // create.
        call(post(BASE + "queryById").param("id", id), null)
                .andExpect(jsonPath("$.records[0].id").value(rec))
                .andExpect(jsonPath("$.records[0].files[0].id").value(file))
                .andExpect(jsonPath("$.coordination.length()").value(2));

        call(post(BASE + "updateDemandStatus").param("id", id).param("demandStatus", "2"), null)
                .andExpect(jsonPath("$.state").value(true));
        assertThat(row("BIZ_REFORM_DEMAND_ASSIGNMENT", id)).containsEntry("DEMAND_STATUS_", 2);
        // An id with no assignment row makes updateDemandStatus answer state false.
        call(post(BASE + "updateDemandStatus").param("id", tag + "-none").param("demandStatus", "2"), null)
                .andExpect(jsonPath("$.state").value(false));
    }

    @Test
    void recordEntryAndReviewsUpdateTheAssignment() throws Exception {
        String id = create(org, tag + "-resp");
        String file = file("r");
        // The reporting unit and the responsible-unit code both come from the calling org, the
        // status starts at 0, and the attached file gets the record id as BIZ_ID_.
        String rec = record(id, Map.of("propulsiveStatus", 2, "propulsiveDetailed", "详情", "existingProblems", "问题", "ids", List.of(file)));
        assertThat(row("BIZ_REFORM_DEMAND_ASSIGNMENT_RECORD", rec)).containsEntry("REPORTING_UNIT_ID_", org)
                .containsEntry("RESPONSIBLE_UNIT_CODE_", org).containsEntry("STATUS_", 0);
        assertThat(row("SYS_FILE", file)).containsEntry("BIZ_ID_", rec);

        // The first updateById with status 1 submits the record. The second is refused because
        // review has begun.
        call(post(RECORD + "updateById"), Map.of("id", rec, "status", 1)).andExpect(jsonPath("$.state").value(true));
        call(post(RECORD + "updateById"), Map.of("id", rec, "status", 1)).andExpect(jsonPath("$.state").value(false))
                .andExpect(jsonPath("$.message").value("已开始审核不能修改！"));
        // Review status 2 with result 1 sends the record back, after which it can be submitted
        // again.
        audit(rec, 2, "补充", 1);
        call(post(RECORD + "updateById"), Map.of("id", rec, "status", 1)).andExpect(jsonPath("$.state").value(true));
        audit(rec, 3, "", 0);
        // At review status 3 the assignment shows propulsive status 1 and update status 1. The
        // record's value of 2 is not copied yet.
        assertThat(row("BIZ_REFORM_DEMAND_ASSIGNMENT", id)).containsEntry("PROPULSIVE_STATUS_", 1).containsEntry("PROPULSIVE_UPDATE_STATUS_", 1);
        // Passing with status 5 copies status 2, the details and the problems onto the assignment
        // and resets PROPULSIVE_UPDATE_STATUS_ to 0.
        audit(rec, 5, "同意", 0);

        assertThat(row("BIZ_REFORM_DEMAND_ASSIGNMENT", id)).containsEntry("PROPULSIVE_STATUS_", 2).containsEntry("PROPULSIVE_DETAILED_", "详情")
                .containsEntry("EXISTING_PROBLEMS_", "问题").containsEntry("PROPULSIVE_UPDATE_STATUS_", 0);
        // Logs in SN_ order: insert 0, submit 1, send back 2, resubmit 1, review 3, pass 5. Only
        // the send-back step carries result 1.
        assertThat(logs(rec)).extracting(l -> l.get("STATUS_")).containsExactly("0", "1", "2", "1", "3", "5");
        assertThat(logs(rec)).extracting(l -> l.get("APPROVAL_RESULTS_")).containsExactly(0, 0, 1, 0, 0, 0);
        assertThat(logs(rec).get(0)).containsEntry("BIZ_TYPE", "2");
        // No audit result for the record is left at approval status 0 once it has passed.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM BIZ_AUDIT_RESULT WHERE BIZ_ID_ = ? AND APPROVAL_STATUS_ = 0", Integer.class, rec)).isZero();
        call(post(BASE + "queryById").param("id", id), null).andExpect(jsonPath("$.records[0].approvalComments").value("同意"));
    }

    @Test
    void largeScreenStatements() throws Exception {
        String id = create(org, tag + "-resp");
        String passed = record(id, Map.of("workPlan", "计划"));
        audit(passed, 5, "同意", 0);
        record(id, Map.of());
        QueryFilter<BizReformDemandAssignment> filter = new QueryFilter<>();
        filter.addFilter("a.is_dele_", "0", QueryOP.EQUAL);
        filter.addFilter("a.DEMAND_TOPIC_", tag, QueryOP.LIKE);
        // The manager returns one row per assignment, and that row carries the passed record's id
        // and work plan even though a later unaudited record exists.
        List<DemandAssignmentVo> rows = assignmentManager.queryDemandAssignment(filter).getRows();
        assertThat(rows).singleElement().satisfies(v -> {
            assertThat(v.getRecordId()).isEqualTo(passed);
            assertThat(v.getWorkPlan()).isEqualTo("计划");
            assertThat(v.getReportingTime()).isNotNull();
        });

        // 远期年份只含本测试的数据：第 1、2 季度计入，第 3 季度不计
        String sql = "INSERT INTO BIZ_REFORM_DEMAND_ANALYSIS_LIBRARY (ID_, STATUS_, DEMAND_ADOPTION_STATUS_, DEMAND_FIELD_, DEMAND_YEAR_, DEMAND_QUARTER_, DEMAND_MONTH_, REPORT_UNIT_ID_, RESPONSIBLE_UNIT_CODE_, IS_DELE_) VALUES (?, 5, ?, ?, 2990, ?, ?, ?, ?, '0')";
        // Trace for quarter 2: n1 to n3 fall in quarters 1 and 2, so demandNum is 3. listNum 2
        // matches the two adoption-2 rows and stopNum 1 the adoption-4 row. n4 is in quarter 3 and
        // is left out, so libraryNum and projectNum stay 0.
        jdbc.update(sql, tag + "-n1", 2, 1, 1, 2, org, tag);
        jdbc.update(sql, tag + "-n2", 2, 1, 2, 4, org, tag);
        jdbc.update(sql, tag + "-n3", 4, 2, 2, 5, org, tag);
        jdbc.update(sql, tag + "-n4", 3, 1, 3, 7, org, tag);
        List<DemandAnalysisLibraryNumVo> nums = libraryDao.countNum(2990, 2, tag);
        assertThat(nums).singleElement().satisfies(n -> {
            assertThat(n.getUnitId()).isEqualTo(org);
            assertThat(List.of(n.getDemandNum(), n.getLibraryNum(), n.getListNum(), n.getProjectNum(), n.getStopNum())).containsExactly(3, 0, 2, 0, 1);
        });
        // The tuples are (x, legend, y). Month 2 and month 4 each give field 1 once, and month 5
        // gives field 2 once. The quarter-3 row n4 (month 7) does not appear.
        List<CountyChartVo> chart = libraryDao.chartDataForLargeScreen(2990, 2);
        assertThat(chart).extracting(CountyChartVo::getX, CountyChartVo::getLegend, CountyChartVo::getY)
                .containsExactly(tuple(2, 1, 1), tuple(4, 1, 1), tuple(5, 2, 1));
    }
}
