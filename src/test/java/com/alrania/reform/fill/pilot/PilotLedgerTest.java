/*
 * Covers the district-pilot ledger kept by dept: entry, submission and confirmation, the four list
 * views, docNo checks and withdrawal of distribution. It also covers export, removal of duplicate
 * log rows and deletion with everything attached. Most tests build their data through pilot and
 * record and then check the outcome in the JSON replies and by querying the tables. Further tests
 * check which rows each unit can list, and plain CRUD on involved districts.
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
 * 试点项目台账：录入、审核、列表、删除、导出
 */
class PilotLedgerTest extends PilotTestBase {

    @Test
    void entryReviewAndLists() throws Exception {
        String docNo = tag + "[1]";
        jdbc.update("INSERT INTO SYS_FILE (ID_, FILE_NAME_) VALUES (?, '方案.pdf')", tag + "-f");
        // The file row exists before the save, which links it to the pilot through ids. The two
        // invs entries make d1 and d2 the involved units.
        post(PILOT + "saveQuery", dept, """
                {"docNo":"%s","pilotProjectName":"试点A","pilotLevel":1,"unitId":"%s","unitName":"主管部门","ids":["%s-f"],
                 "invs":[{"unitId":"%s","unitName":"甲区"},{"unitId":"%s","unitName":"乙区"}]}""".formatted(docNo, dept, tag, d1, d2))
                .andExpect(jsonPath("$.message").value("添加成功"));
        String id = value("SELECT ID_ FROM BIZ_REFORM_PILOT_MANAGEMENT WHERE DOC_NO_ = ?", docNo);
        // A new entry starts at status 0 and writes one log row whose title embeds the project
        // name.
        assertThat(value("SELECT STATUS_ FROM BIZ_REFORM_PILOT_MANAGEMENT WHERE ID_ = ?", id)).isEqualTo("0");
        assertThat(value("SELECT BIZ_ID_ FROM SYS_FILE WHERE ID_ = ?", tag + "-f")).isEqualTo(id);
        assertThat(value("SELECT ITEM_TITLE_ FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ?", id)).isEqualTo("【试点A】试点项目录入！");

        // 提交审核并只留甲区，再由主管部门领导确认通过
        post(PILOT + "updateQuery", dept, """
                {"id":"%s","pilotProjectName":"试点B","status":1,"invs":[{"unitId":"%s","unitName":"甲区"}]}""".formatted(id, d1))
                .andExpect(jsonPath("$.message").value("修改成功"));
        // The update replaces the district list, so only d1's row stays undeleted.
        assertThat(value("SELECT COUNT(*) FROM BIZ_REFORM_INVOLVED_DISTRICTS WHERE PILOT_ID_ = ? AND IS_DELE_ = '0'", id)).isEqualTo("1");
        post(PILOT + "updateById", dept, "{\"id\":\"%s\",\"status\":3,\"approvalComments\":\"同意\"}".formatted(id))
                .andExpect(jsonPath("$.message").value("修改状态成功"));
        // One log status per step: entry 0, submission 1, confirmation 3.
        assertThat(jdbc.queryForList("SELECT STATUS_ FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ? ORDER BY SN_", String.class, id))
                .containsExactly("0", "1", "3");

        post(PILOT + "findById/" + id, dept, null)
                .andExpect(jsonPath("$.pilotProjectName").value("试点B"))
                .andExpect(jsonPath("$.invs.length()").value(1))
                .andExpect(jsonPath("$.invs[0].unitName").value("甲区"))
                .andExpect(jsonPath("$.ids[0]").value(tag + "-f"))
                .andExpect(jsonPath("$.approvalComments").value("同意"));
        String filter = "{\"querys\":[{\"property\":\"docNo\",\"value\":\"%s\",\"operation\":\"EQUAL\"}]}".formatted(docNo);
        // Each of the four list endpoints must show the same confirmed row with the single
        // remaining unit name.
        for (String list : new String[]{"Query", "disQuery", "pilQuery", "munInfo"}) {
            post(PILOT + list, dept, filter).andExpect(jsonPath("$.value.total").value(1))
                    .andExpect(jsonPath("$.value.rows[0].status").value(3))
                    .andExpect(jsonPath("$.value.rows[0].invsUnitName").value("甲区"));
        }
        // ifExist answers false when the docNo is taken and true when it is free.
        post(PILOT + "ifExist", dept, null, "docNo", docNo).andExpect(content().string("false"));
        post(PILOT + "ifExist", dept, null, "docNo", tag + "[0]").andExpect(content().string("true"));

        // 区县填报前可撤回分发
        post(PILOT + "inputRevInfo", dept, null, "pid", id).andExpect(jsonPath("$.state").value(true));
        // Withdrawal succeeds while no district has filed, and is refused once a record, even one
        // at status 0, exists for d1.
        record(id, d1, 0);
        post(PILOT + "inputRevInfo", dept, null, "pid", id).andExpect(jsonPath("$.state").value(false))
                .andExpect(jsonPath("$.message").value("区县已填报,无法撤回"));
    }

