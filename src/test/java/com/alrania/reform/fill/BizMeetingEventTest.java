/*
 * Covers meeting events, their assigned tasks, the task-unit rows and units' progress pushes
 * through the HTTP endpoints, checking replies and table contents. Events are created with nested
 * tasks and units in one call, then sent, detailed for everyone or one unit, and checked for name
 * clashes. Tasks are listed per role, detailed, moved to a new abutment status and exported, and
 * the tasks of unsent events stay hidden from units. Progress pushes get derived feedback periods
 * and are listed, reviewed with logged steps, and block withdrawing the event.
 */
package com.alrania.reform.fill;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * 会议议定事项、交办事项与单位推进
 */
class BizMeetingEventTest extends BizMeetingTestBase {

    private static final String EVENT = "/bizMeetingEvent/v1/";
    private static final String DETAILS = "/bizMeetingEventDetails/v1/";
    private static final String DETAILS_UNIT = "/fill/bizMeetingEventDetailsUnit/v1/";
    private static final String PUSH = "/bizMeetingEventPush/v1/";

    @Test
    void eventSavedWithTasksListedSentDetailedAndNameChecked() throws Exception {
        String name = tag + "会议";
        String fileId = file();
        // Task one has A as main unit and B as cooperating unit, and task two has only B as main.
        // That makes three unit rows, and since mains are type 1, the sorted types are 1, 1, 2.
        Map<String, Object> task1 = Map.of("meetingTask", tag + "任务一", "mainUnitList", List.of(unit(unitA)),
                "bizMeetingEventDetailsUnitList", List.of(unit(unitB)));
        Map<String, Object> task2 = Map.of("meetingTask", tag + "任务二", "mainUnitList", List.of(unit(unitB)));
        // Saving without an id creates the event; the file entry given by id is relinked to the
        // new event, and each task starts at abutment status 1.
        post(EVENT + "saveOrUpdateEntity", office, Map.of("meetingName", name, "meetingTime", "2024-03-01",
                "files", List.of(Map.of("id", fileId)), "bizMeetingEventDetailsList", List.of(task1, task2)))
                .andExpect(jsonPath("$.state").value(true));
        String id = one("SELECT ID_ FROM BIZ_MEETING_EVENT WHERE MEETING_NAME_ = ?", name);
        assertThat(one("SELECT BIZ_ID_ FROM SYS_FILE WHERE ID_ = ?", fileId)).isEqualTo(id);
        assertThat(jdbc.queryForList("SELECT ABUTMENT_STATUS_ FROM BIZ_MEETING_EVENT_DETAILS WHERE MEETING_EVENT_ID_ = ?", Integer.class, id))
                .containsExactly(1, 1);
        assertThat(jdbc.queryForList("SELECT UNIT_TYPE_ FROM BIZ_MEETING_EVENT_DETAILS_UNIT WHERE EVENT_ID_ = ? ORDER BY UNIT_TYPE_", String.class, id))
                .containsExactly("1", "1", "2");

        // 新建的会议未分发
        post(EVENT + "queryByPage", office, filter("meetingName", name, "sendStatus", 0))
                .andExpect(jsonPath("$.value.total").value(1))
                .andExpect(jsonPath("$.value.rows[0].meetingTime").value("2024-03-01"));

        // Seeds a second event with send status 0, so both events below go from unsent to sent.
        String id2 = event(tag + "会议二", 0);
        // ids is comma-separated. Sending also stamps SEND_TIME_, which the IS NOT NULL filter
        // checks on both rows.
        call(MockMvcRequestBuilders.post(EVENT + "modifySendStatus").param("ids", id + "," + id2).param("status", "1"), office, null)
                .andExpect(jsonPath("$.state").value(true));
        assertThat(jdbc.queryForList("SELECT SEND_STATUS_ FROM BIZ_MEETING_EVENT WHERE ID_ IN (?, ?) AND SEND_TIME_ IS NOT NULL", Integer.class, id, id2))
                .containsExactly(1, 1);

        // The detail nests each task with its main and cooperating unit lists, plus the event's
        // files.
        call(MockMvcRequestBuilders.post(EVENT + "detailedById").param("id", id), office, null)
                .andExpect(jsonPath("$.value.files[0].id").value(fileId))
                .andExpect(jsonPath("$.value.bizMeetingEventDetailsList.length()").value(2))
                .andExpect(jsonPath("$.value.bizMeetingEventDetailsList[0].mainUnitList[0].unitId").value(unitA))
                .andExpect(jsonPath("$.value.bizMeetingEventDetailsList[0].bizMeetingEventDetailsUnitList[0].unitId").value(unitB));
        // 只看某一单位：单位 A 只在任务一中
        call(MockMvcRequestBuilders.post(EVENT + "detailedById").param("id", id).param("unitId", unitA), unitA, null)
                .andExpect(jsonPath("$.value.bizMeetingEventDetailsList.length()").value(1))
                .andExpect(jsonPath("$.value.bizMeetingEventDetailsList[0].meetingTask").value(tag + "任务一"))
                .andExpect(jsonPath("$.value.bizMeetingEventDetailsList[0].meetingName").value(name));

        // 同名会议：新建时已存在，修改本条时不算
        call(MockMvcRequestBuilders.post(EVENT + "isExists").param("meetingName", name), office, null).andExpect(content().string("true"));
        // isExists replies with a bare JSON boolean, so the body is compared as text rather than
        // through jsonPath.
        call(MockMvcRequestBuilders.post(EVENT + "isExists").param("id", id).param("meetingName", name), office, null).andExpect(content().string("false"));
        call(MockMvcRequestBuilders.post(EVENT + "isExists").param("meetingName", tag + "新会议"), office, null).andExpect(content().string("false"));
    }

