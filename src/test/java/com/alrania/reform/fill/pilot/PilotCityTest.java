/*
 * Exercises the city-level pilot endpoints under CITY, acting as dept, office, d1 and d2. It
 * checks the replies and reads the pilot, record, result, file and log tables directly. A pilot is
 * saved together with its first record and results in one call. That record is then reviewed, read
 * back as history and exported, and the pilot and everything attached to it are deleted. A second
 * group of tests checks which rows each unit sees, and a third covers plain CRUD on results.
 */
package com.alrania.reform.fill.pilot;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/**
 * 市级试点：录入（带推进信息与成果）、审核、历史、专项小组视图、导出、删除
 */
class PilotCityTest extends PilotTestBase {

    private static final String CITY = "/fill/bizReformPilotCityManagement/v1/";

    /**
     * Saves a pilot as dept with record status 5 and one form-2 result, then looks its id up by
     * docNo. An empty groupName leaves the pilot outside any group.
     */
    private String city(String docNo, String groupName) throws Exception {
        post(CITY + "saveOrUpdateInfo", dept, """
                {"docNo":"%s","pilotProjectName":"市级试点","groupName":"%s","record":{"status":5,"propulsiveDetails":"推进",
                 "results":[{"resultForm":2,"resultName":"%s-成果","resultDate":"2026-11-03"}]}}""".formatted(docNo, groupName, tag))
                .andExpect(jsonPath("$.message").value("添加成功"));
        return value("SELECT ID_ FROM BIZ_REFORM_PILOT_CITY_MANAGEMENT WHERE DOC_NO_ = ?", docNo);
    }

    @Test
    void cityPilotEntryReviewHistoryExportAndDelete() throws Exception {
        String docNo = tag + "[1]";
        // Two bare file rows are inserted first. The save must set BIZ_ID_ on f1 to the pilot and
        // on f2 to the record, which the ordered ID check at the end confirms.
        jdbc.update("INSERT INTO SYS_FILE (ID_) VALUES (?), (?)", tag + "-f1", tag + "-f2");
        post(CITY + "saveOrUpdateInfo", dept, """
                {"docNo":"%s","pilotProjectName":"市级试点","leadUnitName":"牵头部门","files":[{"id":"%s-f1"}],
                 "record":{"status":5,"propulsiveDetails":"推进","files":[{"id":"%s-f2"}],
                           "results":[{"resultForm":2,"resultName":"%s-成果","resultDate":"2026-11-03"}]}}""".formatted(docNo, tag, tag, tag))
                .andExpect(jsonPath("$.message").value("添加成功"));
        String id = value("SELECT ID_ FROM BIZ_REFORM_PILOT_CITY_MANAGEMENT WHERE DOC_NO_ = ?", docNo);
        String recId = value("SELECT ID_ FROM BIZ_PILOT_ADVANCE_CITY_RECORD WHERE PILOT_ID_ = ?", id);
        // The result dated 2026-11-03 must be tied to the new record and fall in quarter 4, month
        // 11.
        assertThat(value("SELECT CONCAT(RECORD_ID_, '/', RESULT_QUARTER_, '/', RESULT_MONTH_) FROM BIZ_PILOT_ADVANCE_CITY_RESULT WHERE PILOT_ID_ = ?", id))
                .isEqualTo(recId + "/4/11");
        assertThat(jdbc.queryForList("SELECT BIZ_ID_ FROM SYS_FILE WHERE ID_ LIKE ? ORDER BY ID_", String.class, tag + "%")).containsExactly(id, recId);

        // 文号：其他试点不能再用，本试点修改时可用
        post(CITY + "isSameExists", dept, null, "id", "", "docNo", docNo).andExpect(content().string("false"));
        // isSameExists answers false when the docNo belongs to another pilot (empty id) and true
        // when it is the pilot's own.
        post(CITY + "isSameExists", dept, null, "id", id, "docNo", docNo).andExpect(content().string("true"));
        post(CITY + "saveOrUpdateInfo", dept, "{\"docNo\":\"%s\",\"pilotProjectName\":\"重复\"}".formatted(docNo))
                .andExpect(jsonPath("$.state").value(false)).andExpect(jsonPath("$.message").value("该文号已存在,请勿重新输入"));
        // Saving with the pilot's own id and docNo updates the row instead of adding one, so the
        // count stays 1.
        post(CITY + "saveOrUpdateInfo", dept, "{\"id\":\"%s\",\"docNo\":\"%s\",\"remarks\":\"改\"}".formatted(id, docNo))
                .andExpect(jsonPath("$.message").value("修改成功"));
        assertThat(value("SELECT COUNT(*) FROM BIZ_REFORM_PILOT_CITY_MANAGEMENT WHERE DOC_NO_ = ?", docNo)).isEqualTo("1");

        String filter = "{\"querys\":[{\"property\":\"docNo\",\"value\":\"%s\",\"operation\":\"EQUAL\"}]}".formatted(docNo);
        post(CITY + "queryPage", dept, filter, "isAffirm", "false").andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].recId").value(recId)).andExpect(jsonPath("$.rows[0].status").value(5));
        post(CITY + "updateByStatus", dept, "{\"id\":\"%s\",\"status\":6}".formatted(recId))
                .andExpect(jsonPath("$.message").value("修改审核状态成功"));
        post(CITY + "updateByStatus", office, "{\"id\":\"%s\",\"status\":9,\"approvalComments\":\"退回\"}".formatted(recId));
        // The log lists the entry 5, dept's 6 and office's 9, and only office's step carries 1.
        assertThat(jdbc.queryForList("SELECT CONCAT(STATUS_, '/', APPROVAL_RESULTS_) FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ? ORDER BY SN_",
                String.class, recId)).containsExactly("5/0", "6/0", "9/1");
        // The first history entry holds the latest status and comment, with the record's file and
        // result attached.
        post("/fill/bizPilotAdvanceCityRecord/v1/findByHistory/" + id, dept, null)
                .andExpect(jsonPath("$[0].status").value(9))
                .andExpect(jsonPath("$[0].approvalComments").value("退回"))
                .andExpect(jsonPath("$[0].files[0].id").value(tag + "-f2"))
                .andExpect(jsonPath("$[0].results[0].resultName").value(tag + "-成果"));

