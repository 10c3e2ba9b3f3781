/*
 * Integration tests that call the three county scoring endpoints through MockMvc with a countDate
 * parameter, then read the persisted rows back through JdbcTemplate. Each test gets three counties
 * from a fresh ScoringTestData helper, seeds source records through it, runs one or more scoring
 * jobs and checks counts, part scores, shared ranks and hold counts. After every test, cleanUp
 * passes removal to the same helper. Call order matters where several jobs run, because the
 * composite job reads part scores written earlier for its own date.
 */
package com.alrania.reform.statistics;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.math.BigDecimal;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class CountyScoringTest {

    /**
     * Job endpoints for brand, workability and composite county scores. Each answers with the
     * computed rows as a JSON array, which the jsonPath filters search by unitCode.
     */
    private static final String BRAND = "/statistics/bizScoringCountyBrand/v1/testCountScore";
    private static final String WORKABLE = "/statistics/bizScoringCountyWorkable/v1/testCountScore";
    private static final String SYN = "/statistics/bizScoringCountySyn/v1/testCountScore";

    @Resource
    private MockMvc mockMvc;

    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * A new helper is built per test on the injected JdbcTemplate, and cleanUp at the end of each
     * test goes through it.
     */
    private ScoringTestData data;
    private String a;
    private String b;
    private String c;

    @BeforeEach
    void setUp() {
        data = new ScoringTestData(jdbcTemplate);
        // Three counties per test, so the ranking tests can compare ties and gaps among them.
        a = data.county();
        b = data.county();
        c = data.county();
    }

    @AfterEach
    void cleanUp() {
        data.cleanUp();
    }

    /**
     * Runs a job for one date and only checks the HTTP status. The assertions read the database
     * afterwards.
     */
    private void score(String path, String date) throws Exception {
        mockMvc.perform(get(path).param("countDate", date)).andExpect(status().isOk());
    }

    /**
     * One county's brand row for one fill date, looked up by the unit code column.
     */
    private Map<String, Object> brand(String county, String date) {
        return data.row("BIZ_SCORING_COUNTY_BRAND", "UNIT_CODE_", county, date);
    }

    /**
     * a、b 各 2 件全国性肯定，a 另有 1 件全市推广，c 1 件全国性肯定；未审核、已删除、往年的不计
     */
    private void brandEffects() {
        // Traced through the assertions below, type 1 counts as nationwide, 2 as city and 3 as
        // media. The type 3 row with status 1, the row flagged "1" and the 2030 row are all left
        // out, so a ends with nationwide 2, city 1 and media 0.
        data.effect(a, 1, "2031-02-10", 5, "0");
        data.effect(a, 1, "2031-04-10", 5, "0");
        data.effect(a, 2, "2031-03-01", 5, "0");
        data.effect(a, 3, "2031-03-01", 1, "0");
        data.effect(a, 1, "2031-03-01", 5, "1");
        data.effect(a, 1, "2030-12-30", 5, "0");
        data.effect(b, 1, "2031-01-10", 5, "0");
        data.effect(b, 1, "2031-01-11", 5, "0");
        data.effect(c, 1, "2031-01-12", 5, "0");
    }

    @Test
    void brandJobCountsApprovedEffectsOfTheYear() throws Exception {
        brandEffects();
        // 2031-05-14 is in the second quarter but is not a quarter end, so the response reports
        // fill type D and quarter 2.
        mockMvc.perform(get(BRAND).param("countDate", "2031-05-14"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[?(@.unitCode == '" + a + "')].fillType").value("D"))
                .andExpect(jsonPath("$[?(@.unitCode == '" + a + "')].fillQuarter").value(2));
        Map<String, Object> row = brand(a, "2031-05-14");
        assertThat(row).containsEntry("NATIONWIDE_NUM_", 2).containsEntry("CITY_NUM_", 1).containsEntry("MEDIA_NUM_", 0)
                .containsEntry("FILL_YEAR_", 2031).containsEntry("FILL_MONTH_", 5).containsEntry("UNIT_GRADE_", 2);
        // The brand score is the sum of the three part scores. isEqualByComparingTo ignores
        // differences in decimal scale.
        assertThat((BigDecimal) row.get("BRAND_SCORE_")).isEqualByComparingTo(((BigDecimal) row.get("NATIONWIDE_SCORE_"))
                .add((BigDecimal) row.get("CITY_SCORE_")).add((BigDecimal) row.get("MEDIA_SCORE_")));
        // b has the same two nationwide effects as a but no city effect.
        assertThat(brand(b, "2031-05-14")).containsEntry("NATIONWIDE_NUM_", 2).containsEntry("CITY_NUM_", 0);
    }

    @Test
    void brandRanksAreSharedOnTies() throws Exception {
        brandEffects();
        score(BRAND, "2031-05-14");
        Map<String, Object> ra = brand(a, "2031-05-14");
        Map<String, Object> rb = brand(b, "2031-05-14");
        Map<String, Object> rc = brand(c, "2031-05-14");
        // a and b tie on two nationwide effects and share one rank. c, with one, sits two places
        // lower, so a tie skips the following rank (1, 1, 3).
        assertThat(ra.get("NATIONWIDE_SN_")).isEqualTo(rb.get("NATIONWIDE_SN_"));
        assertThat((Integer) rc.get("NATIONWIDE_SN_")).isEqualTo((Integer) ra.get("NATIONWIDE_SN_") + 2);
        // a's extra city effect lifts its brand total above b's, which puts a first overall and b
        // below it.
        assertThat(ra).containsEntry("NATIONWIDE_GRADE_", "A").containsEntry("BRAND_ALL_SN_", 1);
        assertThat((Integer) rb.get("BRAND_ALL_SN_")).isGreaterThan(1);
    }

    @Test
    void workableJobCountsPilotsDueAndPassedOnTime() throws Exception {
        // A national pilot shared by a and b. Each gets an advance record on it, and per the
        // assertions a's counts as passed while b's does not.
        String national = data.pilot(1, 3, "2031-02-01", "2031-04-01", a, b);
        data.advanceRecord(national, a, 9, 3, "2031-03-20");
        data.advanceRecord(national, b, 7, 3, "2031-03-20");
        // A type 2 pilot running past the count date gives a a city project that is not yet ended,
        // so CITY_END_NUM_ stays 0.
        data.pilot(2, 5, "2030-06-01", "2032-01-01", a);
        // This pilot uses 0 as its second argument and is not counted, which leaves a with
        // projectNum 2.
        data.pilot(1, 0, "2031-02-01", "2031-04-01", a);
        mockMvc.perform(get(WORKABLE).param("countDate", "2031-05-14"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[?(@.unitCode == '" + a + "')].projectNum").value(2));
        Map<String, Object> ra = data.row("BIZ_SCORING_COUNTY_WORKABLE", "UNIT_CODE_", a, "2031-05-14");
        assertThat(ra).containsEntry("NATIONAL_PROJECT_NUM_", 1).containsEntry("CITY_PROJECT_NUM_", 1).containsEntry("ADD_NUM_", 1)
                .containsEntry("NATIONAL_END_NUM_", 1).containsEntry("NATIONAL_PASS_NUM_", 1).containsEntry("CITY_END_NUM_", 0)
                .containsEntry("UNIT_GRADE_", "2");
        // One passed out of one ended national pilot gives 100.
        assertThat((BigDecimal) ra.get("PASS_RATE_")).isEqualByComparingTo("100");
        Map<String, Object> rb = data.row("BIZ_SCORING_COUNTY_WORKABLE", "UNIT_CODE_", b, "2031-05-14");
        assertThat(rb).containsEntry("PROJECT_NUM_", 1).containsEntry("PROJECT_END_NUM_", 1).containsEntry("PASS_NUM_", 0);
        // b ended the same pilot without passing, so it scores and ranks below a.
        assertThat((BigDecimal) ra.get("WORKABLE_SCORE_")).isGreaterThan((BigDecimal) rb.get("WORKABLE_SCORE_"));
        assertThat((Integer) ra.get("WORKABLE_ALL_SN_")).isLessThan((Integer) rb.get("WORKABLE_ALL_SN_"));
    }

    /**
     * 综合得分只加同一评比日期的品牌与改革力得分：改革力只有前一天的，不计入
     */
    @Test
    void synJobAddsOnlyTheSameDateParts() throws Exception {
        brandEffects();
        data.pilot(1, 3, "2031-02-01", "2031-04-01", a);
        score(BRAND, "2031-08-14");
        // Workability is scored for the 13th, so the composite for the 14th finds no workability
        // row of its own date. The expected total is therefore brand plus satisfaction plus
        // opinion.
        score(WORKABLE, "2031-08-13");
        score(SYN, "2031-08-14");
        Map<String, Object> syn = data.row("BIZ_SCORING_COUNTY_SYN", "UNIT_CODE_", a, "2031-08-14");
        BigDecimal expected = ((BigDecimal) brand(a, "2031-08-14").get("BRAND_SCORE_"))
                .add((BigDecimal) syn.get("SATISFIED_SCORE_")).add((BigDecimal) syn.get("OPINION_SCORE_"));
        assertThat((BigDecimal) syn.get("SCORE_")).isEqualByComparingTo(expected);
    }

    /**
     * 最新一次满意度调查中没有全市排名的区县也计满意度，只是不定等级
     */
    @Test
    void synJobTakesSatisfactionWithoutRank() throws Exception {
        // A survey with status 5, not deleted and scored before the count date. Its district rows
        // feed satisfaction into the composite job.
        String m = data.insert("biz_reform_satisfaction_management", Map.of("STATUS_", 5, "IS_DELE_", "0", "SCORING_DATE_", "2031-08-01"));
        data.insert("BIZ_REFORM_SATISFACTION_DISTRICTS", Map.of("SATISFACTION_ID_", m, "UNIT_CODE_", a, "SATISFACTION_", 90, "ALL_SN_", 1));
        // b has no ALL_SN_. It still gets its satisfaction value of 80 but no grade, while a,
        // ranked 1, gets grade A.
        data.insert("BIZ_REFORM_SATISFACTION_DISTRICTS", Map.of("SATISFACTION_ID_", m, "UNIT_CODE_", b, "SATISFACTION_", 80));
        score(SYN, "2031-08-14");
        assertThat(data.row("BIZ_SCORING_COUNTY_SYN", "UNIT_CODE_", a, "2031-08-14")).containsEntry("SATISFIED_GRADE_", "A");
        Map<String, Object> rb = data.row("BIZ_SCORING_COUNTY_SYN", "UNIT_CODE_", b, "2031-08-14");
        assertThat((BigDecimal) rb.get("SATISFIED_")).isEqualByComparingTo("80");
        assertThat(rb.get("SATISFIED_GRADE_")).isNull();
    }

    /**
     * 季度末第一名与上季度末（跨年）第一名相同则蝉联次数加 1，非季度末沿用上季度末的蝉联次数
     */
    @Test
    void holdCountCarriesAcrossQuarterEnds() throws Exception {
        // a has two nationwide effects in each period and b has one, so a leads at both quarter
        // ends.
        data.effect(a, 1, "2031-11-01", 5, "0");
        data.effect(a, 1, "2031-11-02", 5, "0");
        data.effect(b, 1, "2031-11-03", 5, "0");
        data.effect(a, 1, "2032-02-01", 5, "0");
        data.effect(a, 1, "2032-02-02", 5, "0");
        data.effect(b, 1, "2032-02-03", 5, "0");
        // This is the first quarter end scored. With no earlier leader the hold count starts at 0,
        // and the fill type is Q.
        score(BRAND, "2031-12-31");
        assertThat(brand(a, "2031-12-31")).containsEntry("HOLD_NUM_", 0).containsEntry("FILL_TYPE_", "Q");
        // a leads again across the year boundary, so its hold count rises to 1. b is not the
        // leader and gets no hold count.
        score(BRAND, "2032-03-31");
        assertThat(brand(a, "2032-03-31")).containsEntry("HOLD_NUM_", 1);
        assertThat(brand(b, "2032-03-31").get("HOLD_NUM_")).isNull();
        // A mid-quarter date copies the hold count of the last quarter end.
        score(BRAND, "2032-04-15");
        assertThat(brand(a, "2032-04-15")).containsEntry("HOLD_NUM_", 1).containsEntry("FILL_TYPE_", "D");
        assertThat(brand(b, "2032-04-15").get("HOLD_NUM_")).isNull();
    }

    @Test
    void aDayScoredTwiceKeepsOneSetOfRows() throws Exception {
        brandEffects();
        score(BRAND, "2031-05-14");
        String first = (String) brand(a, "2031-05-14").get("ID_");
        // This media effect is added between the two runs, so the second run must pick it up.
        data.effect(c, 3, "2031-05-01", 5, "0");
        score(BRAND, "2031-05-14");
        // Rescoring the same day replaces rows instead of adding to them. There is still one row
        // per county, a's row has a new ID, and c shows the new media effect.
        assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM BIZ_SCORING_COUNTY_BRAND WHERE UNIT_CODE_ IN (?, ?, ?) AND FILL_DATE_ = '2031-05-14'",
                Integer.class, a, b, c)).isEqualTo(3);
        assertThat(brand(a, "2031-05-14").get("ID_")).isNotEqualTo(first);
        assertThat(brand(c, "2031-05-14")).containsEntry("MEDIA_NUM_", 1);
    }
}