    @Test
    void removalExportAndRepeatedLogs() throws Exception {
        // a is confirmed with two districts; b and c stay at 0 and are deleted through different
        // endpoints.
        String a = pilot(tag + "[a]", 3, d1, d2);
        String b = pilot(tag + "[b]", 0, d1);
        String c = pilot(tag + "[c]", 0, d1);
        String rec = record(a, d1, 1);
        // The file hangs off the record, not the pilot, so its removal shows the delete reaching
        // records.
        jdbc.update("INSERT INTO SYS_FILE (ID_, BIZ_ID_) VALUES (?, ?)", tag + "-f", rec);

        HSSFSheet sheet = sheet(post(PILOT + "pilotExport", office, "{\"docNo\":\"%s\"}".formatted(tag + "[a]")));
        assertThat(sheet.getRow(1).getCell(6).getStringCellValue()).isEqualTo("已开展工作");
        // Rows 2 and 3 hold one district each, after the header rows; column 6 carries each
        // district's progress text.
        assertThat(sheet.getLastRowNum()).isEqualTo(3);
        assertThat(sheet.getRow(2).getCell(3).getStringCellValue()).isEqualTo(d1 + "区");
        assertThat(sheet.getRow(2).getCell(6).getStringCellValue()).isEqualTo("已开展" + d1);
        assertThat(sheet.getRow(3).getCell(3).getStringCellValue()).isEqualTo(d2 + "区");

        // 重复的操作日志只留一条
        jdbc.update("INSERT INTO BIZ_ACHIEVE_STATUS_LOG (ID_, BIZ_TYPE, BIZ_ID_, STATUS_, SN_, OPERATE_DATE_, CREATE_ORG_ID_)"
                + " SELECT ?, BIZ_TYPE, BIZ_ID_, STATUS_, SN_ + 1, OPERATE_DATE_, CREATE_ORG_ID_ FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ?", tag + "-dup", a);
        // The copy duplicates a's log rows with a new ID_ and SN_ + 1. After distinct, a must have
        // a single row left.
        post(PILOT + "distinct", office, null).andExpect(jsonPath("$.message").value("删除成功"));
        assertThat(value("SELECT COUNT(*) FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ?", a)).isEqualTo("1");

        // removeQuery takes comma-joined ids in the path, while auditRemoveInfo takes them as the
        // ids parameter.
        post(PILOT + "removeQuery/" + a + "," + b, dept, null).andExpect(jsonPath("$.message").value("删除成功"));
        post(PILOT + "auditRemoveInfo", dept, null, "ids", c).andExpect(jsonPath("$.message").value("删除成功"));
        // The size of 3 assumes dept created only a, b and c here.
        assertThat(jdbc.queryForList("SELECT IS_DELE_ FROM BIZ_REFORM_PILOT_MANAGEMENT WHERE CREATE_ORG_ID_ = ?", String.class, dept))
                .containsOnly("1").hasSize(3);
        assertThat(value("SELECT IS_DELE_ FROM BIZ_PILOT_ADVANCE_RECORD WHERE ID_ = ?", rec)).isEqualTo("1");
        assertThat(value("SELECT IS_DELE_ FROM BIZ_PILOT_ADVANCE_RESULT WHERE RECORD_ID_ = ?", rec)).isEqualTo("1");
        assertThat(value("SELECT COUNT(*) FROM BIZ_REFORM_INVOLVED_DISTRICTS WHERE PILOT_ID_ = ? AND IS_DELE_ = '0'", a)).isEqualTo("0");
        assertThat(value("SELECT COUNT(*) FROM SYS_FILE WHERE ID_ = ?", tag + "-f")).isEqualTo("0");
    }

