/*
 * Integration tests for blockage-card assignments and their progress records, driven over HTTP as
 * two units and checked with direct SQL. orgB creates a card assigned to orgA through card, orgA
 * reports progress through record, and orgB reviews the record through audit, so a test calls them
 * in that order. The assertions cover the year, quarter and month derived from the date, the lock
 * once records exist, the sequence in the review log, the write-back of progress onto the card,
 * and the manager queries used by the county screen.
 */
package com.alrania.reform.fill;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.fill.manager.BizBlockageCardTransferManager;
import com.alrania.reform.fill.model.BizBlockageCardTransfer;
import com.alrania.reform.fill.vo.BlockageCardTransferVo;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

class BlockageCardTest extends FillTestSupport {

    private static final String CARD = "/bizBlockageCardTransfer/v1/";
    private static final String RECORD = "/bizBlockageCardTransferRecord/v1/";

    @Resource
    private BizBlockageCardTransferManager blockageCardTransferManager;

    /** 改革办（orgB）交办给责任单位 orgA 的堵点卡点 */
    private String card() throws Exception {
        // read takes the new ID from $.value. The topic is the test prefix so that list queries
        // can filter down to this card; the date 2024-05-10 is stored as year 2024, quarter 2 and
        // month 5.
        return read(call(post(CARD), orgB, Map.of("blockageCardTopic", prefix, "blockageDate", "2024-05-10",
                "unitId", orgA, "unitCode", orgA + "-code", "propulsiveStatus", 2)), "$.value");
    }

    private String record(String cardId, int status, Object ids) throws Exception {
        // Posted as orgA, the card's responsible unit. ids lists the SYS_FILE IDs to bind to the
        // record; an empty list binds none.
        return read(call(post(RECORD), orgA, Map.of("projectId", cardId, "status", status, "propulsiveStatus", 3,
                "propulsiveDetailed", "已解决", "ids", ids)), "$.value");
    }

    private void audit(String recordId, int status, int results, String comments) throws Exception {
        // Asserts state true, so a review step that the service rejects fails the test at this
        // call.
        call(post(RECORD + "updateAuditStatus"), orgB, Map.of("id", recordId, "status", status,
                "approvalResults", results, "approvalComments", comments)).andExpect(jsonPath("$.state").value(true));
    }

    @Test
    void createUpdateListAndDeleteCard() throws Exception {
        String id = card();
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM BIZ_BLOCKAGE_CARD_TRANSFER WHERE ID_ = ?", id);
        // May falls in quarter 2, since (5 - 1) / 3 + 1 = 2. PROPULSIVE_UPDATE_STATUS_ starts at 1
        // and CREATE_ORG_ID_ is the calling unit.
        assertThat(row).containsEntry("BLOCKAGE_YEAR_", 2024).containsEntry("BLOCKAGE_QUARTER_", 2)
                .containsEntry("BLOCKAGE_MONTH_", 5).containsEntry("PROPULSIVE_UPDATE_STATUS_", 1).containsEntry("CREATE_ORG_ID_", orgB);

        // 改了出现日期，年、季度、月随之更新
        call(post(CARD + "updateInfo"), orgB, Map.of("id", id, "blockageCardDescription", "描述", "blockageDate", "2023-11-03"))
                .andExpect(jsonPath("$.state").value(true));
        // CONCAT packs the description and the date parts into one string: 2023-11-03 gives 2023,
        // quarter 4 and month 11.
        assertThat(jdbc.queryForObject("SELECT CONCAT(BLOCKAGE_CARD_DESCRIPTION_, BLOCKAGE_YEAR_, '/', BLOCKAGE_QUARTER_, '/', BLOCKAGE_MONTH_)"
                + " FROM BIZ_BLOCKAGE_CARD_TRANSFER WHERE ID_ = ?", String.class, id)).isEqualTo("描述2023/4/11");

        // 录入列表：非管理员只看本单位录入的，管理员看全部
        String byTopic = filter("a.BLOCKAGE_CARD_TOPIC_", prefix, "EQUAL");
        // orgB created the card, so it sees it; recordSize is 0 because no record exists yet.
        call(post(CARD + "queryPageList"), orgB, byTopic)
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].recordSize").value(0));
        call(post(CARD + "queryPageList"), orgA, byTopic).andExpect(jsonPath("$.total").value(0));
        // The same unit with admin set to true sees the card, so the filter depends on the admin
        // flag.
        call(post(CARD + "queryPageList"), orgA, "u1", true, byTopic).andExpect(jsonPath("$.total").value(1));