    @Test
    void tasksSavedListedByViewDetailedStatusChangedAndExported() throws Exception {
        String name = tag + "会议";
        // The event is seeded as sent (1), so units can see its tasks.
        String eventId = event(name, 1);
        // saveOrUpdateList takes a JSON array of tasks for one event, each carrying its unit
        // lists.
        post(DETAILS + "saveOrUpdateList", office, List.of(
                Map.of("meetingEventId", eventId, "meetingTask", tag + "任务一", "mainUnitList", List.of(unit(unitA)),
                        "bizMeetingEventDetailsUnitList", List.of(unit(unitB))),
                Map.of("meetingEventId", eventId, "meetingTask", tag + "任务二", "mainUnitList", List.of(unit(unitB)))))
                .andExpect(jsonPath("$.state").value(true));
        // The task ids are looked up by their tag-prefixed text, which is unique within a run.
        String task1 = one("SELECT ID_ FROM BIZ_MEETING_EVENT_DETAILS WHERE MEETING_TASK_ = ?", tag + "任务一");
        String task2 = one("SELECT ID_ FROM BIZ_MEETING_EVENT_DETAILS WHERE MEETING_TASK_ = ?", tag + "任务二");
        // 修改：协同单位换为 A，责任单位不传则保持不变
        post(DETAILS + "saveOrUpdateEntity", office, Map.of("id", task1, "specificTask", "具体任务",
                "bizMeetingEventDetailsUnitList", List.of(unit(unitA))))
                .andExpect(jsonPath("$.state").value(true));
        // CONCAT of type and unit id gives one string per row, ordered by type: "1" plus A is the
        // kept main row and "2" plus A the new cooperating row.
        assertThat(jdbc.queryForList("SELECT CONCAT(UNIT_TYPE_, UNIT_ID_) FROM BIZ_MEETING_EVENT_DETAILS_UNIT WHERE EVENT_DETAILS_ID_ = ? ORDER BY UNIT_TYPE_",
                String.class, task1)).containsExactly("1" + unitA, "2" + unitA);
        // The cooperating row added on update also carries the event id, so it links to the event
        // as well as the task.
        assertThat(one("SELECT EVENT_ID_ FROM BIZ_MEETING_EVENT_DETAILS_UNIT WHERE EVENT_DETAILS_ID_ = ? AND UNIT_TYPE_ = '2'", task1)).isEqualTo(eventId);

        // 改革办（isAffirm=true）按单位一行看到全部；单位只看到自己的
        post(DETAILS + "queryByPage?isAffirm=true", office, filter("e.MEETING_NAME_", name))
                .andExpect(jsonPath("$.value.total").value(3));
        // B is now only the main unit of task two, so its own view has one row of unit type 1.
        post(DETAILS + "queryByPage?isAffirm=false", unitB, filter("e.MEETING_NAME_", name))
                .andExpect(jsonPath("$.value.total").value(1))
                .andExpect(jsonPath("$.value.rows[0].meetingTask").value(tag + "任务二"))
                .andExpect(jsonPath("$.value.rows[0].unitType").value("1"))
                .andExpect(jsonPath("$.value.rows[0].meetingName").value(name));

        call(MockMvcRequestBuilders.post(DETAILS + "detailedById").param("id", task1), office, null)
                .andExpect(jsonPath("$.value.meetingName").value(name))
                .andExpect(jsonPath("$.value.specificTask").value("具体任务"))
                .andExpect(jsonPath("$.value.mainUnitList[0].unitId").value(unitA))
                .andExpect(jsonPath("$.value.bizMeetingEventDetailsUnitList[0].unitId").value(unitA));

        // modifyStatus sets abutment status 3 on every task listed in the comma-separated ids.
        call(MockMvcRequestBuilders.post(DETAILS + "modifyStatus").param("ids", task1 + "," + task2).param("status", "3"), office, null)
                .andExpect(jsonPath("$.state").value(true));
        assertThat(jdbc.queryForList("SELECT ABUTMENT_STATUS_ FROM BIZ_MEETING_EVENT_DETAILS WHERE ID_ IN (?, ?)", Integer.class, task1, task2))
                .containsExactly(3, 3);

        // 导出不带 isAffirm：按单位视图
        assertThat(sheet(post(DETAILS + "export", unitA, filter("e.MEETING_NAME_", name))).getLastRowNum()).isEqualTo(3);
        // The office export shows the meeting name in the first cell of sheet row 2.
        assertThat(sheet(post(DETAILS + "export?isAffirm=true", office, filter("e.MEETING_NAME_", name))).getRow(2).getCell(0).getStringCellValue())
                .isEqualTo(name);

        // 交办事项单位的通用增删改查
        String unitC = tag + "-c";
        // The task-unit CRUD works on the rows directly, and its delete removes the row, as the
        // zero count shows.
        post(DETAILS_UNIT, office, Map.of("eventDetailsId", task2, "unitType", "2", "unitId", unitC)).andExpect(jsonPath("$.state").value(true));
        String unitRow = one("SELECT ID_ FROM BIZ_MEETING_EVENT_DETAILS_UNIT WHERE UNIT_ID_ = ?", unitC);
        call(put(DETAILS_UNIT), office, Map.of("id", unitRow, "unitName", "C名")).andExpect(jsonPath("$.state").value(true));
        post(DETAILS_UNIT + "query", office, filter("unitId", unitC)).andExpect(jsonPath("$.rows[0].unitName").value("C名"));
        call(delete(DETAILS_UNIT + unitRow), office, null).andExpect(jsonPath("$.state").value(true));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM BIZ_MEETING_EVENT_DETAILS_UNIT WHERE UNIT_ID_ = ?", Integer.class, unitC)).isZero();
    }

