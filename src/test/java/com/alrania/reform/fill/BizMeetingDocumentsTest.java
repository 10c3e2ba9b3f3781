/*
 * Drives the reviewed-document, unit docking and meeting-notice endpoints through the shared base
 * class's helpers, checking each JSON reply and then the rows left in the database. The first test
 * follows one document through entry, editing, listing before and after sending, detail, export
 * and batch logical deletion. The second follows a unit's docking record through submission,
 * office approval, audit logging and the withdrawal check. The third covers the notice CRUD. Names
 * built from the base's tag keep one run's rows apart from others.
 */
package com.alrania.reform.fill;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * 审议通过文件、各单位的对接与会议通知
 */
class BizMeetingDocumentsTest extends BizMeetingTestBase {

    private static final String DOCS = "/bizMeetingDocumentsConsidered/v1/";
    private static final String PUSH = "/fill/bizMeetingDocumentsPush/v1/";
    private static final String NOTICE = "/bizMeetingNotice/v1/";

    /**
     * Writes a document straight into the tables as already sent (SEND_STATUS_ 1, not deleted),
     * with unit A as a type-1 cooperating unit, so tests can start from a sent document without
     * calling the endpoints.
     */
    private String document(String fileName) {
        String id = newId();
        jdbc.update("INSERT INTO BIZ_MEETING_DOCUMENTS_CONSIDERED (ID_, FILE_NAME_, SEND_STATUS_, IS_DELE_) VALUES (?, ?, 1, '0')", id, fileName);
        jdbc.update("INSERT INTO BIZ_MEETING_COOPERATIVE_UNIT (ID_, MEETING_ID_, MAIIN_TYPE_, UNIT_ID_, UNIT_NAME_) VALUES (?, ?, 1, ?, 'A名')", newId(), id, unitA);
        return id;
    }

    @Test
    void documentsEnteredListedByViewSentDetailedExportedAndRemoved() throws Exception {
        String fileName = tag + "文件";
        // A document created through insertInfo starts unsent, as the status check of 0 below
        // shows.
        post(DOCS + "insertInfo", office, Map.of("fileName", fileName, "meetingName", "会议",
                "invs", List.of(Map.of("unitId", unitA, "maiinType", 1), Map.of("unitId", unitB, "maiinType", 2))))
                .andExpect(jsonPath("$.message").value("添加成功"));
        String id = one("SELECT ID_ FROM BIZ_MEETING_DOCUMENTS_CONSIDERED WHERE FILE_NAME_ = ?", fileName);
        assertThat(one("SELECT SEND_STATUS_ FROM BIZ_MEETING_DOCUMENTS_CONSIDERED WHERE ID_ = ?", id)).isEqualTo("0");
        // updateInfo replaces the unit list rather than merging it: unit B is gone afterwards and
        // only A remains.
        post(DOCS + "updateInfo", office, Map.of("id", id, "fileName", fileName, "reviewTime", "2024-02-02",
                "invs", List.of(Map.of("unitId", unitA, "unitName", "A名", "maiinType", 1))))
                .andExpect(jsonPath("$.state").value(true));
        assertThat(jdbc.queryForList("SELECT UNIT_ID_ FROM BIZ_MEETING_COOPERATIVE_UNIT WHERE MEETING_ID_ = ?", String.class, id)).containsExactly(unitA);

        // queryPush filters on the property name fileName, whereas the queryAudit filters below
        // need the aliased column d.FILE_NAME_.
        post(DOCS + "queryPush", office, filter("fileName", fileName)).andExpect(jsonPath("$.total").value(1));
        // 未分发时单位看不到，分发后只有责任单位看到；isAffirm 可不传
        post(DOCS + "queryAudit", unitA, filter("d.FILE_NAME_", fileName)).andExpect(jsonPath("$.total").value(0));
        // The CONCAT check shows the send status became 1 while the review time 2024-02-02 from
        // the earlier update was kept, giving "12024-02-02".
        post(DOCS + "updateByStatus", office, Map.of("id", id, "sendStatus", 1)).andExpect(jsonPath("$.state").value(true));
        assertThat(one("SELECT CONCAT(SEND_STATUS_, REVIEW_TIME_) FROM BIZ_MEETING_DOCUMENTS_CONSIDERED WHERE ID_ = ?", id)).isEqualTo("12024-02-02");
        post(DOCS + "queryAudit", unitA, filter("d.FILE_NAME_", fileName))
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].unitName").value("A名"));
        // Unit B was removed from the document by the update, so it still sees nothing after
        // sending.
        post(DOCS + "queryAudit", unitB, filter("d.FILE_NAME_", fileName)).andExpect(jsonPath("$.total").value(0));
        // With isAffirm=true the office sees the sent document although it is not one of its
        // units.
        post(DOCS + "queryAudit?isAffirm=true", office, filter("d.FILE_NAME_", fileName)).andExpect(jsonPath("$.total").value(1));