        call(delete(CARD + id), orgB, null).andExpect(jsonPath("$.state").value(true));
        // Deletion is soft: the row stays, with IS_DELE_ set to 1.
        assertThat(jdbc.queryForObject("SELECT IS_DELE_ FROM BIZ_BLOCKAGE_CARD_TRANSFER WHERE ID_ = ?", String.class, id)).isEqualTo("1");
    }

    @Test
    void recordSubmitReviewWriteBackAndDetail() throws Exception {
        String cardId = card();
        String fileId = file("f1");
        String recordId = record(cardId, 1, List.of(fileId));
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM BIZ_BLOCKAGE_CARD_TRANSFER_RECORD WHERE ID_ = ?", recordId);
        // At status 1 the record already counts as under review, as the rejected update below
        // shows.
        assertThat(row).containsEntry("UNIT_ID_", orgA).containsEntry("UNIT_CODE_", orgA + "-code").containsEntry("STATUS_", 1);
        assertThat(row.get("REPORTING_TIME")).isNotNull();
        // Saving the record binds the uploaded file by writing the record ID into
        // SYS_FILE.BIZ_ID_.
        assertThat(jdbc.queryForObject("SELECT BIZ_ID_ FROM SYS_FILE WHERE ID_ = ?", String.class, fileId)).isEqualTo(recordId);

        // 审核中的记录不能修改；驳回后可改，并带出驳回意见
        call(post(RECORD + "updateById"), orgA, Map.of("id", recordId, "status", 1, "propulsiveDetailed", "x"))
                .andExpect(jsonPath("$.state").value(false)).andExpect(jsonPath("$.message").value("已开始审核不能修改！"));
        // Status 2 with result 1 and a comment sends the record back; the comment then appears on
        // the card detail.
        audit(recordId, 2, 1, "补充材料");
        call(post(CARD + "queryById").param("id", cardId), orgB, null)
                .andExpect(jsonPath("$.records[0].approvalComments").value("补充材料"));
        call(post(RECORD + "updateById"), orgA, Map.of("id", recordId, "status", 1, "propulsiveDetailed", "已解决2"))
                .andExpect(jsonPath("$.state").value(true));
        // Steps 3 and 5 then pass the record. The log below expects exactly 1, 2, 1, 3, 5, so the
        // resubmitting update also logs status 1.
        audit(recordId, 3, 0, "");
        audit(recordId, 5, 0, "");

        // 每一步都记入审批日志；改革办确认完成后流程结束，推进情况写回交办
        assertThat(jdbc.queryForList("SELECT STATUS_ FROM BIZ_ACHIEVE_STATUS_LOG WHERE BIZ_ID_ = ? AND BIZ_TYPE = '3' ORDER BY SN_",
                String.class, recordId)).containsExactly("1", "2", "1", "3", "5");
        // Once the record reaches status 5, no review result row with APPROVAL_STATUS_ 0 remains
        // for it.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM BIZ_AUDIT_RESULT WHERE BIZ_ID_ = ? AND APPROVAL_STATUS_ = 0",
                Integer.class, recordId)).isZero();
        Map<String, Object> card = jdbc.queryForMap("SELECT * FROM BIZ_BLOCKAGE_CARD_TRANSFER WHERE ID_ = ?", cardId);
        // The card takes propulsiveStatus 3 and the edited text from the accepted record, and
        // PROPULSIVE_YEAR_ is compared with the current year.
        assertThat(card).containsEntry("PROPULSIVE_STATUS_", 3).containsEntry("PROPULSIVE_DETAILED_", "已解决2")
                .containsEntry("PROPULSIVE_UPDATE_STATUS_", 0).containsEntry("PROPULSIVE_YEAR_", LocalDate.now().getYear());

        // The card detail reports the record's status 5, one record, and that record's bound file.
        call(post(CARD + "queryById").param("id", cardId), orgB, null)
                .andExpect(jsonPath("$.status").value(5)).andExpect(jsonPath("$.recordSize").value(1))
                .andExpect(jsonPath("$.records[0].files[0].id").value(fileId));
    }

    @Test
    void cardWithRecordsIsLockedAndAuditListIsByResponsibleUnit() throws Exception {
        String cardId = card();
        // Even a record at status 0 counts: its existence alone blocks editing and deleting the
        // card.
        record(cardId, 0, List.of());
        call(post(CARD + "updateInfo"), orgB, Map.of("id", cardId, "blockageCardDescription", "改"))
                .andExpect(jsonPath("$.state").value(false)).andExpect(jsonPath("$.message").value("已提交推进记录的交办无法修改"));
        call(delete(CARD + cardId), orgB, null).andExpect(jsonPath("$.state").value(false));
        // The failed delete left IS_DELE_ at 0.
        assertThat(jdbc.queryForObject("SELECT IS_DELE_ FROM BIZ_BLOCKAGE_CARD_TRANSFER WHERE ID_ = ?", String.class, cardId)).isEqualTo("0");

        // 审核列表：责任单位看自己的；isAffirm 为 true 时看全部
        String byTopic = filter("a.BLOCKAGE_CARD_TOPIC_", prefix, "EQUAL");
        // orgA is the card's unit ID, so with isAffirm false it sees the card, with the record's
        // status 0 and one record.
        call(post(CARD + "queryAudit").param("isAffirm", "false"), orgA, byTopic)
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].status").value(0))
                .andExpect(jsonPath("$.rows[0].recordSize").value(1));
        // orgB created the card but is not its responsible unit, so it sees nothing until isAffirm
        // is true.
        call(post(CARD + "queryAudit").param("isAffirm", "false"), orgB, byTopic).andExpect(jsonPath("$.total").value(0));
        call(post(CARD + "queryAudit").param("isAffirm", "true"), orgB, byTopic).andExpect(jsonPath("$.total").value(1));
    }

    @Test
    void countyScreenStatements() throws Exception {
        String cardId = card();
        String passed = record(cardId, 1, List.of(file("f2")));
        // Set straight to status 5 in SQL to skip the review flow; REMARKS_ identifies this record
        // in the detail result.
        jdbc.update("UPDATE BIZ_BLOCKAGE_CARD_TRANSFER_RECORD SET STATUS_ = 5, REMARKS_ = '记录备注' WHERE ID_ = ?", passed);
        // A later record at status 1 must not take the place of the confirmed one in the detail.
        record(cardId, 1, List.of());
        // 明细取最新一条已确认完成的记录
        QueryFilter<BizBlockageCardTransfer> queryFilter = new QueryFilter<>();
        queryFilter.addFilter("UNIT_CODE_", orgA + "-code", QueryOP.EQUAL);
        // Filtered by the unit code the card was created with; the single card gives one row even
        // though it has two records.
        PageList<BlockageCardTransferVo> page = blockageCardTransferManager.queryBlockageCardDetailList(queryFilter);
        assertThat(page.getRows()).hasSize(1);
        BlockageCardTransferVo vo = page.getRows().get(0);
        // The remarks, the reporting time and the single file all come from the confirmed record,
        // not from the later one.
        assertThat(vo.getRemarks()).isEqualTo("记录备注");
        assertThat(vo.getReportingTime()).isNotNull();
        assertThat(vo.getFiles()).hasSize(1);

        // The card dated 2024-05-10 is returned for the arguments 2024 and 2 but not for 2024 and
        // 3.
        assertThat(blockageCardTransferManager.problemSolvingDetail(orgA + "-code", 2024, 2)).extracting(BizBlockageCardTransfer::getId)
                .containsExactly(cardId);
        assertThat(blockageCardTransferManager.problemSolvingDetail(orgA + "-code", 2024, 3)).isEmpty();
    }
}
