/*
 * Integration tests for the county large-screen statistics endpoints, covering citywide indices
 * and rankings, brand effects, pilots and results, quarterly reports with their .xls exports, one
 * county's indicators, demands and blockage cards, default year and quarter, and rank trends. Each
 * test builds two counties and seeds rows through a ScoringTestData helper whose insert returns
 * the new row's id. cleanUp deletes from every table in TABLES whatever row has an ID_ starting
 * with data.prefix. Rows are assembled as ordered column-to-value maps by row(), with helpers such
 * as score and pilot adding fixed base columns. Every request goes through post(), which asserts
 * HTTP 200, so refusals are checked through the state and message fields.
 */
package com.alrania.reform.statistics;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * 区县大屏：全市、报表、单个区县三组接口，及年季度默认值、排名趋势、导出工作簿。评分数据在 2041~2046、2097 年
 */
@SpringBootTest
@AutoConfigureMockMvc
class CountyLargeScreenTest {

    private static final String URL = "/county/largeScreen/v1/";
    private static final String BRAND = "BIZ_SCORING_COUNTY_BRAND";
    private static final String WORKABLE = "BIZ_SCORING_COUNTY_WORKABLE";
    private static final String SYN = "BIZ_SCORING_COUNTY_SYN";
    /**
     * cleanUp only clears the tables listed here, so a new helper that writes to another table
     * needs that table added to keep tests from leaving rows behind.
     */
    private static final String[] TABLES = {"UC_ORG", BRAND, WORKABLE, SYN, "BIZ_EFFECT_DRYING_COMPETITION", "BIZ_EFFECT_EFFECTIVENESS",
            "BIZ_REFORM_PILOT_MANAGEMENT", "BIZ_REFORM_INVOLVED_DISTRICTS", "BIZ_PILOT_ADVANCE_RECORD", "BIZ_PILOT_ADVANCE_RESULT",
            "BIZ_REFORM_WORK_REPORT", "SYS_FILE", "biz_reform_satisfaction_management", "BIZ_REFORM_SATISFACTION_DISTRICTS",
            "BIZ_REFORM_DEMAND_ANALYSIS_LIBRARY", "BIZ_REFORM_DEMAND_ASSIGNMENT", "BIZ_BLOCKAGE_CARD_TRANSFER"};

    @Resource
    private MockMvc mockMvc;
    @Resource
    private JdbcTemplate jdbc;

    /**
     * Recreated per test. a and b are used as unit code, unit id and, behind "区县", as unit name,
     * so responses can be matched by code.
     */
    private ScoringTestData data;
    private String a;
    private String b;

    @BeforeEach
    void setUp() {
        data = new ScoringTestData(jdbc);
        a = data.county();
        b = data.county();
    }

    @AfterEach
    void cleanUp() {
        for (String table : TABLES) {
            // Matching on the ID_ prefix removes every row inserted through data in this test,
            // whatever table helper wrote it.
            jdbc.update("DELETE FROM " + table + " WHERE ID_ LIKE ?", data.prefix + "%");
        }
    }

