/*
 * Exercises satisfaction surveys through the management endpoints (save, review, lookup, delete,
 * paged list), the district endpoints (detail, batch update, Excel import) and the
 * project-satisfaction endpoints. It also calls DAO queries that read the latest passed survey for
 * scoring and the large screen. survey builds the district list from (code, rank) pairs, and sheet
 * builds an .xls workbook in memory for import. UC_ORG rows with tag ids let saved districts pick
 * up a unit's id, name and grade by its code.
 */
package com.alrania.reform.fill.demandrisk;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alrania.reform.fill.dao.BizReformSatisfactionDistrictsDao;
import com.alrania.reform.fill.dao.BizReformSatisfactionManagementDao;
import com.alrania.reform.fill.model.BizReformSatisfactionDistricts;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;

@SpringBootTest
@AutoConfigureMockMvc
class SatisfactionTest extends FillSupport {

    private static final String BASE = "/biz/bizReformSatisfactionManagement/v1";
    private static final String DISTRICTS = "/biz/reformSatisfaction/districts/";
    private static final String PROJECT = "/fill/bizReformSatisfactionProject/v1/";

    @Resource
    private BizReformSatisfactionDistrictsDao districtsDao;
    @Resource
    private BizReformSatisfactionManagementDao managementDao;

    private final String code1 = tag + "-c1";
    private final String code2 = tag + "-c2";

    @Override
    protected List<String> cleanups() {
        // UC_ORG rows inserted by the tests have tag-prefixed ids, so they are matched on ID_
        // rather than CREATE_ORG_ID_.
        return List.of(
                "DELETE FROM BIZ_REFORM_SATISFACTION_DISTRICTS WHERE SATISFACTION_ID_ IN (SELECT ID_ FROM biz_reform_satisfaction_management WHERE CREATE_ORG_ID_ LIKE ?)",
                "DELETE FROM biz_reform_satisfaction_management WHERE CREATE_ORG_ID_ LIKE ?",
                "DELETE FROM BIZ_REFORM_SATISFACTION_PROJECT WHERE CREATE_ORG_ID_ LIKE ?",
                "DELETE FROM UC_ORG WHERE ID_ LIKE ?");
    }

    /**
     * 以 orgId 保存一次调查，districts 为区县编码与全市排名（可为 null）
     */
    private String survey(String orgId, String date, Object... districts) throws Exception {
        Map<String, Object> body = new HashMap<>(Map.of("estigationName", tag + "调查", "scoringDate", date, "status", 0));
        List<Map<String, Object>> list = new java.util.ArrayList<>();
        // Arguments come in (code, allSn) pairs, so i steps by 2. Satisfaction is 90 - i: 90 for
        // the first pair and 88 for the second.
        for (int i = 0; i < districts.length; i += 2) {
            Map<String, Object> d = new HashMap<>(Map.of("unitCode", districts[i], "satisfaction", 90 - i));
            // allSn is put separately because Map.of rejects null values, and tests pass null
            // ranks.
            d.put("allSn", districts[i + 1]);
            list.add(d);
        }
        body.put("bizReformSatisfactionDistricts", list);
        return value(call(post(BASE + "/saveOrUpdateSatisfaction"), orgId, false, body).andExpect(jsonPath("$.state").value(true)), "$.value");
    }

    private List<Map<String, Object>> districts(String id) {
        return jdbc.queryForList("SELECT * FROM BIZ_REFORM_SATISFACTION_DISTRICTS WHERE SATISFACTION_ID_ = ? ORDER BY UNIT_CODE_", id);
    }

    private void status(String id, int status, String comments) throws Exception {
        // Sends id, status and comments as request parameters and expects the status-change
        // message.
        call(post(BASE + "/updateStatusById").param("id", id).param("status", String.valueOf(status)).param("approvalComments", comments), null)
                .andExpect(jsonPath("$.message").value("修改状态成功"));
    }

    @Test
    void saveDetailAndBatchUpdate() throws Exception {
        // Only code1 gets a UC_ORG row, so only its district gains a unit id, name and grade.
        jdbc.update("INSERT INTO UC_ORG (ID_, CODE_, NAME_, GRADE_) VALUES (?, ?, '甲区', '3')", tag + "-u1", code1);
        // The date 2024-08-15 is split into year 2024, quarter 3 and month 8. districts(id).get(0)
        // is code1, because "-c1" sorts before "-c2".
        String id = survey(org, "2024-08-15", code1, 2, code2, 1);
        assertThat(row("biz_reform_satisfaction_management", id)).containsEntry("SCORING_YEAR_", 2024)
                .containsEntry("SCORING_QUARTER_", 3).containsEntry("SCORING_MONTH_", 8);
        assertThat(districts(id).get(0)).containsEntry("UNIT_ID_", tag + "-u1").containsEntry("UNIT_NAME_", "甲区").containsEntry("UNIT_GRADE_", "3");
        assertThat(logs(id)).singleElement().satisfies(l -> assertThat(l).containsEntry("BIZ_TYPE", "7"));

        // detailQuery lists code2 (rank 1) before code1 (rank 2), the reverse of unit-code order.
        call(post(DISTRICTS + "detailQuery").param("satisfactionId", id), null)
                .andExpect(jsonPath("$.value[0].unitCode").value(code2)).andExpect(jsonPath("$.value[1].unitCode").value(code1));
        String d1 = (String) districts(id).get(0).get("ID_");
        call(put(DISTRICTS + "batchUpdate"), Map.of("bizReformSatisfactionDistricts", List.of(Map.of("id", d1, "satisfaction", 80))))
                .andExpect(jsonPath("$.state").value(true));
        assertThat((BigDecimal) districts(id).get(0).get("SATISFACTION_")).isEqualByComparingTo("80");
        // An empty district list makes batchUpdate answer state false.
        call(put(DISTRICTS + "batchUpdate"), Map.of("bizReformSatisfactionDistricts", List.of())).andExpect(jsonPath("$.state").value(false));
    }

