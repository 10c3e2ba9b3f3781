/*
 * Tests for effect-effectiveness entries: generic CRUD through the HTTP endpoints, then the
 * manager and DAO queries behind the county screen. The second test seeds an org, an effect card
 * and two effectiveness rows by SQL. It then checks that each query counts only the confirmed row,
 * and that the row is filed under the card's creating unit rather than under the unit that entered
 * it.
 */
package com.alrania.reform.fill;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.fill.dao.BizEffectEffectivenessDao;
import com.alrania.reform.fill.manager.BizEffectEffectivenessManager;
import com.alrania.reform.fill.model.BizEffectEffectiveness;
import com.alrania.reform.statistics.vo.BrandCalVo;
import com.alrania.reform.statistics.vo.CountyCityPromotionVo;

import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

class EffectEffectivenessTest extends FillTestSupport {

    private static final String BASE = "/bizEffectEffectiveness/v1/";

    @Resource
    private BizEffectEffectivenessManager effectivenessManager;
    @Resource
    private BizEffectEffectivenessDao effectivenessDao;

    @Test
    void inheritedCrud() throws Exception {
        // Create returns only a state flag, so the ID is looked up afterwards by EFFECT_ID_, which
        // holds the unique prefix.
        call(post(BASE), orgA, Map.of("effectId", prefix, "effectForm", 2, "completionYear", 2024))
                .andExpect(jsonPath("$.state").value(true));
        String id = jdbc.queryForObject("SELECT ID_ FROM BIZ_EFFECT_EFFECTIVENESS WHERE EFFECT_ID_ = ?", String.class, prefix);
        // The PUT carries only the id and the status; the query below confirms that status became
        // 1.
        call(put(BASE), orgA, Map.of("id", id, "status", 1)).andExpect(jsonPath("$.state").value(true));
        call(post(BASE + "query"), orgA, filter("effectId", prefix, "EQUAL"))
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].status").value(1));
        call(delete(BASE + id), orgA, null).andExpect(jsonPath("$.state").value(true));
        // Delete is soft and leaves the row with IS_DELE_ 1.
        assertThat(jdbc.queryForObject("SELECT IS_DELE_ FROM BIZ_EFFECT_EFFECTIVENESS WHERE ID_ = ?", String.class, id)).isEqualTo("1");
    }

    @Test
    void countyScreenStatementsReadPassedEffectsOfTheCounty() {
        String code = orgA + "-code";
        // Gives orgA an org row with code orgA-code and grade '3'; every query below filters by
        // that code.
        jdbc.update("INSERT INTO UC_ORG (ID_, CODE_, NAME_, GRADE_) VALUES (?, ?, '区县甲', '3')", orgA, code);
        jdbc.update("INSERT INTO BIZ_EFFECT_DRYING_COMPETITION (ID_, EFFECT_CARD_TOPIC_, IS_DELE_, CREATE_ORG_ID_) VALUES (?, '改革事项', '0', ?)",
                prefix, orgA);
        // Both rows share year 2024, quarter 2, month 5 and form 2, and differ only in ID and
        // STATUS_.
        String insert = "INSERT INTO BIZ_EFFECT_EFFECTIVENESS (ID_, EFFECT_ID_, COMPLETION_YEAR_, COMPLETION_QUARTER_, COMPLETION_MONTH_,"
                + " EFFECT_FORM_, STATUS_, IS_DELE_, CREATE_ORG_ID_) VALUES (?, ?, 2024, 2, 5, 2, ?, '0', ?)";
        // 成效由其他单位录入，计在卡片的单位下，与品牌评分一致
        jdbc.update(insert, prefix + "-e1", prefix, 5, orgB);
        // 未经改革办确认的不算
        jdbc.update(insert, prefix + "-e2", prefix, 3, orgB);

        QueryFilter<BizEffectEffectiveness> queryFilter = new QueryFilter<>();
        queryFilter.addFilter("orgCode", code, QueryOP.EQUAL);
        // Only e1, at status 5, is returned for the county code, with its topic taken from the
        // card row.
        assertThat(effectivenessManager.cityPromotionDetail(queryFilter).getRows()).singleElement()
                .satisfies(e -> assertThat(e.getId()).isEqualTo(prefix + "-e1"))
                .satisfies(e -> assertThat(e.getEffectTopic()).isEqualTo("改革事项"));

        QueryFilter<BizEffectEffectiveness> byForm = new QueryFilter<>();
        byForm.addFilter("effectForm", 2, QueryOP.EQUAL);
        // The arguments 2024 and 2 match the seeded rows; 2024 and 3 match none.
        assertThat(effectivenessManager.brandDetails(code, 2024, 2, byForm)).extracting(BizEffectEffectiveness::getOrgCode)
                .containsExactly(code);
        assertThat(effectivenessManager.brandDetails(code, 2024, 3, byForm)).isEmpty();

        // The rank can include other counties, so the results are narrowed to this code; one
        // experience is counted, from e1 alone.
        assertThat(effectivenessManager.cityPromotionRank("2024")).filteredOn(v -> code.equals(v.getCountyCode()))
                .extracting(CountyCityPromotionVo::getExperienceCount).containsExactly(1);
        // The tuple is effect type "2" as a string, count 1 and month 5, again counting only e1.
        assertThat(effectivenessDao.countEffectiveForOrg()).filteredOn(v -> code.equals(v.getOrgCode()))
                .extracting(BrandCalVo::getEffectType, BrandCalVo::getEffectCount, BrandCalVo::getEffectMonth)
                .containsExactly(org.assertj.core.groups.Tuple.tuple("2", 1, 5));
    }
}
