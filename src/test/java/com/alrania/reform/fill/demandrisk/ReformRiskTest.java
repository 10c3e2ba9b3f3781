/*
 * Exercises the risk-management endpoints: saving a risk with involved districts and an
 * attachment, editing it, reviewing it, looking it up, deleting it, paged-list visibility, and the
 * DAO scoring query countRiskForOrg. save posts a risk for a given org and reads back its id;
 * districts lists the involved-district rows ordered by unit code. cleanups deletes the district
 * rows through their risk before deleting the risks.
 */
package com.alrania.reform.fill.demandrisk;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alrania.reform.fill.dao.BizReformRiskInvolvedDistrictsDao;
import com.alrania.reform.fill.model.BizReformRiskInvolvedDistricts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
@AutoConfigureMockMvc
class ReformRiskTest extends FillSupport {

    private static final String BASE = "/biz/bizReformRiskManagement/v1";

    @Resource
    private BizReformRiskInvolvedDistrictsDao involvedDao;

    @Override
    protected List<String> cleanups() {
        return List.of(
                "DELETE FROM BIZ_REFORM_RISK_INVOLVED_DISTRICTS WHERE RISK_ID_ IN (SELECT ID_ FROM BIZ_REFORM_RISK_MANAGEMENT WHERE CREATE_ORG_ID_ LIKE ?)",
                "DELETE FROM BIZ_REFORM_RISK_MANAGEMENT WHERE CREATE_ORG_ID_ LIKE ?");
    }

    /**
     * 以 orgId 录入一条风险（类别 2、程度 3、涉及区县），返回其 id
     */
    private String save(String orgId, String riskDate, String... unitCodes) throws Exception {
        // The file name is the last four characters of orgId. For org (tag + "-org") that gives
        // "-org", so the file id is tag + "-file--org", as checked below. For tag + "-or2" it
        // gives "-or2", so the two orgs' files get distinct ids.
        Map<String, Object> body = new HashMap<>(Map.of("riskName", tag + "风险", "riskType", 2, "riskLevel", 3, "significant", 1,
                "status", 0, "riskDate", riskDate, "ids", List.of(file(orgId.substring(orgId.length() - 4)))));
        // Each unit code becomes a {"unitCode": c} entry; with no codes an empty list is sent.
        body.put("bizReformRiskInvolvedDistrictsList", List.of(unitCodes).stream().map(c -> Map.of("unitCode", c)).toList());
        call(post(BASE + "/saveAll"), orgId, false, body).andExpect(jsonPath("$.message").value("添加成功"));
        // The id is read back by org, which needs exactly one risk per org in each test.
        return jdbc.queryForObject("SELECT ID_ FROM BIZ_REFORM_RISK_MANAGEMENT WHERE CREATE_ORG_ID_ = ?", String.class, orgId);
    }

    private List<Map<String, Object>> districts(String id) {
        return jdbc.queryForList("SELECT * FROM BIZ_REFORM_RISK_INVOLVED_DISTRICTS WHERE RISK_ID_ = ? ORDER BY UNIT_CODE_", id);
    }

    @Test
    void saveAllAndUpdate() throws Exception {
        // 月初的日期按东八区拆分，不随机器时区落到上月
        String id = save(org, "2024-04-01", tag + "-c1", tag + "-c2");
        // The date 2024-04-01 is split into year 2024, quarter 2 and month 4. Each involved
        // district takes the risk's significant flag of 1.
        assertThat(row("BIZ_REFORM_RISK_MANAGEMENT", id)).containsEntry("RISK_YEAR_", 2024).containsEntry("RISK_QUARTER_", 2)
                .containsEntry("RISK_MONTH_", 4).containsEntry("STATUS_", 0);
        assertThat(districts(id)).extracting(d -> d.get("SIGNIFICANT_")).containsExactly(1, 1);
        assertThat(row("SYS_FILE", tag + "-file--org")).containsEntry("BIZ_ID_", id);
        // Saving writes one status log of BIZ_TYPE "8".
        assertThat(logs(id)).singleElement().satisfies(l -> assertThat(l).containsEntry("BIZ_TYPE", "8"));

        // Saving again with the id replaces the district list with c3 alone. No second log is
        // written, since the status stays 0.
        call(post(BASE + "/saveAll"), Map.of("id", id, "riskName", tag + "风险", "status", 0,
                "bizReformRiskInvolvedDistrictsList", List.of(Map.of("unitCode", tag + "-c3"))))
                .andExpect(jsonPath("$.message").value("修改成功"));
        assertThat(districts(id)).extracting(d -> d.get("UNIT_CODE_")).containsExactly(tag + "-c3");
        assertThat(logs(id)).hasSize(1);

        // update changes the name alone and reports the same message as an edit through saveAll.
        call(post(BASE + "/update"), Map.of("id", id, "riskName", tag + "改")).andExpect(jsonPath("$.message").value("修改成功"));
        assertThat(row("BIZ_REFORM_RISK_MANAGEMENT", id)).containsEntry("RISK_NAME_", tag + "改");
    }