    private byte[] sheet(Object[]... rows) throws Exception {
        try (HSSFWorkbook book = new HSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            HSSFSheet sheet = book.createSheet();
            // The title goes in row 0 and data rows start at row index 6. Column 0 holds the code,
            // 1 the name, 2 the satisfaction and 22 the rank. Each row array must hold String,
            // String, Double, Double, or the casts fail.
            sheet.createRow(0).createCell(0).setCellValue("区县满意度调查结果");
            for (int r = 0; r < rows.length; r++) {
                HSSFRow row = sheet.createRow(6 + r);
                row.createCell(0).setCellValue((String) rows[r][0]);
                row.createCell(1).setCellValue((String) rows[r][1]);
                row.createCell(2).setCellValue((Double) rows[r][2]);
                row.createCell(22).setCellValue((Double) rows[r][3]);
            }
            book.write(out);
            return out.toByteArray();
        }
    }

    @Test
    void importExcelReplacesTheSurveysDistricts() throws Exception {
        jdbc.update("INSERT INTO UC_ORG (ID_, CODE_, NAME_, GRADE_) VALUES (?, ?, '甲区', '3')", tag + "-u1", code1);
        String id = survey(org, "2024-08-15", code2, 9);
        // The import replaces the earlier single code2 row (rank 9) with two rows: code1 at 88.5
        // and rank 3, code2 at 77.0 and rank 5.
        byte[] xls = sheet(new Object[]{code1, "甲区", 88.5, 3.0}, new Object[]{code2, "乙区", 77.0, 5.0});
        call(multipart(DISTRICTS + "importExcel").file(new MockMultipartFile("file", "s.xls", "application/vnd.ms-excel", xls))
                .param("satisfactionId", id), null).andExpect(jsonPath("$.state").value(true));
        // 没有数据行的导入失败，原有结果不变
        call(multipart(DISTRICTS + "importExcel").file(new MockMultipartFile("file", "e.xls", "application/vnd.ms-excel", sheet()))
                .param("satisfactionId", id), null).andExpect(jsonPath("$.state").value(false));
        List<Map<String, Object>> rows = districts(id);
        assertThat(rows).extracting(r -> r.get("UNIT_CODE_")).containsExactly(code1, code2);
        // code1 takes its UNIT_ID_ from UC_ORG, and ALL_SN_ reads back as a Double.
        assertThat(rows.get(0)).containsEntry("UNIT_ID_", tag + "-u1").containsEntry("ALL_SN_", 3.0);
        assertThat((BigDecimal) rows.get(0).get("SATISFACTION_")).isEqualByComparingTo("88.5");
        assertThat(rows.get(1)).containsEntry("UNIT_NAME_", "乙区").containsEntry("ALL_SN_", 5.0);
    }

    @Test
    void reviewQueryByIdAndDelete() throws Exception {
        String passed = survey(org, "2024-08-15", code1, 1);
        String draft = survey(org, "2024-08-16", code2, 1);
        String file = file("s");
        // Saving again with the id submits the survey (status 1) and links the file. The response
        // returns the same id.
        call(post(BASE + "/saveOrUpdateSatisfaction"), Map.of("id", passed, "estigationName", tag + "调查", "status", 1, "ids", List.of(file)))
                .andExpect(jsonPath("$.value").value(passed));
        status(passed, 5, "通过");
        // Passing sets AUDIT_TIME_ to today's date. The logs then read 0 (save), 1 (submit), 5
        // (pass).
        assertThat(row("biz_reform_satisfaction_management", passed)).containsEntry("STATUS_", 5)
                .containsEntry("AUDIT_TIME_", java.sql.Date.valueOf(LocalDate.now()));
        assertThat(logs(passed)).extracting(l -> l.get("STATUS_")).containsExactly("0", "1", "5");
        call(post(BASE + "/queryById").param("id", passed), null).andExpect(jsonPath("$.approvalComments").value("通过"))
                .andExpect(jsonPath("$.bizReformSatisfactionDistricts.length()").value(1))
                .andExpect(jsonPath("$.fileList[0].id").value(file));

        // A comma-separated delete that includes the passed survey fails as a whole, so the draft
        // is not deleted either. Deleting the draft alone succeeds and removes its districts.
        call(post(BASE + "/delete").param("id", passed + "," + draft), null).andExpect(jsonPath("$.state").value(false));
        assertThat(row("biz_reform_satisfaction_management", draft)).containsEntry("IS_DELE_", "0");
        call(post(BASE + "/delete").param("id", draft), null).andExpect(jsonPath("$.state").value(true));
        assertThat(row("biz_reform_satisfaction_management", draft)).containsEntry("IS_DELE_", "1");
        assertThat(districts(draft)).isEmpty();
    }