    @Test
    void citywideScoresBrandsAndSatisfaction() throws Exception {
        String date = "2041-06-30";
        // a's three brand grades are all A; b gets A, B and E here, and its satisfaction grade D
        // comes from the SYN row below.
        score(BRAND, a, date, "NATIONWIDE_NUM_", 2, "CITY_NUM_", 3, "MEDIA_NUM_", 1, "BRAND_SCORE_", 20, "NATIONWIDE_SN_", 1, "CITY_SN_", 1,
                "MEDIA_SN_", 2, "BRAND_ALL_SN_", 1, "NATIONWIDE_GRADE_", "A", "CITY_GRADE_", "A", "media_grade_", "A");
        score(BRAND, b, date, "NATIONWIDE_NUM_", 1, "CITY_NUM_", 1, "MEDIA_NUM_", 2, "BRAND_SCORE_", 10, "NATIONWIDE_SN_", 2, "CITY_SN_", 2,
                "MEDIA_SN_", 1, "BRAND_ALL_SN_", 2, "NATIONWIDE_GRADE_", "A", "CITY_GRADE_", "B", "media_grade_", "E");
        score(WORKABLE, a, date, "PROJECT_NUM_", 3, "PASS_NUM_", 1, "PROJECT_END_NUM_", 2, "WORKABLE_SCORE_", 30, "WORKABLE_ALL_SN_", 1);
        score(WORKABLE, b, date, "PROJECT_NUM_", 1, "PASS_NUM_", 1, "PROJECT_END_NUM_", 1, "WORKABLE_SCORE_", 20, "WORKABLE_ALL_SN_", 2);
        score(SYN, a, date, "SCORE_", 80, "ALL_SN_", 1, "SATISFIED_", 90, "SATISFIED_ALL_SN_", 1, "SATISFIED_GRADE_", "A");
        score(SYN, b, date, "SCORE_", 60, "ALL_SN_", 2, "SATISFIED_", 80, "SATISFIED_ALL_SN_", 2, "SATISFIED_GRADE_", "D");
        // a has two form-2 effects, in May (Q2) and January (Q1); b has one form-1 effect in
        // April. The quarter filters below tell them apart.
        effect(a, 2, "2041-05-10");
        effect(a, 2, "2041-01-10");
        effect(b, 1, "2041-04-01");
        // The only survey is recorded for 2041 quarter 3 and dated July 15, and only a has
        // district results.
        survey("2041-07-15", 2041, 3, a);

        // The seeded rows sum to 3 + 1 = 4 projects, 3 + 1 = 4 city and 1 + 2 = 3 media counts,
        // with 2 passes against 2 + 1 = 3 ended projects; 2/3 as a percentage rounds to 66.67.
        post("importantIndex", null, "year", 2041, "quarter", 2).andExpect(jsonPath("$.value.fillYear").value(2041))
                .andExpect(jsonPath("$.value.projectNum").value(4)).andExpect(jsonPath("$.value.passRate").value(66.67))
                .andExpect(jsonPath("$.value.cityNum").value(4)).andExpect(jsonPath("$.value.mediaNum").value(3));
        // 逐优榜：a 四个 A 档计 12 分，b 的 A、B、D、E 各一计 0 分
        post("indexRank", null, "year", 2041, "quarter", 2).andExpect(jsonPath(unit(a, "synScore")).value(12))
                .andExpect(jsonPath(unit(a, "synSn")).value(1)).andExpect(jsonPath(unit(a, "synGrade")).value("A"))
                .andExpect(jsonPath(unit(b, "synScore")).value(0)).andExpect(jsonPath(unit(b, "synSn")).value(2));
        // Each form's series holds one entry per month up to the end of the requested quarter
        // (quarter 2 gives 6), so index 4 is May (a's form 2) and index 3 is April (b's form 1).
        post("brandReform", null, "year", 2041, "quarter", 2).andExpect(jsonPath("$.value.chart['2'].length()").value(6))
                .andExpect(jsonPath("$.value.chart['2'][4].effectCount").value(1)).andExpect(jsonPath("$.value.chart['1'][3].effectCount").value(1))
                .andExpect(jsonPath("$.value.chart['3'][0].effectCount").value(0)).andExpect(jsonPath(unit(a, "brandAllSn", "$.value.brand")).value(1));
        // Only a's May effect falls in quarter 2; its January effect is excluded.
        post("brandReformDetails", "{}", "unitCode", a, "year", 2041, "quarter", 2).andExpect(jsonPath("$.value.length()").value(1))
                .andExpect(jsonPath("$.value[0].completionDate").value("2041-05-10"));
        post("citywidePromotionRank", null, "year", 2041, "quarter", 2, "type", 1).andExpect(jsonPath("$.value[0].unitCode").value(a))
                .andExpect(jsonPath("$.value[1].unitCode").value(b));
        // Type 2 ranks on nationwide plus media counts; b has 1 + 2 = 3 and a has 2 + 1 = 3, so
        // both share rank 1.
        post("citywidePromotionRank", null, "year", 2041, "quarter", 2, "type", 2).andExpect(jsonPath(unit(b, "nationwideAndmediaNum")).value(3))
                .andExpect(jsonPath(unit(a, "nationwideAndmediaSn")).value(1)).andExpect(jsonPath(unit(b, "nationwideAndmediaSn")).value(1));
        // The detail filter has no period, so both of a's form-2 effects are counted.
        post("cityPromotionDetail", filter("orgCode", a, "EFFECT_FORM_", 2)).andExpect(jsonPath("$.total").value(2));
        post("gisIndex", null, "type", "brand", "year", 2041, "quarter", 2).andExpect(jsonPath(unit(b, "value", "$")).value(10.0))
                .andExpect(jsonPath(unit(b, "sn", "$")).value(2)).andExpect(jsonPath(unit(b, "grade", "$")).value("A"));
        post("gisIndex", null, "type", "satisfaction", "year", 2041, "quarter", 2).andExpect(jsonPath(unit(a, "value", "$")).value(90.0));
        // An unknown type returns an empty array rather than a failure.
        post("gisIndex", null, "type", "other", "year", 2041).andExpect(jsonPath("$.length()").value(0));
        // Asked for quarter 2, the endpoint returns July 15, the date of the only approved survey,
        // even though that survey is recorded for quarter 3.
        post("satisfactionRealityDate", null, "year", 2041, "quarter", 2).andExpect(jsonPath("$.value").value("2041-07-15"));
    }