    @Test
    void duplicateDocNumberIsRefused() throws Exception {
        String docNo = tag + "[dup]";
        pilot(docNo, 0, d1);
        // The second save with the same docNo is refused, and the count stays at 1.
        post(PILOT + "saveQuery", dept, "{\"docNo\":\"%s\",\"pilotProjectName\":\"重复\"}".formatted(docNo))
                .andExpect(jsonPath("$.state").value(false))
                .andExpect(jsonPath("$.message").value("该文号已存在,请勿重新输入"));
        assertThat(value("SELECT COUNT(*) FROM BIZ_REFORM_PILOT_MANAGEMENT WHERE DOC_NO_ = ?", docNo)).isEqualTo("1");
    }

    @Test
    void unitSeesItsOwnRowsOfficeSeesAll() throws Exception {
        String id = pilot(tag + "[v]", 3, d1, d2);
        pilot(tag + "[draft]", 0, d1);
        String filter = "{\"querys\":[{\"property\":\"docNo\",\"value\":\"%s\",\"operation\":\"EQUAL\"}]}".formatted(tag + "[v]");
        // Neither Query nor pilQuery lists the pilot for d1, while office sees it in Query.
        post(PILOT + "Query", d1, filter).andExpect(jsonPath("$.value.total").value(0));
        post(PILOT + "Query", office, filter).andExpect(jsonPath("$.value.total").value(1));
        post(PILOT + "pilQuery", d1, filter).andExpect(jsonPath("$.value.total").value(0));

        // 区县推进：只列已分发的试点，区县只看本区县，isAffirm 或管理员看全部
        String mine = "{\"docNo\":\"%s\"}".formatted(tag);
        // The draft at status 0 is not listed. d1 gets only its own row, with the creating unit as
        // mainUnitId.
        post(PILOT + "invPush", d1, mine).andExpect(jsonPath("$.value.total").value(1))
                .andExpect(jsonPath("$.value.rows[0].unitId").value(d1))
                .andExpect(jsonPath("$.value.rows[0].mainUnitId").value(dept));
        post(PILOT + "invPush", d1, mine, "isAffirm", "true").andExpect(jsonPath("$.value.total").value(2));
        post(PILOT + "invPush", office, mine).andExpect(jsonPath("$.value.total").value(2));

        record(id, d1, 1);
        record(id, d2, 1);
        String pending = "{\"docNo\":\"%s\",\"list\":[1]}".formatted(tag);
        // With both records at 1, d2 sees only its own row in invAudit. dept sees both in
        // pilAudit, while d1 sees none there but both in munAudit.
        post(PILOT + "invAudit", d2, pending).andExpect(jsonPath("$.value.total").value(1))
                .andExpect(jsonPath("$.value.rows[0].unitId").value(d2));
        post(PILOT + "pilAudit", d1, pending).andExpect(jsonPath("$.value.total").value(0));
        post(PILOT + "pilAudit", dept, pending).andExpect(jsonPath("$.value.total").value(2));
        post(PILOT + "munAudit", d1, pending).andExpect(jsonPath("$.value.total").value(2));
    }

    @Test
    void involvedDistrictsCrud() throws Exception {
        String base = "/biz/bizReformInvolvedDistricts/v1/";
        post(base, dept, "{\"pilotId\":\"%s-p\",\"unitId\":\"%s\",\"unitName\":\"甲区\"}".formatted(tag, d1))
                .andExpect(jsonPath("$.state").value(true));
        String id = value("SELECT ID_ FROM BIZ_REFORM_INVOLVED_DISTRICTS WHERE UNIT_ID_ = ?", d1);
        // The update is sent through mockMvc directly, and the query then must show the new unit
        // name.
        mockMvc.perform(put(base).contentType(MediaType.APPLICATION_JSON).content("{\"id\":\"%s\",\"unitName\":\"乙区\"}".formatted(id)))
                .andExpect(jsonPath("$.state").value(true));
        post(base + "query", dept, "{\"querys\":[{\"property\":\"unitId\",\"value\":\"%s\",\"operation\":\"EQUAL\"}]}".formatted(d1))
                .andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].unitName").value("乙区"));
        mockMvc.perform(delete(base + id)).andExpect(jsonPath("$.state").value(true));
        assertThat(value("SELECT IS_DELE_ FROM BIZ_REFORM_INVOLVED_DISTRICTS WHERE ID_ = ?", id)).isEqualTo("1");
    }
}