    @Test
    void queryByPageShowsOwnUnitUnlessAffirmed() throws Exception {
        // The surveys have no districts. Without isAffirm only the caller's survey is listed; with
        // isAffirm true both are.
        String own = survey(org, "2024-08-15");
        survey(tag + "-org2", "2024-08-15");
        call(post(BASE + "/queryByPage"), like("estigationName")).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].id").value(own));
        call(post(BASE + "/queryByPage").param("isAffirm", "true"), like("estigationName")).andExpect(jsonPath("$.total").value(2));
    }

    @Test
    void scoringAndScreenReadTheLatestPassedSurvey() throws Exception {
        // Year 2999 holds only this test's surveys: older in May (quarter 2) and latest in
        // November (quarter 4), and both are passed. code2 in the latest survey has a null rank.
        String older = survey(org, "2999-05-15", code1, 4);
        String latest = survey(org, "2999-11-15", code1, 2, code2, null);
        status(older, 5, "");
        status(latest, 5, "");
        assertThat(managementDao.queryLatest().getId()).isEqualTo(latest);
        // The scoring read takes its districts from the latest passed survey, keeping code2's null
        // rank.
        assertThat(districtsDao.countSatisfactForOrg()).filteredOn(d -> d.getUnitCode().startsWith(tag))
                .extracting(BizReformSatisfactionDistricts::getUnitCode, BizReformSatisfactionDistricts::getAllSn)
                .containsExactlyInAnyOrder(tuple(code1, 2.0), tuple(code2, null));
        assertThat(districtsDao.qureySatisfactionDistrictsByUnitCode(code1).getSatisfactionId()).isEqualTo(latest);
        // With year and quarter given, the older quarter-2 survey is returned. With both null, the
        // latest one is returned (quarter 4). Quarter 3 has no survey.
        assertThat(districtsDao.qureyFieldByUnitCode(code1, 2999, 2)).extracting(BizReformSatisfactionDistricts::getSatisfactionId).containsExactly(older);
        assertThat(districtsDao.qureyFieldByUnitCode(code1, null, null)).singleElement().satisfies(d -> assertThat(d.getScoringQuarter()).isEqualTo(4));
        assertThat(districtsDao.qureyFieldByUnitCode(code1, 2999, 3)).isEmpty();
        // Both codes come back, from the latest survey in quarter 4, after quarter 2.
        assertThat(districtsDao.getAfterQuarterFirst(2999, 2)).extracting(BizReformSatisfactionDistricts::getUnitCode).containsExactlyInAnyOrder(code1, code2);
    }

    @Test
    void projectSatisfactionSaveUpdateQueryDelete() throws Exception {
        String file = file("p");
        // Project satisfaction: the date 2024-02-03 gives quarter 1, and the file is linked to the
        // new row.
        call(post(PROJECT + "save"), Map.of("estigationName", tag + "项目", "scoringDate", "2024-02-03", "ids", List.of(file)))
                .andExpect(jsonPath("$.message").value("添加成功"));
        String id = jdbc.queryForObject("SELECT ID_ FROM BIZ_REFORM_SATISFACTION_PROJECT WHERE CREATE_ORG_ID_ = ?", String.class, org);
        assertThat(row("BIZ_REFORM_SATISFACTION_PROJECT", id)).containsEntry("SCORING_YEAR_", 2024).containsEntry("SCORING_QUARTER_", 1);
        assertThat(row("SYS_FILE", file)).containsEntry("BIZ_ID_", id);
        // save with an id renames the project, and update then sets satisfaction to 95.
        call(post(PROJECT + "save"), Map.of("id", id, "estigationName", tag + "项目改")).andExpect(jsonPath("$.message").value("修改成功"));
        call(post(PROJECT + "update"), Map.of("id", id, "satisfaction", 95)).andExpect(jsonPath("$.message").value("修改成功"));
        assertThat((BigDecimal) row("BIZ_REFORM_SATISFACTION_PROJECT", id).get("SATISFACTION_")).isEqualByComparingTo("95");

        call(post(PROJECT + "query"), like("estigationName")).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].estigationName").value(tag + "项目改"))
                .andExpect(jsonPath("$.rows[0].fileList[0].id").value(file));
        // The delete flags the project as deleted and removes the attached SYS_FILE row.
        call(post(PROJECT + "delete").param("id", id), null).andExpect(jsonPath("$.message").value("删除成功"));
        assertThat(row("BIZ_REFORM_SATISFACTION_PROJECT", id)).containsEntry("IS_DELE_", "1");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM SYS_FILE WHERE ID_ = ?", Integer.class, file)).isZero();
    }
}