        // No docking records exist yet, so the pushs list in the detail is empty.
        call(MockMvcRequestBuilders.post(DOCS + "findByModel").param("id", id), office, null)
                .andExpect(jsonPath("$.value.fileName").value(fileName))
                .andExpect(jsonPath("$.value.invs[0].unitId").value(unitA))
                .andExpect(jsonPath("$.value.pushs.length()").value(0));
        // The export carries the joined unit name A名 and not only document columns.
        assertThat(sheet(post(DOCS + "export", office, filter("d.FILE_NAME_", fileName))).getRow(2).getCell(4).getStringCellValue())
                .isEqualTo("A名");

        String id2 = document(tag + "文件二");
        // ids is comma-separated; both documents are flagged IS_DELE_ 1 while their unit rows are
        // removed outright, as the checks below show.
        call(MockMvcRequestBuilders.post(DOCS + "removeById").param("ids", id + "," + id2), office, null)
                .andExpect(jsonPath("$.message").value("删除成功"));
        assertThat(jdbc.queryForList("SELECT IS_DELE_ FROM BIZ_MEETING_DOCUMENTS_CONSIDERED WHERE ID_ IN (?, ?)", String.class, id, id2))
                .containsExactly("1", "1");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM BIZ_MEETING_COOPERATIVE_UNIT WHERE MEETING_ID_ IN (?, ?)", Integer.class, id, id2)).isZero();
        // 没有可删的：失败
        call(MockMvcRequestBuilders.post(DOCS + "removeById").param("ids", id), office, null)
                .andExpect(jsonPath("$.state").value(false)).andExpect(jsonPath("$.message").value("删除失败"));

