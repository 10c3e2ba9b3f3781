/*
 * Integration tests for project scoring. They cover the brand and composite job endpoints, the
 * ProjectSchedule jobs called directly, a monthly report query, and the inherited CRUD routes of
 * five scoring controllers. setUp creates three projects through a fresh ScoringTestData helper.
 * Each test seeds pushes, risks or plan records, runs jobs for chosen dates and reads the
 * persisted rows by PROJECT_ID_ and fill date. The composite job only adds part scores written for
 * its own date, so brand must be scored for that date first. The scheduled test scores today's
 * date and deletes those rows itself in a finally block.
 */
package com.alrania.reform.statistics;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alrania.reform.statistics.schedule.ProjectSchedule;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ProjectScoringTest {

    /**
     * Base paths. score appends testCountScore, and the report and CRUD tests append their own
     * suffixes.
     */
    private static final String BRAND = "/bizScoringProjectBrand/v1/";
    private static final String SYN = "/bizScoringProjectSyn/v1/";

    @Resource
    private MockMvc mockMvc;

    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * The scheduled jobs are called directly in the test thread instead of waiting for a trigger.
     */
    @Resource
    private ProjectSchedule projectSchedule;

    private ScoringTestData data;
    private String p1;
    private String p2;
    private String p3;

    @BeforeEach
    void setUp() {
        data = new ScoringTestData(jdbcTemplate);
        // Projects made with 1 as the second argument are scored. The brand test makes one with 0,
        // and that one is left out of the response.
        p1 = data.project(5, 1);
        p2 = data.project(5, 1);
        p3 = data.project(5, 1);
    }

    @AfterEach
    void cleanUp() {
        data.cleanUp();
    }

    private void score(String path, String date) throws Exception {
        mockMvc.perform(get(path + "testCountScore").param("countDate", date)).andExpect(status().isOk());
    }

    private Map<String, Object> row(String table, String project, String date) {
        return data.row(table, "PROJECT_ID_", project, date);
    }

    @Test
    void brandJobCountsApprovedPushesOfOpenProjects() throws Exception {
        String closed = data.project(5, 0);
        // Two type 1 pushes fall on or before the count date and one type 2 push counts as city.
        // The type 3 push dated the day after is excluded, which gives media 0.
        data.brandPush(p1, 1, "2031-02-01");
        data.brandPush(p1, 1, "2031-06-14");
        data.brandPush(p1, 2, "2031-03-01");
        data.brandPush(p1, 3, "2031-06-15");
        data.brandPush(closed, 1, "2031-02-01");
        mockMvc.perform(get(BRAND + "testCountScore").param("countDate", "2031-06-14"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[?(@.projectId == '" + p1 + "')].nationwideNum").value(2))
                .andExpect(jsonPath("$[?(@.projectId == '" + closed + "')]").isEmpty());
        Map<String, Object> row = row("BIZ_SCORING_PROJECT_BRAND", p1, "2031-06-14");
        // 06-14 is not a month end, so the fill type is D, in quarter 2.
        assertThat(row).containsEntry("CITY_NUM_", 1).containsEntry("MEDIA_NUM_", 0).containsEntry("BRAND_ALL_SN_", 1)
                .containsEntry("FILL_TYPE_", "D").containsEntry("FILL_QUARTER_", 2);
        // p2 has no pushes but still gets a brand row with zero counts.
        assertThat(row("BIZ_SCORING_PROJECT_BRAND", p2, "2031-06-14")).containsEntry("NATIONWIDE_NUM_", 0);
    }

    /**
     * 综合得分为同一评比日期的品牌、举措、目标得分之和减去当月风险扣分；同一天重算只留一套数据
     */
    @Test
    void synJobSumsTheSameDatePartsLessRisk() throws Exception {
        data.brandPush(p1, 1, "2031-06-01");
        // Only the risk in the count date's month, June, is counted, giving OPINION_NUM_ 1.
        data.risk(p1, 2, 2, 2031, 6);
        data.risk(p1, 1, 1, 2031, 5);
        // Brand is scored a day early, so the composite for the 14th has no brand part. Its score
        // is only the risk deduction, -5.
        score(BRAND, "2031-06-13");
        score(SYN, "2031-06-14");
        assertThat(row("BIZ_SCORING_PROJECT_SYN", p1, "2031-06-14")).containsEntry("OPINION_NUM_", 1);
        assertThat((BigDecimal) row("BIZ_SCORING_PROJECT_SYN", p1, "2031-06-14").get("SCORE_")).isEqualByComparingTo("-5");
        // Once brand exists for the 14th, rerunning the composite for that day includes it. The
        // response reports opinionScore 5, and the stored total becomes brand minus 5.
        score(BRAND, "2031-06-14");
        mockMvc.perform(get(SYN + "testCountScore").param("countDate", "2031-06-14"))
                .andExpect(jsonPath("$[?(@.projectId == '" + p1 + "')].opinionScore").value(5));
        BigDecimal brandScore = (BigDecimal) row("BIZ_SCORING_PROJECT_BRAND", p1, "2031-06-14").get("BRAND_SCORE_");
        assertThat((BigDecimal) row("BIZ_SCORING_PROJECT_SYN", p1, "2031-06-14").get("SCORE_"))
                .isEqualByComparingTo(brandScore.subtract(new BigDecimal(5)));
    }

    @Test
    void monthReportJoinsTheMonthsLatestScores() throws Exception {
        data.brandPush(p1, 2, "2031-06-01");
        score(BRAND, "2031-06-14");
        score(SYN, "2031-06-14");
        // The June 2031 report joins each project's composite row with its brand row. synDate is
        // the composite date, and measureId comes back null because no measure job runs in this
        // test.
        mockMvc.perform(post(SYN + "querySynReport").param("fillYear", "2031").param("fillMonth", "6"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.fillMonth").value(6))
                .andExpect(jsonPath("$.list[?(@.projectId == '" + p1 + "')].cityNum").value(1))
                .andExpect(jsonPath("$.list[?(@.projectId == '" + p1 + "')].synDate").value("2031-06-14"))
                .andExpect(jsonPath("$.list[?(@.projectId == '" + p1 + "')].measureId").value((Object) null));
    }

    /**
     * 定时任务按当天评分：量化目标、品牌、举措、综合，及举措迭代
     */
    @Test
    void scheduledRunsScoreEveryOpenProjectForToday() {
        // The scheduled jobs score LocalDate.now(), so all seed rows use today's date, year and
        // month.
        LocalDate today = LocalDate.now();
        String date = today.toString();
        int year = today.getYear();
        int month = today.getMonthValue();
        // p1 gets two objectives, but only o1 has details and a push. Its pushed progress of 12
        // exceeds the month's value of 10, and only it counts as reached: 1 of 2 gives the rate of
        // 50.
        String o1 = data.insert("BIZ_PILOT_QUANTITATIVE_OBJECTIVES", Map.of("PROJECT_ID_", p1, "IS_DELE_", 0));
        data.insert("BIZ_PILOT_QUANTITATIVE_OBJECTIVES", Map.of("PROJECT_ID_", p1, "IS_DELE_", 0));
        data.insert("BIZ_PILOT_OBJECTIVES_DETAILS", Map.of("OBJECTIVES_ID_", o1, "YEAR_", year));
        // Every month is set to 10, so the check holds whatever month the test runs in.
        jdbcTemplate.update("UPDATE BIZ_PILOT_OBJECTIVES_DETAILS SET JAN_VALUE_ = 10, FEB_VALUE_ = 10, MAR_VALUE_ = 10, APR_VALUE_ = 10,"
                + " MAY_VALUE_ = 10, JUN_VALUE_ = 10, JUL_VALUE_ = 10, AUG_VALUE_ = 10, SEP_VALUE_ = 10, OCT_VALUE_ = 10, NOV_VALUE_ = 10,"
                + " DEC_VALUE_ = 10 WHERE OBJECTIVES_ID_ = ?", o1);
        data.insert("BIZ_PILOT_QUANTITATIVE_OBJECTIVES_PUSH", Map.of("OBJECTIVES_MEASURES_ID_", o1, "FILL_ID_", data.fill(p1, 1, date),
                "PUSH_PROGRESS_", 12, "IS_DELE_", 0));
        data.insert("BIZ_PILOT_SPECIFIC_MEASURES", Map.of("PROJECT_ID_", p1, "IS_DELE_", "0"));
        // Plan types 1 and 2 show up as one regime plan and one platform plan. Only type 1 gets an
        // approved push dated today, which leaves ACTUAL_PLATFORM_NUM_ at 0.
        data.insert("BIZ_PILOT_SPECIFIC_SCHEDULE", Map.of("PROJECT_ID_", p1, "PLAN_YEAR_", year, "PLAN_MONTH_", month, "PLAN_TYPE_", 1,
                "PLAN_STATUS_", 1, "PROGRESS_STATUS_", 3, "IS_DELE_", 0));
        data.insert("BIZ_PILOT_SPECIFIC_SCHEDULE", Map.of("PROJECT_ID_", p1, "PLAN_YEAR_", year, "PLAN_MONTH_", month, "PLAN_TYPE_", 2,
                "PLAN_STATUS_", 1, "PROGRESS_STATUS_", 2, "IS_DELE_", 0));
        data.insert("BIZ_PILOT_SPECIFIC_SCHEDULE_PUSH", Map.of("PROJECT_ID_", p1, "MEASURES_PLAN_TYPE_", 1, "STATUS_", 5, "PUSH_DATE_", date, "IS_DELE_", 0));
        // Three history rows for this month, given as pairs of iteration flag and status. The
        // iteration job turns them into one update and one addition, two in all.
        for (int[] h : new int[][]{{1, 5}, {0, 5}, {1, 1}}) {
            data.insert("BIZ_PILOT_SPECIFIC_MEASURES_HISTORY", Map.of("PROJECT_ID_", p1, "ITERATION_", h[0], "STATUS_", h[1],
                    "DISTRIBUTION_TYPE_", 1, "ITERATION_YEAR_", year, "ITERATION_MONTH_", month, "IS_DELE_", "0"));
        }
        data.brandPush(p1, 1, date);
        try {
            // Iteration runs first, then the scoring chain that writes target, measure, brand and
            // composite rows for today.
            projectSchedule.scheduleProjectIteration();
            projectSchedule.scheduleProjectScore();
            assertThat(row("BIZ_SCORING_PROJECT_ITERATION", p1, date)).containsEntry("UPDATE_NUM_", 1).containsEntry("ADD_NUM_", 1)
                    .containsEntry("ITERATION_NUM_", 2);
            Map<String, Object> target = row("BIZ_SCORING_PROJECT_TARGET", p1, date);
            assertThat(target).containsEntry("TARGET_NUM_", 2).containsEntry("REACH_NUM_", 1);
            assertThat((BigDecimal) target.get("REACH_RATE_")).isEqualByComparingTo("50");
            Map<String, Object> measure = row("BIZ_SCORING_PROJECT_MEASURE", p1, date);
            assertThat(measure).containsEntry("MEASURE_NUM_", 1).containsEntry("PLAN_NUM_", 2).containsEntry("PLAN_REACH_NUM_", 1)
                    .containsEntry("REGIME_NUM_", 1).containsEntry("ACTUAL_REGIME_NUM_", 1).containsEntry("PLATFORM_NUM_", 1)
                    .containsEntry("ACTUAL_PLATFORM_NUM_", 0);
            // No risk is seeded, so the composite equals target plus measure plus brand.
            BigDecimal parts = ((BigDecimal) target.get("TARGET_SCORE_")).add((BigDecimal) measure.get("MEASURE_SCORE_"))
                    .add((BigDecimal) row("BIZ_SCORING_PROJECT_BRAND", p1, date).get("BRAND_SCORE_"));
            assertThat((BigDecimal) row("BIZ_SCORING_PROJECT_SYN", p1, date).get("SCORE_")).isEqualByComparingTo(parts);
            // p2 has no seeded data but still gets a ranked composite row.
            assertThat(row("BIZ_SCORING_PROJECT_SYN", p2, date)).containsKey("ALL_SN_");
        } finally {
            // 定时任务写下的当天评分数据
            for (String t : ScoringTestData.PROJECT_TABLES) {
                // Rows are deleted by date alone across every project table, because the jobs
                // wrote rows for projects beyond the seeded ones. The finally block runs even when
                // an assertion fails.
                jdbcTemplate.update("DELETE FROM " + t + " WHERE FILL_DATE_ = ?", date);
            }
        }
    }

    /**
     * 并列排名；月末第一名与上月末（跨年）第一名相同则蝉联次数加 1，非月末沿用上月末的蝉联次数
     */
    @Test
    void ranksAreSharedAndHoldCountCarriesAcrossMonthEnds() throws Exception {
        // p1 and p2 have two pushes each and p3 has one, which gives shared rank 1 and then 3.
        data.brandPush(p1, 1, "2031-11-01");
        data.brandPush(p1, 1, "2031-11-02");
        data.brandPush(p2, 1, "2031-11-03");
        data.brandPush(p2, 1, "2031-11-04");
        data.brandPush(p3, 1, "2031-11-05");
        // November 30 is a month end, so the fill type is M. With no earlier leader the hold count
        // is 0.
        score(BRAND, "2031-11-30");
        Map<String, Object> r1 = row("BIZ_SCORING_PROJECT_BRAND", p1, "2031-11-30");
        assertThat(r1).containsEntry("BRAND_ALL_SN_", 1).containsEntry("HOLD_NUM_", 0).containsEntry("FILL_TYPE_", "M");
        assertThat(row("BIZ_SCORING_PROJECT_BRAND", p2, "2031-11-30")).containsEntry("BRAND_ALL_SN_", 1).containsEntry("HOLD_NUM_", 0);
        assertThat(row("BIZ_SCORING_PROJECT_BRAND", p3, "2031-11-30")).containsEntry("BRAND_ALL_SN_", 3);
        // One more December push makes p1 the sole leader at December's end, the same as at
        // November's, so its hold count becomes 1.
        data.brandPush(p1, 1, "2031-12-01");
        score(BRAND, "2031-12-31");
        assertThat(row("BIZ_SCORING_PROJECT_BRAND", p1, "2031-12-31")).containsEntry("HOLD_NUM_", 1);
        assertThat(row("BIZ_SCORING_PROJECT_BRAND", p2, "2031-12-31").get("HOLD_NUM_")).isNull();
        // Mid-month across the year boundary, p1 carries December's hold count of 1.
        score(BRAND, "2032-01-10");
        assertThat(row("BIZ_SCORING_PROJECT_BRAND", p1, "2032-01-10")).containsEntry("HOLD_NUM_", 1);
        assertThat(row("BIZ_SCORING_PROJECT_BRAND", p2, "2032-01-10").get("HOLD_NUM_")).isNull();
    }

    @Test
    void inheritedCrudOfTheScoringControllers() throws Exception {
        // Each entry holds a base path, a table, a JSON property and its column.
        String[][] controllers = {{"/statistics/bizScoringCountyBrand/v1/", "BIZ_SCORING_COUNTY_BRAND", "unitCode", "UNIT_CODE_"},
                {"/statistics/bizScoringCountyWorkable/v1/", "BIZ_SCORING_COUNTY_WORKABLE", "unitCode", "UNIT_CODE_"},
                {"/statistics/bizScoringCountySyn/v1/", "BIZ_SCORING_COUNTY_SYN", "unitCode", "UNIT_CODE_"},
                {BRAND, "BIZ_SCORING_PROJECT_BRAND", "projectId", "PROJECT_ID_"},
                {SYN, "BIZ_SCORING_PROJECT_SYN", "projectId", "PROJECT_ID_"}};
        for (String[] c : controllers) {
            // A fresh key from the helper, stored as unit code or project id, so the created row
            // can be found again.
            String key = data.id();
            mockMvc.perform(post(c[0]).contentType(MediaType.APPLICATION_JSON)
                            .content("{\"" + c[2] + "\":\"" + key + "\",\"fillDate\":\"2031-01-02\",\"fillType\":\"D\"}"))
                    .andExpect(jsonPath("$.state").value(true));
            // The create call does not return the generated ID, so it is read from the table.
            String id = jdbcTemplate.queryForObject("SELECT ID_ FROM " + c[1] + " WHERE " + c[3] + " = ?", String.class, key);
            mockMvc.perform(put(c[0]).contentType(MediaType.APPLICATION_JSON).content("{\"id\":\"" + id + "\",\"fillType\":\"M\"}"))
                    .andExpect(jsonPath("$.state").value(true));
            // The EQUAL filter on the key must find exactly the updated row, with fill type M.
            mockMvc.perform(post(c[0] + "query").contentType(MediaType.APPLICATION_JSON)
                            .content("{\"querys\":[{\"property\":\"" + c[2] + "\",\"value\":\"" + key + "\",\"operation\":\"EQUAL\"}]}"))
                    .andExpect(jsonPath("$.total").value(1))
                    .andExpect(jsonPath("$.rows[0].fillType").value("M"));
            // Deletes by ID in the path, then confirms that no row with the key remains.
            mockMvc.perform(delete(c[0] + id)).andExpect(jsonPath("$.state").value(true));
            assertThat(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM " + c[1] + " WHERE " + c[3] + " = ?", Integer.class, key)).isZero();
        }
    }
}
