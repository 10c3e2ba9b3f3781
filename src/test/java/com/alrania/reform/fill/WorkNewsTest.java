/*
 * Tests for work news over HTTP: the entry, review and withdrawal steps with their log rows, the
 * batch delete rules, and the list queries for the workbench and the district screen. news and
 * step build their bodies in a HashMap because Map.of rejects the null end time, results and
 * comments they may pass. news then finds the new row by SQL, since the create response carries
 * only a message.
 */
package com.alrania.reform.fill;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class WorkNewsTest extends FillTestSupport {

    private static final String BASE = "/fill/bizWorkNews/v1/";

    private String news(String org, int status, String endTime) throws Exception {
        Map<String, Object> body = new HashMap<>(Map.of("title", prefix, "status", status, "newsType", "1"));
        body.put("endTime", endTime);
        call(post(BASE + "saveOrUpdateEntity"), org, body).andExpect(jsonPath("$.message").value("添加成功"));
        // Takes the greatest ID_ among the unit's rows with that status. The tests use the result
        // only when that filter matches just the row being added.
        return jdbc.queryForObject("SELECT MAX(ID_) FROM BIZ_WORK_NEWS WHERE CREATE_ORG_ID_ = ? AND STATUS_ = ?", String.class, org, status);
    }

    private void step(String id, int status, Integer results, String comments) throws Exception {
        Map<String, Object> body = new HashMap<>(Map.of("id", id, "title", prefix, "status", status));
        // Null results or comments are sent as JSON null; the log later records a missing result
        // as 0.
        body.put("approvalResults", results);
        body.put("approvalComments", comments);
        // Always posted as orgA, the unit that owns every news passed in here.
        call(post(BASE + "updateInfo"), orgA, body).andExpect(jsonPath("$.message").value("修改成功"));
    }

    @Test
    void newsEntryReviewStepsAndDelete() throws Exception {
        String fileId = file("n1");
        call(post(BASE + "saveOrUpdateEntity"), orgA, Map.of("title", prefix, "status", 0, "ids", List.of(fileId)))
                .andExpect(jsonPath("$.message").value("添加成功"));
        // orgA has a single news row at this point, so queryForObject finds it.
        String id = jdbc.queryForObject("SELECT ID_ FROM BIZ_WORK_NEWS WHERE CREATE_ORG_ID_ = ?", String.class, orgA);
        // Saving with ids binds the file to the news through SYS_FILE.BIZ_ID_.
        assertThat(jdbc.queryForObject("SELECT BIZ_ID_ FROM SYS_FILE WHERE ID_ = ?", String.class, fileId)).isEqualTo(id);
        // 状态未变时不记日志
        call(post(BASE + "saveOrUpdateEntity"), orgA, Map.of("id", id, "title", prefix, "status", 0, "content", "正文"))
                .andExpect(jsonPath("$.message").value("修改成功"));

        // Status 1 submits the news; status 2 with result 1 and a comment sends it back, which
        // findById then shows.
        step(id, 1, null, null);
        step(id, 2, 1, "请补充");
        call(post(BASE + "findById").param("id", id), orgA, null)
                .andExpect(jsonPath("$.status").value(2)).andExpect(jsonPath("$.approvalComments").value("请补充"));
        // 审核中的不能删除，同批中在前的草稿也不删
        String draft = news(orgA, 0, null);
        // draft is listed first yet survives, so the whole batch is refused when any entry is
        // under review.
        call(post(BASE + "deleteInfo").param("ids", draft + "," + id), orgA, null)
                .andExpect(jsonPath("$.state").value(false)).andExpect(jsonPath("$.message").value("无法删除审核中数据！"));
        assertThat(jdbc.queryForObject("SELECT IS_DELE_ FROM BIZ_WORK_NEWS WHERE ID_ = ?", String.class, draft)).isEqualTo("0");
        // 不存在的：空结果
        call(post(BASE + "findById").param("id", prefix), orgA, null).andExpect(content().string(""));
        // Status 0 with result 2 withdraws the news to draft, and the step is logged with a
        // withdrawal title.
        step(id, 0, 2, null);

        List<Map<String, Object>> logs = jdbc.queryForList(
                "SELECT STATUS_, APPROVAL_RESULTS_, ITEM_TITLE_ FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ? AND BIZ_TYPE = '10' ORDER BY SN_", id);
        // Four logs: creation at 0, submit at 1, return at 2 and withdrawal at 0; the resave with
        // an unchanged status added none.
        assertThat(logs).extracting(m -> m.get("STATUS_")).containsExactly("0", "1", "2", "0");
        // Missing results are stored as 0, so the creation and submit logs hold 0.
        assertThat(logs).extracting(m -> m.get("APPROVAL_RESULTS_")).containsExactly(0, 0, 1, 2);
        assertThat(logs.get(3).get("ITEM_TITLE_")).isEqualTo("【" + prefix + "】撤回为草稿！");

        call(post(BASE + "deleteInfo").param("ids", id), orgA, null).andExpect(jsonPath("$.message").value("删除成功"));
        assertThat(jdbc.queryForObject("SELECT IS_DELE_ FROM BIZ_WORK_NEWS WHERE ID_ = ?", String.class, id)).isEqualTo("1");
        // Deleting the news also removes its bound file row outright.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM SYS_FILE WHERE ID_ = ?", Integer.class, fileId)).isZero();
    }

    @Test
    void workbenchListByUnitAndDistrictScreen() throws Exception {
        // Gives orgA an org code so that queryCode can match it through o.CODE_.
        jdbc.update("INSERT INTO UC_ORG (ID_, CODE_, NAME_) VALUES (?, ?, '区县甲')", orgA, orgA + "-code");
        String published = news(orgA, 5, null);
        // This one is also published, but its end time was yesterday, so the district screen
        // leaves it out.
        news(orgA, 5, LocalDate.now().minusDays(1).toString());
        // orgB's row at status 1 is visible to orgA only when isAffirm is true or the caller is an
        // admin.
        news(orgB, 1, null);

        // 工作台：非管理员只看本单位的；isAffirm 为 true 或管理员看全部
        String byTitle = filter("TITLE_", prefix, "EQUAL");
        // Non-admin orgA with isAffirm false sees its own two rows; this response wraps the page
        // in value.
        call(post(BASE + "queryInfo").param("isAffirm", "false"), orgA, byTitle).andExpect(jsonPath("$.value.total").value(2));
        call(post(BASE + "queryInfo").param("isAffirm", "true"), orgA, byTitle).andExpect(jsonPath("$.value.total").value(3));
        call(post(BASE + "queryInfo").param("isAffirm", "false"), orgA, "u1", true, byTitle).andExpect(jsonPath("$.value.total").value(3));

        // 区县大屏：按区县编码，只显示审核通过且在有效期内的
        call(post(BASE + "queryCode"), orgB, filter("o.CODE_", orgA + "-code", "EQUAL"))
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].id").value(published));
    }
}