    @Test
    void citywidePilotsResultsAndPushDetail() throws Exception {
        LocalDate now = LocalDate.now();
        String pilot = pilot(1, "2041-02-01", a, b);
        // Two approved records for a; the June one is newer by creation time and is the one the
        // push detail shows.
        String old = record(pilot, a, "2041-03-01 10:00:00", "旧计划");
        String latest = record(pilot, a, "2041-06-01 10:00:00", "新计划");
        // a's records carry four results: form 1 in 2041 Q1, forms 1 and 2 in Q2, and form 3 in
        // the current quarter. The last one makes gapQAchievement depend on today rather than
        // 2041.
        result(pilot, old, 1, 2041, 1);
        result(pilot, latest, 1, 2041, 2);
        result(pilot, latest, 2, 2041, 2);
        // Current quarter as (month + 2) / 3 with integer division, e.g. May gives 7 / 3 = 2.
        result(pilot, latest, 3, now.getYear(), (now.getMonthValue() + 2) / 3);
        // b's only record has one form-1 result in 2041 Q2.
        result(pilot, record(pilot, b, "2041-06-02 10:00:00", "乙计划"), 1, 2041, 2);

        // 成果总数不受年、季度影响，增长数为本季度的；图表为 2041 年 1、2 季度各成果形式的成果数
        post("pilotReform", null, "year", 2041, "quarter", 2, "unitCode", a).andExpect(jsonPath("$.value.totalAchievement").value(4))
                .andExpect(jsonPath("$.value.gapQAchievement").value(1)).andExpect(jsonPath("$.value.achievement[0].totalAchievement").value(2))
                .andExpect(jsonPath("$.value.chart['1'][1].y").value(1)).andExpect(jsonPath("$.value.chart['2'][0].y").value(0))
                .andExpect(jsonPath("$.value.chart['3'].length()").value(2));
        // Form 1 results across the pilot: a's old and latest records plus b's, so 3.
        post("pilotResultDetail", filter("a.PILOT_ID_", pilot, "RESULT_FORM_", 1)).andExpect(jsonPath("$.total").value(3));
        post("pilotLedger", null, "year", 2041).andExpect(jsonPath("$.value[?(@.x == 1 && @.legend == 1)].y").value(1));
        // Both involved districts are joined into one name, separated by "、".
        post("pilotLedgerDetail", filter("m.ID_", pilot)).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].invsUnitName").value("区县" + a + "、区县" + b));
        // Plan text and details come from a's latest record, but resultList holds all four of a's
        // results, including the one on the older record.
        post("pilotPushDetailforUnit", null, "id", pilot, "unitCode", a).andExpect(jsonPath("$.workPlan").value("新计划"))
                .andExpect(jsonPath("$.propulDetails").value("开展新计划")).andExpect(jsonPath("$.resultList.length()").value(4))
                .andExpect(jsonPath("$.resultNumList[0].totalNum").value(4)).andExpect(jsonPath("$.resultNumList.length()").value(1));
    }

    @Test
    void reportsListsAndExcelDownloads() throws Exception {
        String date = "2042-03-31";
        // ALL_SN_ 1 and 12 are expected to grade as A and B in statementDetail and in the export.
        score(SYN, a, date, "ALL_SN_", 1, "SCORE_", 80);
        score(SYN, b, date, "ALL_SN_", 12, "SCORE_", 50);
        score(WORKABLE, a, date, "PROJECT_NUM_", 3, "NATIONAL_PROJECT_NUM_", 2, "PASS_RATE_", 50);
        score(BRAND, a, date, "NATIONWIDE_NUM_", 2, "NATIONWIDE_GRADE_", "A");
        // Two quarterly reports named "1" and one monthly report named "2" for 2042; the file
        // attaches to the Q1 report through BIZ_ID_.
        String q1 = data.insert("BIZ_REFORM_WORK_REPORT", row("REPORT_NAME_", "1", "REPORT_YEAR_", 2042, "REPORT_QUARTER_", 1, "REPORT_DATE_", "2042-04-05", "IS_DELE_", "0"));
        String q2 = data.insert("BIZ_REFORM_WORK_REPORT", row("REPORT_NAME_", "1", "REPORT_YEAR_", 2042, "REPORT_QUARTER_", 2, "REPORT_DATE_", "2042-07-05", "IS_DELE_", "0"));
        data.insert("BIZ_REFORM_WORK_REPORT", row("REPORT_NAME_", "2", "REPORT_YEAR_", 2042, "REPORT_QUARTER_", 1, "REPORT_MONTH_", 2, "IS_DELE_", "0"));
        String file = data.insert("SYS_FILE", row("FILE_NAME_", "一季度季报.pdf", "BIZ_ID_", q1));

        post("currentStatementFile", null, "year", 2042, "quarter", 1).andExpect(jsonPath("$.report.id").value(q1))
                .andExpect(jsonPath("$.report.fileList[0].id").value(file));
        // The history holds only the two "1" reports, with the Q2 one first.
        post("historyStatementFile", null, "year", 2042).andExpect(jsonPath("$.fillYear").value(2042))
                .andExpect(jsonPath("$.reports.length()").value(2)).andExpect(jsonPath("$.reports[0].id").value(q2));
        post("statementDetail", null, "year", 2042, "quarter", 1).andExpect(jsonPath(unit(a, "allGrade", "$")).value("A"))
                .andExpect(jsonPath(unit(a, "workableProjectNum", "$")).value(3)).andExpect(jsonPath(unit(b, "allGrade", "$")).value("B"));
        // Quarter 5 is refused with state false, while the HTTP status stays 200.
        post("statementDetail", null, "quarter", 5).andExpect(jsonPath("$.state").value(false));

        // Row 0 is not checked, row 1 is the header, and rows 2 and 3 are a and b. Every cell is
        // read as a string, numbers included ("2").
        HSSFSheet report = workbook(post("statementDetailExport", null, "year", 2042, "quarter", 1));
        assertThat(report.getRow(1).getCell(0).getStringCellValue()).isEqualTo("区县");
        assertThat(report.getRow(2).getCell(0).getStringCellValue()).isEqualTo("区县" + a);
        assertThat(report.getRow(2).getCell(2).getStringCellValue()).isEqualTo("A");
        assertThat(report.getRow(2).getCell(4).getStringCellValue()).isEqualTo("2");
        assertThat(report.getRow(3).getCell(2).getStringCellValue()).isEqualTo("B");
        assertThat(report.getLastRowNum()).isEqualTo(3);

        String pilot = pilot(1, "2042-02-01", a, b);
        record(pilot, a, "2042-03-01 10:00:00", "计划");
        // Adds a sorter by inserting it before the closing brace of the JSON built by filter();
        // ascending unit code puts a in row 2 and b in row 3.
        String byDistrict = filter("m.ID_", pilot).replace("}]}", "}],\"sorter\":[{\"property\":\"d.UNIT_CODE_\",\"direction\":\"ASC\"}]}");
        HSSFSheet ledger = workbook(post("pilotLedgerDetailExport", byDistrict));
        assertThat(ledger.getRow(1).getCell(0).getStringCellValue()).isEqualTo("试点项目名称");
        assertThat(ledger.getRow(2).getCell(0).getStringCellValue()).isEqualTo("试点2042-02-01");
        assertThat(ledger.getRow(2).getCell(2).getStringCellValue()).isEqualTo("国家级");
        assertThat(ledger.getRow(2).getCell(7).getStringCellValue()).isEqualTo("2042-02-01");
        assertThat(ledger.getRow(2).getCell(9).getStringCellValue()).isEqualTo("区县" + a);
        assertThat(ledger.getRow(2).getCell(10).getStringCellValue()).isEqualTo("开展计划");
        // b has no advance record, so its plan details cell is empty.
        assertThat(ledger.getRow(3).getCell(10).getStringCellValue()).isEmpty();
        assertThat(ledger.getLastRowNum()).isEqualTo(3);
    }

    @Test
    void oneCountysIndexDemandsProblemsAndBrand() throws Exception {
        // A Q1 and a Q2 score for the same county, so each trend is the Q1 rank minus the Q2 rank:
        // SYN 2 − 1 = 1, brand 2 − 1 = 1, workable 1 − 1 = 0.
        score(SYN, a, "2043-03-31", "ALL_SN_", 2);
        score(SYN, a, "2043-06-30", "ALL_SN_", 1, "SCORE_", 80, "SATISFIED_", 90);
        score(WORKABLE, a, "2043-03-31", "NATIONAL_ADD_NUM_", 1, "CITY_ADD_NUM_", 0, "WORKABLE_ALL_SN_", 1);
        score(WORKABLE, a, "2043-06-30", "NATIONAL_ADD_NUM_", 3, "CITY_ADD_NUM_", 1, "PROJECT_NUM_", 4, "WORKABLE_ALL_SN_", 1);
        score(BRAND, a, "2043-03-31", "BRAND_ALL_SN_", 2);
        score(BRAND, a, "2043-06-30", "BRAND_ALL_SN_", 1, "NATIONWIDE_NUM_", 1);
        // 本季度新增按试点表计，不取评分行的本年新增数之差
        String pilot = pilot(1, "2043-04-10", a);
        effect(a, 1, "2043-05-02");
        survey("2043-05-20", 2043, 2, a, "ECO_FIELD_", 88);
        demand(a, 2, 5);
        demand(a, 2, 5);
        demand(a, 3, 5);
        demand(a, 2, 1);
        demand(b, 2, 5);
        String assignment = data.insert("BIZ_REFORM_DEMAND_ASSIGNMENT", row("RESPONSIBLE_UNIT_CODE_", a, "DEMAND_TOPIC_", "交办", "IS_DELE_", "0"));
        // Two cards for a (progress states 2 and 3) and one for b; problemSolving counts only a's,
        // one in progress and one finished.
        card(a, 2, 1);
        card(a, 3, 2);
        card(b, 3, 2);

        post("queryCoreIndex", null, "year", 2043, "quarter", 2, "unitCode", a).andExpect(jsonPath("$.fillYear").value(2043))
                .andExpect(jsonPath("$.score").value(80)).andExpect(jsonPath("$.projectNum").value(4)).andExpect(jsonPath("$.allTrend").value(1))
                .andExpect(jsonPath("$.brandAllTrend").value(1)).andExpect(jsonPath("$.workableAllTrend").value(0))
                .andExpect(jsonPath("$.nationalPushNum").value(1)).andExpect(jsonPath("$.nationalProjectAddNum").value(1))
                .andExpect(jsonPath("$.cityProjectAddNum").value(0));
        // Fields that queryIndexSn does not fill must be null or empty.
        post("queryIndexSn", null, "year", 2043, "quarter", 2, "unitCode", a).andExpect(jsonPath("$.allSn").value(1))
                .andExpect(jsonPath("$.allTrend").value(1)).andExpect(jsonPath("$.unitCode").value(a))
                .andExpect(jsonPath("$.projectNum").isEmpty()).andExpect(jsonPath("$.satisfied").isEmpty());
        post("queryFieldSatisfaction", null, "year", 2043, "quarter", 2, "unitCode", a).andExpect(jsonPath("$[0].ecoField").value(88));
        // 需求：a 三条审核通过（两条转为清单、一条转为重大项目），b 一条清单；质效指数 (2 + 1×5) / 3 × 100
        post("reformDemand_sec", null, "year", 2043, "quarter", 2, "unitCode", a).andExpect(jsonPath("$.num.demandNum").value(3))
                .andExpect(jsonPath("$.num.listRate").value(66.67)).andExpect(jsonPath("$.num.qualityRate").value(233.33))
                .andExpect(jsonPath("$.num.demandRank").value(1)).andExpect(jsonPath("$.chart[?(@.x == 2)].y").exists());
        // a reported four demands but only three are counted; the one with status 1 is left out.
        post("reformDemandDetails_sec", filter("REPORT_UNIT_ID_", a)).andExpect(jsonPath("$.total").value(3));
        post("reformDemandDetailList_sec", filter("a.ID_", assignment)).andExpect(jsonPath("$.total").value(1));
        post("problemSolving_sec", null, "year", 2043, "unitCode", a).andExpect(jsonPath("$.totalNum").value(2))
                .andExpect(jsonPath("$.progressNum").value(1)).andExpect(jsonPath("$.finishNum").value(1));
        post("problemSolvingDetail_sec", filter("UNIT_CODE_", a)).andExpect(jsonPath("$.total").value(2));
        // brandAllSnTrend is brand rank 2 − 1 = 1. chart['1'][4] is May for form 1, matching the
        // effect dated 2043-05-02.
        post("brandBuild_sec", "{}", "year", 2043, "quarter", 2, "unitCode", a).andExpect(jsonPath("$.brand.nationwideNum").value(1))
                .andExpect(jsonPath("$.brand.brandAllSnTrend").value(1)).andExpect(jsonPath("$.details[0].completionDate").value("2043-05-02"))
                .andExpect(jsonPath("$.chart['1'][4].effectCount").value(1));
        post("pilotLedgerDetail_sec", filter("d.UNIT_CODE_", a)).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].id").value(pilot));
    }

    /**
     * 注明默认当年、当前季度的取当年当季；注明「参数只影响历史报告」的及全市评分取最新一次评比（2097 年）
     */
    @Test
    void leftOutYearAndQuarterDefault() throws Exception {
        // Quarter from month with integer division, e.g. August gives (8 + 2) / 3 = 3.
        LocalDate now = LocalDate.now();
        int quarter = (now.getMonthValue() + 2) / 3;
        post("currentStatementFile", null).andExpect(jsonPath("$.fillYear").value(now.getYear())).andExpect(jsonPath("$.fillQuarter").value(quarter));
        post("historyStatementFile", null).andExpect(jsonPath("$.fillYear").value(now.getYear()));
        // With the year and quarter omitted, the brand chart covers every month up to the end of
        // the current quarter.
        post("brandReform", null).andExpect(jsonPath("$.value.chart['1'].length()").value(quarter * 3));

        // 2097 is later than every other scoring date seeded in this class, so these rows are the
        // latest evaluation.
        score(SYN, a, "2097-03-31", "ALL_SN_", 1);
        score(SYN, b, "2097-03-31", "ALL_SN_", 2);
        score(WORKABLE, a, "2097-03-31", "PROJECT_NUM_", 5, "NATIONAL_ADD_NUM_", 0, "CITY_ADD_NUM_", 0);
        post("statementDetail", null).andExpect(jsonPath(unit(a, "allSn", "$")).value(1)).andExpect(jsonPath(unit(b, "allSn", "$")).value(2));
        post("queryCoreIndex", null, "unitCode", a).andExpect(jsonPath("$.fillYear").value(2097)).andExpect(jsonPath("$.projectNum").value(5));
        post("importantIndex", null).andExpect(jsonPath("$.value.fillYear").value(2097));
    }

    /**
     * 趋势为上一季度（一季度时为上年四季度）最新一次评比的排名减本次排名；上一季度没有该区县时为空
     */
    @Test
    void rankTrendsCompareWithThePreviousQuarter() throws Exception {
        // a has two Q4 2044 rows; the later December row (city 3, brand 2) is the one compared,
        // not the November one.
        score(BRAND, a, "2044-11-15", "CITY_SN_", 5, "BRAND_ALL_SN_", 5);
        score(BRAND, a, "2044-12-31", "CITY_SN_", 3, "BRAND_ALL_SN_", 2);
        // b's only 2044 row is in Q3, so in Q1 2045 it has no previous-quarter score and its trend
        // is null.
        score(BRAND, b, "2044-09-30", "CITY_SN_", 1, "BRAND_ALL_SN_", 1);
        score(BRAND, a, "2045-03-31", "CITY_SN_", 1, "BRAND_ALL_SN_", 1);
        score(BRAND, b, "2045-03-31", "CITY_SN_", 2, "BRAND_ALL_SN_", 2);
        score(SYN, a, "2044-12-31", "ALL_SN_", 3);
        score(SYN, a, "2045-03-31", "ALL_SN_", 4);
        // For a: city 3 − 1 = 2 and brand 2 − 1 = 1.
        post("citywidePromotionRank", null, "year", 2045, "quarter", 1, "type", 1).andExpect(jsonPath(unit(a, "citySnTrend")).value(2))
                .andExpect(jsonPath(unit(a, "brandAllSnTrend")).value(1)).andExpect(jsonPath(unit(b, "citySnTrend"), contains(nullValue())));
        // SYN rank went from 3 to 4, so 3 − 4 = −1. No region rank was seeded, so regionTrend is
        // null or empty.
        post("queryCoreIndex", null, "year", 2045, "quarter", 1, "unitCode", a).andExpect(jsonPath("$.allTrend").value(-1))
                .andExpect(jsonPath("$.cityTrend").value(2)).andExpect(jsonPath("$.regionTrend").isEmpty());
    }

    /**
     * 区县报表没有数据时仍下载模板（标题、表头两行）；试点台账没有数据时不写工作簿
     */
    @Test
    void exportsOfAnEmptyPeriod() throws Exception {
        // 2046 has no scores, so only the title row and the header row are written (last row index
        // 1) across 19 columns.
        HSSFSheet report = workbook(post("statementDetailExport", null, "year", 2046, "quarter", 1));
        assertThat(report.getLastRowNum()).isEqualTo(1);
        assertThat(report.getRow(1).getLastCellNum()).isEqualTo((short) 19);
        assertThat(report.getRow(1).getCell(18).getStringCellValue()).isEqualTo("社情民意电话调查满意度（%）");
        // Read as raw bytes because an empty body cannot be parsed as a workbook; the filter's
        // pilot id matches no seeded row.
        assertThat(post("pilotLedgerDetailExport", filter("m.ID_", data.id())).andReturn().getResponse().getContentAsByteArray()).isEmpty();
    }

    /**
     * params alternate name and value; values go through String.valueOf, so numbers and strings
     * both work, and an odd count fails with an index error. The JSON content type is set only
     * when a body is given.
     */
    private ResultActions post(String path, String body, Object... params) throws Exception {
        MockHttpServletRequestBuilder request = MockMvcRequestBuilders.post(URL + path);
        for (int i = 0; i < params.length; i += 2) {
            request.param((String) params[i], String.valueOf(params[i + 1]));
        }
        if (body != null) {
            request.contentType(MediaType.APPLICATION_JSON).content(body);
        }
        // Refusals still answer 200, so assert on state and message rather than on the HTTP
        // status.
        return mockMvc.perform(request).andExpect(status().isOk());
    }

    private static HSSFSheet workbook(ResultActions result) throws Exception {
        // Parses the body as an .xls (HSSF) workbook and returns its first sheet; a non-workbook
        // body makes this throw.
        return new HSSFWorkbook(new ByteArrayInputStream(result.andReturn().getResponse().getContentAsByteArray())).getSheetAt(0);
    }

    /** 查询对象：成对的 属性, 值，全部 EQUAL */
    private static String filter(Object... pairs) {
        // Every value is quoted as a JSON string, so numbers are sent as text. For example,
        // filter("UNIT_CODE_", a) yields one EQUAL condition on page 1 with size 10.
        StringBuilder querys = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            querys.append(i == 0 ? "" : ",").append("{\"property\":\"%s\",\"value\":\"%s\",\"operation\":\"EQUAL\"}".formatted(pairs[i], pairs[i + 1]));
        }
        return "{\"pageBean\":{\"page\":1,\"pageSize\":10},\"querys\":[" + querys + "]}";
    }

    private static String unit(String unit, String property) {
        // Defaults to searching the list under $.value.
        return unit(unit, property, "$.value");
    }

    private static String unit(String unit, String property, String list) {
        // Builds a JsonPath filter such as $.value[?(@.unitCode == 'X')].synSn. It yields a list,
        // which the single-value matchers compare by its one element.
        return list + "[?(@.unitCode == '" + unit + "')]." + property;
    }

    private static Map<String, Object> row(Object... pairs) {
        // LinkedHashMap keeps insertion order, and a repeated column overwrites the earlier value.
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    /** 区县某评比日期的一行评分结果，其余列成对给出 */
    private void score(String table, String unit, String date, Object... columns) {
        LocalDate d = LocalDate.parse(date);
        // Base columns for a county score row: a date of 2041-06-30 gives year 2041, quarter (6 +
        // 2) / 3 = 2 and month 6. FILL_TYPE_ is always "Q" and UNIT_GRADE_ always 2.
        Map<String, Object> row = row("UNIT_CODE_", unit, "UNIT_NAME_", "区县" + unit, "UNIT_GRADE_", 2, "FILL_DATE_", date, "FILL_YEAR_", d.getYear(),
                "FILL_QUARTER_", (d.getMonthValue() + 2) / 3, "FILL_MONTH_", d.getMonthValue(), "FILL_TYPE_", "Q");
        // Added after the base columns, so a caller's column with the same name replaces the
        // default.
        row.putAll(row(columns));
        data.insert(table, row);
    }

    /** 区县审核通过的一条成效（成效晾晒比拼与成效都由该区县创建） */
    private void effect(String unit, int form, String date) {
        LocalDate d = LocalDate.parse(date);
        // The competition row is inserted first so its id can be stored as the effectiveness row's
        // EFFECT_ID_; both are created by the same county.
        String competition = data.insert("BIZ_EFFECT_DRYING_COMPETITION", row("CREATE_ORG_ID_", unit, "IS_DELE_", "0"));
        // The completion quarter comes from the month with the same integer division used by
        // score, and every effect is stored with status 5.
        data.insert("BIZ_EFFECT_EFFECTIVENESS", row("EFFECT_ID_", competition, "CREATE_ORG_ID_", unit, "COMPLETION_DATE_", date,
                "COMPLETION_YEAR_", d.getYear(), "COMPLETION_QUARTER_", (d.getMonthValue() + 2) / 3, "COMPLETION_MONTH_", d.getMonthValue(),
                "EFFECT_FORM_", form, "STATUS_", 5, "IS_DELE_", "0"));
    }

    /** 已下发的试点（名称为「试点」加部署日期）及其涉及区县（区县 id 即编码） */
    private String pilot(int level, String start, String... units) {
        // Every pilot is stored with status 3 and an acceptance date of 2049-12-31, after all the
        // dates used in these tests.
        String pilot = data.insert("BIZ_REFORM_PILOT_MANAGEMENT", row("PILOT_PROJECT_NAME_", "试点" + start, "PILOT_LEVEL_", level, "STATUS_", 3,
                "START_TIME_", start, "ACCEPTANCE_TIME_", "2049-12-31", "IS_DELE_", "0"));
        for (String unit : units) {
            // One district row per county, reusing the code as both unit id and code.
            data.insert("BIZ_REFORM_INVOLVED_DISTRICTS", row("PILOT_ID_", pilot, "UNIT_ID_", unit, "UNIT_CODE_", unit, "UNIT_NAME_", "区县" + unit, "IS_DELE_", "0"));
        }
        return pilot;
    }

    /** 区县改革办审核通过（9）的推进记录 */
    private String record(String pilot, String unit, String time, String plan) {
        // PROPULSIVE_DETAILS_ is "开展" plus the plan text, which the push-detail and ledger
        // assertions compare against.
        return data.insert("BIZ_PILOT_ADVANCE_RECORD", row("PILOT_ID_", pilot, "UNIT_ID_", unit, "UNIT_CODE_", unit, "STATUS_", 9,
                "PROPULSIVE_STATUS_", 2, "WORK_PLAN_", plan, "PROPULSIVE_DETAILS_", "开展" + plan, "CREATE_TIME_", time, "IS_DELE_", "0"));
    }

    private void result(String pilot, String record, int form, int year, int quarter) {
        data.insert("BIZ_PILOT_ADVANCE_RESULT", row("PILOT_ID_", pilot, "RECORD_ID_", record, "RESULT_FORM_", form,
                "RESULT_YEAR_", year, "RESULT_QUARTER_", quarter, "IS_DELE_", "0"));
    }

    /** 审核通过的满意度调查及区县结果 */
    private void survey(String date, int year, int quarter, String unit, Object... columns) {
        // The survey is approved (status 5); extra column pairs go onto the district row only.
        String survey = data.insert("biz_reform_satisfaction_management", row("SCORING_YEAR_", year, "SCORING_QUARTER_", quarter,
                "SCORING_DATE_", date, "STATUS_", 5, "IS_DELE_", "0"));
        Map<String, Object> district = row("SATISFACTION_ID_", survey, "UNIT_CODE_", unit);
        district.putAll(row(columns));
        data.insert("BIZ_REFORM_SATISFACTION_DISTRICTS", district);
    }

    /** 区县 2043 年一季度上报的需求 */
    private void demand(String unit, int adoption, int status) {
        // Year, quarter, month and field are fixed (2043, Q1, February, field 1); only the
        // adoption status and the status vary per call.
        data.insert("BIZ_REFORM_DEMAND_ANALYSIS_LIBRARY", row("REPORT_UNIT_ID_", unit, "RESPONSIBLE_UNIT_CODE_", unit, "DEMAND_ADOPTION_STATUS_", adoption,
                "STATUS_", status, "DEMAND_YEAR_", 2043, "DEMAND_QUARTER_", 1, "DEMAND_MONTH_", 2, "DEMAND_FIELD_", 1, "IS_DELE_", "0"));
    }

    /** 区县 2043 年的卡点堵点交办 */
    private void card(String unit, int propulsiveStatus, int quarter) {
        // The date is built from "2043-0" plus quarter × 3: quarter 1 gives 2043-03-01 and quarter
        // 2 gives 2043-06-01. The fixed zero only fits quarters 1 to 3.
        data.insert("BIZ_BLOCKAGE_CARD_TRANSFER", row("UNIT_CODE_", unit, "PROPULSIVE_STATUS_", propulsiveStatus, "BLOCKAGE_YEAR_", 2043,
                "BLOCKAGE_QUARTER_", quarter, "BLOCKAGE_DATE_", "2043-0" + (quarter * 3) + "-01", "IS_DELE_", "0"));
    }
}