    @Test
    void unitsSeeOnlySentEvents() throws Exception {
        String name = tag + "会议";
        // The event is seeded unsent (0), so unit A's view hides the task while the office view
        // still counts it.
        details(event(name, 0), tag + "任务", "1", unitA);
        post(DETAILS + "queryByPage?isAffirm=false", unitA, filter("e.MEETING_NAME_", name)).andExpect(jsonPath("$.value.total").value(0));
        post(DETAILS + "queryByPage?isAffirm=true", office, filter("e.MEETING_NAME_", name)).andExpect(jsonPath("$.value.total").value(1));
    }

    @Test
    void unitsPushProgressWhichIsListedReviewedAndBlocksWithdrawal() throws Exception {
        String name = tag + "会议";
        String eventId = event(name, 1);
        // The task sits on a sent event, with A as a type-1 unit and B as a type-2 unit.
        String task = details(eventId, tag + "任务", "1", unitA, "2", unitB);
        String fileId = file();
        // A feedback date of 2024-05-15 gives year 2024, quarter 2 (May falls in April to June),
        // month 5 and week 20: it is day 136 of a year that starts on a Monday. The file is
        // relinked to the push row.
        post(PUSH + "saveOrUpdateEntity", unitA, Map.of("detailsId", task, "measures", "举措A", "progress", "进度A",
                "feedbackDate", "2024-05-15T12:00:00.000+00:00", "files", List.of(Map.of("id", fileId))))
                .andExpect(jsonPath("$.state").value(true));
        Map<String, Object> pushA = jdbc.queryForMap("SELECT * FROM BIZ_MEETING_EVENT_PUSH WHERE UNIT_ID_ = ?", unitA);
        String pushId = (String) pushA.get("ID_");
        assertThat(pushA).containsEntry("MEETING_EVENT_ID_", eventId).containsEntry("STATUS_", 0).containsEntry("UNIT_NAME_", unitA + "名")
                .containsEntry("FEEDBACK_YEAR_", 2024).containsEntry("FEEDBACK_QUARTER_", 2).containsEntry("FEEDBACK_MONTH_", 5)
                .containsEntry("FEEDBACK_WEEK_", 20);
        assertThat(one("SELECT BIZ_ID_ FROM SYS_FILE WHERE ID_ = ?", fileId)).isEqualTo(pushId);
        // Unit B saves two pushes for the same task in one list, dated April and June; with A's
        // push the task has three.
        post(PUSH + "saveOrUpdateList", unitB, List.of(
                Map.of("detailsId", task, "measures", "B旧", "feedbackDate", "2024-04-01T12:00:00.000+00:00"),
                Map.of("detailsId", task, "measures", "B新", "feedbackDate", "2024-06-01T12:00:00.000+00:00")))
                .andExpect(jsonPath("$.state").value(true));

        post(PUSH + "queryByPage", office, filter("detailsId", task))
                .andExpect(jsonPath("$.value.total").value(3))
                .andExpect(jsonPath("$.value.rows[0].meetingName").value(name));
        // queryHistory filters on raw column names; B's June push B新 comes before its April push
        // B旧.
        post(PUSH + "queryHistory", unitB, filter("DETAILS_ID_", task, "UNIT_ID_", unitB))
                .andExpect(jsonPath("$.value.length()").value(2))
                .andExpect(jsonPath("$.value[0].measures").value("B新"));
        call(MockMvcRequestBuilders.post(PUSH + "detailedById").param("id", pushId), office, null)
                .andExpect(jsonPath("$.value.meetingName").value(name))
                .andExpect(jsonPath("$.value.files[0].id").value(fileId));
        // 交办事项列表带各单位最新一条推进
        post(DETAILS + "queryByPage?isAffirm=false", unitB, filter("e.MEETING_NAME_", name))
                .andExpect(jsonPath("$.value.rows[0].measures").value("B新"))
                .andExpect(jsonPath("$.value.rows[0].thisTime").value("2024-06-01"));

        // 提交、驳回，各记一步审核日志
        call(MockMvcRequestBuilders.post(PUSH + "modifyStatus").param("id", pushId).param("projectId", task)
                .param("approvalResults", "0").param("status", "1"), unitA, null)
                .andExpect(jsonPath("$.state").value(true));
        // The office rejects with status 2 and approvalResults 1, and the push status becomes 2.
        post(PUSH + "examineAndVerify", office, Map.of("id", pushId, "status", 2, "approvalResults", 1, "approvalComments", "补充材料"))
                .andExpect(jsonPath("$.state").value(true));
        assertThat(jdbc.queryForObject("SELECT STATUS_ FROM BIZ_MEETING_EVENT_PUSH WHERE ID_ = ?", Integer.class, pushId)).isEqualTo(2);
        List<Map<String, Object>> logs = logs(pushId);
        // Log statuses 0, 1 and 2 come from creation, submission and rejection; the submission
        // step records business type 9 and the task text in its title.
        assertThat(logs).extracting(log -> log.get("STATUS_")).containsExactly("0", "1", "2");
        assertThat(logs.get(1)).containsEntry("BIZ_TYPE", "9").containsEntry("ITEM_TITLE_", "【" + tag + "任务】提交待审核！");
        assertThat(logs.get(2)).containsEntry("APPROVAL_RESULTS_", 1).containsEntry("APPROVAL_COMMENTS_", "补充材料");

        // Withdrawing the event fails with this message once a unit has pushed progress, while a
        // freshly seeded sent event with no pushes can be withdrawn.
        post(PUSH + "revSendStatus?id=" + eventId, office, null)
                .andExpect(jsonPath("$.state").value(false)).andExpect(jsonPath("$.message").value("对接责任单位已推进更新,无法撤回"));
        post(PUSH + "revSendStatus?id=" + event(tag + "会议二", 1), office, null).andExpect(jsonPath("$.state").value(true));
    }
}