        // 通用增删改查
        post(DOCS, office, Map.of("fileName", fileName + "三")).andExpect(jsonPath("$.state").value(true));
        String id3 = one("SELECT ID_ FROM BIZ_MEETING_DOCUMENTS_CONSIDERED WHERE FILE_NAME_ = ?", fileName + "三");
        // The generic PUT changes only meetingName, and the generic DELETE keeps the row but sets
        // IS_DELE_ to 1.
        call(put(DOCS), office, Map.of("id", id3, "meetingName", "改")).andExpect(jsonPath("$.state").value(true));
        post(DOCS + "query", office, filter("fileName", fileName + "三")).andExpect(jsonPath("$.rows[0].meetingName").value("改"));
        call(delete(DOCS + id3), office, null).andExpect(jsonPath("$.state").value(true));
        assertThat(one("SELECT IS_DELE_ FROM BIZ_MEETING_DOCUMENTS_CONSIDERED WHERE ID_ = ?", id3)).isEqualTo("1");
    }

    @Test
    void unitDocksDocumentWhichIsReviewedLoggedAndBlocksWithdrawal() throws Exception {
        String fileName = tag + "文件";
        // Starts from a seeded, already-sent document and a file id from the base class.
        String docId = document(fileName);
        String fileId = file();
        // Docking as unit A stores that unit as UNIT_ID_ with status 0 and repoints the file's
        // BIZ_ID_ to the new docking row, which links the attachment to it.
        post(PUSH + "insertInfo", unitA, Map.of("meetingId", docId, "abutmentType", 1, "abutmentDetailed", "出台配套文件", "ids", List.of(fileId)))
                .andExpect(jsonPath("$.message").value("添加成功"));
        String pushId = one("SELECT ID_ FROM BIZ_MEETING_DOCUMENTS_PUSH WHERE MEETING_ID_ = ?", docId);
        assertThat(jdbc.queryForMap("SELECT * FROM BIZ_MEETING_DOCUMENTS_PUSH WHERE ID_ = ?", pushId))
                .containsEntry("UNIT_ID_", unitA).containsEntry("STATUS_", 0);
        assertThat(one("SELECT BIZ_ID_ FROM SYS_FILE WHERE ID_ = ?", fileId)).isEqualTo(pushId);

        // 未改状态不记日志；提交、改革办通过各记一步
        post(PUSH + "updateInfo", unitA, Map.of("id", pushId, "status", 0, "abutmentDetailed", "改")).andExpect(jsonPath("$.state").value(true));
        post(PUSH + "updateInfo", unitA, Map.of("id", pushId, "status", 1)).andExpect(jsonPath("$.state").value(true));
        // The document id goes in id and the docking row in pushId. Status 5 with approvalResults
        // 0 sets the docking status, the abutment status 3 and a pass time.
        post(PUSH + "updateByStatus", office, Map.of("id", docId, "pushId", pushId, "status", 5, "approvalResults", 0,
                "approvalComments", "同意", "abutmentStatus", 3))
                .andExpect(jsonPath("$.message").value("修改审核状态成功"));
        Map<String, Object> push = jdbc.queryForMap("SELECT * FROM BIZ_MEETING_DOCUMENTS_PUSH WHERE ID_ = ?", pushId);
        assertThat(push).containsEntry("STATUS_", 5).containsEntry("ABUTMENT_STATUS_", 3).containsEntry("ABUTMENT_DETAILED_", "改");
        assertThat(push.get("PASS_TIME_")).isNotNull();
        List<Map<String, Object>> logs = logs(pushId);
        // Four writes leave three log steps: 0 from creation, 1 from submission and 5 from
        // approval.
        assertThat(logs).extracting(log -> log.get("STATUS_")).containsExactly("0", "1", "5");
        assertThat(logs.get(2)).containsEntry("ITEM_TITLE_", "【" + fileName + "】改革办审核通过！").containsEntry("APPROVAL_COMMENTS_", "同意");
        // The one helper returns text, so a count of "0" means no audit row for this docking
        // record stays open after approval.
        assertThat(one("SELECT COUNT(*) FROM BIZ_AUDIT_RESULT WHERE BIZ_ID_ = ? AND APPROVAL_STATUS_ = 0", pushId)).isEqualTo("0");

        // queryAudit brings the unit's docking record into the document row, exposing its pushId,
        // status and comments.
        post(DOCS + "queryAudit", unitA, filter("d.ID_", docId))
                .andExpect(jsonPath("$.rows[0].pushId").value(pushId))
                .andExpect(jsonPath("$.rows[0].status").value(5))
                .andExpect(jsonPath("$.rows[0].approvalComments").value("同意"));
        // findByHis returns the unit's docking records for the document with their files; there is
        // one here.
        call(MockMvcRequestBuilders.post(DOCS + "findByHis").param("id", docId).param("unitId", unitA), unitA, null)
                .andExpect(jsonPath("$.value.length()").value(1))
                .andExpect(jsonPath("$.value[0].files[0].id").value(fileId));

        // 对接记录不存在：失败
        post(PUSH + "updateByStatus", office, Map.of("id", docId, "pushId", tag + "-none", "status", 5))
                .andExpect(jsonPath("$.state").value(false)).andExpect(jsonPath("$.message").value("修改审核状态失败"));

        // Withdrawal is refused once a unit has docked the document, and allowed for a freshly
        // seeded document with no docking.
        post(PUSH + "revSendStatus?id=" + docId, office, null).andExpect(jsonPath("$.state").value(false));
        post(PUSH + "revSendStatus?id=" + document(tag + "文件二"), office, null).andExpect(jsonPath("$.state").value(true));
    }

    @Test
    void noticeCrud() throws Exception {
        String name = tag + "通知";
        // meetingTime is sent as ISO date-time text.
        post(NOTICE, office, Map.of("meetingName", name, "meetingTime", "2024-03-01T09:30:00", "meetingAddress", "一会议室"))
                .andExpect(jsonPath("$.state").value(true));
        String id = one("SELECT ID_ FROM BIZ_MEETING_NOTICE WHERE MEETING_NAME_ = ?", name);
        call(put(NOTICE), office, Map.of("id", id, "meetingAddress", "二会议室")).andExpect(jsonPath("$.state").value(true));
        post(NOTICE + "query", office, filter("meetingName", name))
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].meetingAddress").value("二会议室"));
        call(delete(NOTICE + id), office, null).andExpect(jsonPath("$.state").value(true));
        assertThat(one("SELECT IS_DELE_ FROM BIZ_MEETING_NOTICE WHERE ID_ = ?", id)).isEqualTo("1");
    }
}