    @Test
    void reviewFindAndDelete() throws Exception {
        String id = save(org, "2024-05-10", tag + "-c1");
        // Review status 2 with comments and result 1 writes a second log, which holds the comments
        // and the result.
        call(post(BASE + "/updateById"), Map.of("id", id, "status", 2, "approvalComments", "不实", "approvalResults", 1))
                .andExpect(jsonPath("$.message").value("修改状态成功"));
        assertThat(row("BIZ_REFORM_RISK_MANAGEMENT", id)).containsEntry("STATUS_", 2);
        assertThat(logs(id).get(1)).containsEntry("APPROVAL_COMMENTS_", "不实").containsEntry("APPROVAL_RESULTS_", 1);

        // findById returns the districts, the attached file and the comments from the latest
        // review.
        call(post(BASE + "/findById/" + id), null)
                .andExpect(jsonPath("$.bizReformRiskInvolvedDistrictsList[0].unitCode").value(tag + "-c1"))
                .andExpect(jsonPath("$.fileList.length()").value(1))
                .andExpect(jsonPath("$.approvalComments").value("不实"));

        // The delete flags the risk as deleted and removes its districts and any files linked to
        // it.
        call(post(BASE + "/delete").param("id", id), null).andExpect(jsonPath("$.message").value("删除成功"));
        assertThat(row("BIZ_REFORM_RISK_MANAGEMENT", id)).containsEntry("IS_DELE_", "1");
        assertThat(districts(id)).isEmpty();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM SYS_FILE WHERE BIZ_ID_ = ?", Integer.class, id)).isZero();
    }

    @Test
    void pageListShowsOwnUnitUnlessAffirmedOrAdmin() throws Exception {
        // Without isAffirm and without admin only the caller's risk is listed. Either isAffirm
        // true or the admin flag lists both orgs' risks.
        String own = save(org, "2024-05-10");
        save(tag + "-or2", "2024-05-10");
        call(post(BASE + "/pageList").param("isAffirm", "false"), like("riskName"))
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].id").value(own));
        call(post(BASE + "/pageList").param("isAffirm", "true"), like("riskName")).andExpect(jsonPath("$.total").value(2));
        call(post(BASE + "/pageList").param("isAffirm", "false"), org, true, like("riskName")).andExpect(jsonPath("$.total").value(2));
    }

    @Test
    void scoringReadsPassedRisksWithRiskTpye() throws Exception {
        // Year 2991 holds only this test's rows. The risk from the first org is passed (status 5)
        // and the second stays at 0, so only c1 appears. February gives quarter 1, with type 2 and
        // level 3 from save; the query with second argument 2 returns none of this test's
        // districts.
        String passed = save(org, "2991-02-15", tag + "-c1");
        save(tag + "-or2", "2991-02-15", tag + "-c2");
        call(post(BASE + "/updateById"), Map.of("id", passed, "status", 5)).andExpect(jsonPath("$.state").value(true));
        List<BizReformRiskInvolvedDistricts> risks = involvedDao.countRiskForOrg(2991, 1, 1).stream()
                .filter(r -> r.getUnitCode().startsWith(tag)).toList();
        assertThat(risks).singleElement().satisfies(r -> {
            assertThat(r.getUnitCode()).isEqualTo(tag + "-c1");
            assertThat(List.of(r.getRiskQuarter(), r.getRiskTpye(), r.getRiskLevel())).containsExactly(1, 2, 3);
        });
        assertThat(involvedDao.countRiskForOrg(2991, 2, 1)).noneMatch(r -> r.getUnitCode().startsWith(tag));
    }
}