        HSSFSheet sheet = sheet(post(CITY + "pilotExport", dept, filter));
        // Last row index 2 means a single data row follows two rows above it. Cells 0 and 10 hold
        // the project name and the result name.
        assertThat(sheet.getLastRowNum()).isEqualTo(2);
        assertThat(sheet.getRow(2).getCell(0).getStringCellValue()).isEqualTo("市级试点");
        assertThat(sheet.getRow(2).getCell(10).getStringCellValue()).isEqualTo(tag + "-成果");

        String other = city(tag + "[2]", "");
        post(CITY + "deleteInfo", dept, null, "ids", id + "," + other).andExpect(jsonPath("$.message").value("删除成功"));
        // hasSize(2) holds only if dept's rows at this point are the two pilots saved in this
        // test.
        assertThat(jdbc.queryForList("SELECT IS_DELE_ FROM BIZ_REFORM_PILOT_CITY_MANAGEMENT WHERE CREATE_ORG_ID_ = ?", String.class, dept))
                .containsOnly("1").hasSize(2);
        assertThat(value("SELECT IS_DELE_ FROM BIZ_PILOT_ADVANCE_CITY_RECORD WHERE ID_ = ?", recId)).isEqualTo("1");
        assertThat(value("SELECT COUNT(*) FROM BIZ_PILOT_ADVANCE_CITY_RESULT WHERE PILOT_ID_ = ? AND IS_DELE_ = '0'", other)).isEqualTo("0");
        // Unlike the business tables, the file rows are gone entirely rather than flagged.
        assertThat(value("SELECT COUNT(*) FROM SYS_FILE WHERE ID_ LIKE ?", tag + "%")).isEqualTo("0");
    }

    @Test
    void unitSeesOwnEntriesAndItsGroupsPilots() throws Exception {
        jdbc.update("INSERT INTO BIZ_SPECIAL_GROUP (ID_, GROUP_NAME_, IS_DELE_) VALUES (?, ?, '0')", tag + "-g", tag + "-小组");
        // d1 is added as a member, type 2, of the group, so it should see the grouped pilot only.
        jdbc.update("INSERT INTO BIZ_SPECIAL_GROUP_ORG (ID_, GROUP_ID_, MEMBER_TYPE_, UNIT_ID_) VALUES (?, ?, 2, ?)", tag + "-go", tag + "-g", d1);
        city(tag + "[g]", tag + "-小组");
        city(tag + "[n]", "");
        String mine = "{\"querys\":[{\"property\":\"m.DOC_NO_\",\"value\":\"%s\",\"operation\":\"LIKE\"}]}".formatted(tag);
        // In the group view d1 sees the grouped pilot, d2 sees none and office sees both.
        post(CITY + "queryGroupPage", d1, mine).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].groupName").value(tag + "-小组"));
        post(CITY + "queryGroupPage", d2, mine).andExpect(jsonPath("$.total").value(0));
        post(CITY + "queryGroupPage", office, mine).andExpect(jsonPath("$.total").value(2));
        // Without isAffirm, d1 sees no pilots, as dept saved them; with isAffirm, d1 sees both.
        post(CITY + "queryPage", d1, mine, "isAffirm", "false").andExpect(jsonPath("$.total").value(0));
        post(CITY + "queryPage", d1, mine, "isAffirm", "true").andExpect(jsonPath("$.total").value(2));
        post(CITY + "queryPage", dept, mine, "isAffirm", "false").andExpect(jsonPath("$.total").value(2));
    }

    @Test
    void cityResultCrud() throws Exception {
        String base = "/fill/bizPilotAdvanceCityResult/v1/";
        post(base, dept, "{\"pilotId\":\"%s-p\",\"resultName\":\"%s-a\"}".formatted(tag, tag)).andExpect(jsonPath("$.state").value(true));
        String id = value("SELECT ID_ FROM BIZ_PILOT_ADVANCE_CITY_RESULT WHERE RESULT_NAME_ = ?", tag + "-a");
        // PUT and DELETE go straight through mockMvc and bypass the post helper and its acting
        // unit. Delete only sets IS_DELE_ to '1'.
        mockMvc.perform(put(base).contentType(MediaType.APPLICATION_JSON).content("{\"id\":\"%s\",\"resultName\":\"%s-b\"}".formatted(id, tag)))
                .andExpect(jsonPath("$.state").value(true));
        post(base + "query", dept, "{\"querys\":[{\"property\":\"pilotId\",\"value\":\"%s-p\",\"operation\":\"EQUAL\"}]}".formatted(tag))
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].resultName").value(tag + "-b"));
        mockMvc.perform(delete(base + id)).andExpect(jsonPath("$.state").value(true));
        assertThat(value("SELECT IS_DELE_ FROM BIZ_PILOT_ADVANCE_CITY_RESULT WHERE ID_ = ?", id)).isEqualTo("1");
    }
}
