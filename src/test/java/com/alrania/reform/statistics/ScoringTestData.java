/*
 * Inserts test rows through a JdbcTemplate for scoring tests and deletes them afterwards. Each
 * inserted row gets an ID from id(), which joins a random per-instance prefix and a counter, so
 * one instance's rows can be found by prefix. Builder methods return the IDs they create, and
 * callers pass them on: county() feeds pilot(), which feeds advanceRecord(); project() feeds
 * fill(), brandPush() and risk(). cleanUp() removes the prefixed part rows, and also every county
 * and project scoring row filled in 2031 or 2032.
 */
package com.alrania.reform.statistics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 评分测试的部件数据：编号都以本次的前缀开头，评分数据都在 2031、2032 年（schedule 测试另删当天的数据）
 */
class ScoringTestData {

    /**
     * Package-visible so tests in this package can reach them; cleanUp() matches these tables by
     * FILL_DATE_ year or by UNIT_CODE_ / PROJECT_ID_ prefix, not by ID_.
     */
    static final String[] COUNTY_TABLES = {"BIZ_SCORING_COUNTY_BRAND", "BIZ_SCORING_COUNTY_WORKABLE", "BIZ_SCORING_COUNTY_SYN"};
    static final String[] PROJECT_TABLES = {"BIZ_SCORING_PROJECT_BRAND", "BIZ_SCORING_PROJECT_TARGET", "BIZ_SCORING_PROJECT_MEASURE",
            "BIZ_SCORING_PROJECT_ITERATION", "BIZ_SCORING_PROJECT_SYN"};
    /**
     * cleanUp() clears each of these tables by ID_ prefix, so any table written through insert()
     * must be listed here or its rows stay behind. The names are concatenated into SQL.
     */
    private static final String[] PART_TABLES = {"UC_ORG", "BIZ_EFFECT_DRYING_COMPETITION", "BIZ_EFFECT_EFFECTIVENESS",
            "BIZ_REFORM_PILOT_MANAGEMENT", "BIZ_REFORM_INVOLVED_DISTRICTS", "BIZ_PILOT_ADVANCE_RECORD",
            "BIZ_MUNICIPAL_MAJOR_PROJECT_MANAGEMENT", "BIZ_PILOT_PROJECT_FILL", "BIZ_PILOT_BRAND_PUSH",
            "BIZ_PILOT_QUANTITATIVE_OBJECTIVES", "BIZ_PILOT_OBJECTIVES_DETAILS", "BIZ_PILOT_QUANTITATIVE_OBJECTIVES_PUSH",
            "BIZ_PILOT_SPECIFIC_MEASURES", "BIZ_PILOT_SPECIFIC_SCHEDULE", "BIZ_PILOT_SPECIFIC_SCHEDULE_PUSH",
            "BIZ_PILOT_SPECIFIC_MEASURES_HISTORY", "BIZ_REFORM_RISK_MANAGEMENT", "BIZ_REFORM_RISK_INVOLVED_DISTRICTS",
            "biz_reform_satisfaction_management", "BIZ_REFORM_SATISFACTION_DISTRICTS"};

    /**
     * "t-" plus the first 8 characters of a random UUID plus "-", so IDs look like "t-1a2b3c4d-1",
     * "t-1a2b3c4d-2".
     */
    final String prefix = "t-" + UUID.randomUUID().toString().substring(0, 8) + "-";
    private final JdbcTemplate jdbc;
    private int seq;

    ScoringTestData(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    /**
     * Pre-increments from 0, so the first ID ends in 1. Every call uses up a number, including the
     * IDs of child rows, so one table's IDs are not consecutive.
     */
    String id() {
        return prefix + (++seq);
    }

    /**
     * 删除本次的部件数据与 2031、2032 年的评分数据
     */
    void cleanUp() {
        for (String t : PART_TABLES) {
            jdbc.update("DELETE FROM " + t + " WHERE ID_ LIKE ?", prefix + "%");
        }
        for (String t : COUNTY_TABLES) {
            // The year clause removes 2031 and 2032 rows whatever their prefix, so it also removes
            // such rows left by other instances.
            jdbc.update("DELETE FROM " + t + " WHERE YEAR(FILL_DATE_) IN (2031, 2032) OR UNIT_CODE_ LIKE ?", prefix + "%");
        }
        for (String t : PROJECT_TABLES) {
            jdbc.update("DELETE FROM " + t + " WHERE YEAR(FILL_DATE_) IN (2031, 2032) OR PROJECT_ID_ LIKE ?", prefix + "%");
        }
    }

    /**
     * 参评区县（级别 2），编码即编号
     */
    String county() {
        String id = id();
        // The ID is also stored as CODE_, so rows that refer to this county by UNIT_CODE_ receive
        // the same string.
        jdbc.update("INSERT INTO UC_ORG (ID_, CODE_, NAME_, GRADE_) VALUES (?, ?, ?, '2')", id, id, "区县" + id);
        return id;
    }

    /**
     * 区县的一条成效（成效晾晒比拼由该区县创建）
     */
    void effect(String county, int form, String date, int status, String dele) {
        String c = id();
        // A parent row owned by the county through CREATE_ORG_ID_. It is always '0', while dele is
        // applied only to the child row.
        jdbc.update("INSERT INTO BIZ_EFFECT_DRYING_COMPETITION (ID_, CREATE_ORG_ID_, IS_DELE_) VALUES (?, ?, '0')", c, county);
        // The date is bound three times so that the database derives the year and month from it:
        // "2031-03-15" gives 2031 and 3.
        jdbc.update("INSERT INTO BIZ_EFFECT_EFFECTIVENESS (ID_, EFFECT_ID_, COMPLETION_DATE_, COMPLETION_YEAR_, COMPLETION_MONTH_, EFFECT_FORM_, STATUS_, IS_DELE_)"
                + " VALUES (?, ?, ?, YEAR(?), MONTH(?), ?, ?, ?)", id(), c, date, date, date, form, status, dele);
    }

    /**
     * 试点及其涉及区县
     */
    String pilot(int level, int status, String start, String acceptance, String... counties) {
        String p = id();
        jdbc.update("INSERT INTO BIZ_REFORM_PILOT_MANAGEMENT (ID_, PILOT_LEVEL_, STATUS_, START_TIME_, ACCEPTANCE_TIME_, IS_DELE_)"
                + " VALUES (?, ?, ?, ?, ?, '0')", p, level, status, start, acceptance);
        // With no counties, the pilot is created with no involved-district rows.
        for (String county : counties) {
            jdbc.update("INSERT INTO BIZ_REFORM_INVOLVED_DISTRICTS (ID_, PILOT_ID_, UNIT_CODE_, IS_DELE_) VALUES (?, ?, ?, '0')", id(), p, county);
        }
        return p;
    }

    /**
     * Creates only the record row; pilot and county must be IDs already returned by pilot() and
     * county().
     */
    void advanceRecord(String pilot, String county, int status, int propulsiveStatus, String actualTime) {
        jdbc.update("INSERT INTO BIZ_PILOT_ADVANCE_RECORD (ID_, PILOT_ID_, UNIT_CODE_, STATUS_, PROPULSIVE_STATUS_, ACTUAL_TIME_, IS_DELE_)"
                + " VALUES (?, ?, ?, ?, ?, ?, '0')", id(), pilot, county, status, propulsiveStatus, actualTime);
    }

    /**
     * 市级重大改革项目（closing 1：未结项）
     */
    String project(int status, int closing) {
        String p = id();
        jdbc.update("INSERT INTO BIZ_MUNICIPAL_MAJOR_PROJECT_MANAGEMENT (ID_, PROJECT_NAME_, PROJECT_TYPE_, STATUS_, CLOSING_, IS_DELE_)"
                + " VALUES (?, ?, 1, ?, ?, 0)", p, "项目" + p, status, closing);
        return p;
    }

    /**
     * 项目的一次填报（审核通过）
     */
    String fill(String project, int flowType, String date) {
        String f = id();
        // STATUS_ is fixed at 5, and the year and month come from the date, as in effect().
        jdbc.update("INSERT INTO BIZ_PILOT_PROJECT_FILL (ID_, PROJECT_ID_, FLOW_TYPE_, FILL_DATE_, FILL_YEAR_, FILL_MONTH_, STATUS_, IS_DELE_)"
                + " VALUES (?, ?, ?, ?, YEAR(?), MONTH(?), 5, 0)", f, project, flowType, date, date, date);
        return f;
    }

    void brandPush(String project, int form, String date) {
        // Java evaluates arguments left to right, so the push row's ID is taken before fill()
        // takes its own, which makes the push number one lower. Each push creates its own fill
        // with flow type 4 on the same date.
        jdbc.update("INSERT INTO BIZ_PILOT_BRAND_PUSH (ID_, FILL_ID_, PROJECT_ID_, COMPLETION_DATE_, EFFECT_FORM_, IS_DELE_) VALUES (?, ?, ?, ?, ?, 0)",
                id(), fill(project, 4, date), project, date, form);
    }

    /**
     * 项目当月的一条审核通过的风险
     */
    void risk(String project, int type, int level, int year, int month) {
        String r = id();
        // Unlike fill(), this takes the year and month as given instead of deriving them; the
        // second insert links the risk to the project through OBJECT_ID_.
        jdbc.update("INSERT INTO BIZ_REFORM_RISK_MANAGEMENT (ID_, RISK_TYPE_, SIGNIFICANT_, RISK_LEVEL_, STATUS_, IS_DELE_, RISK_YEAR_, RISK_MONTH_)"
                + " VALUES (?, ?, 0, ?, 5, '0', ?, ?)", r, type, level, year, month);
        jdbc.update("INSERT INTO BIZ_REFORM_RISK_INVOLVED_DISTRICTS (ID_, RISK_ID_, SIGNIFICANT_, OBJECT_ID_) VALUES (?, ?, 0, ?)", id(), r, project);
    }

    /**
     * 一行部件数据（编号自动），返回编号
     */
    String insert(String table, Map<String, Object> row) {
        String id = id();
        List<Object> values = new ArrayList<>(List.of(id));
        values.addAll(row.values());
        // The columns come from keySet() and the placeholders from row.size(), with ID_ first. For
        // example, {NAME_=x, YEAR_=2031} gives "(ID_, NAME_, YEAR_) VALUES (?, ?, ?)". The keys go
        // straight into the SQL text.
        jdbc.update("INSERT INTO " + table + " (ID_, " + String.join(", ", row.keySet()) + ") VALUES (?"
                + ", ?".repeat(row.size()) + ")", values.toArray());
        return id;
    }

    Map<String, Object> row(String table, String key, String value, String date) {
        // queryForMap needs exactly one matching row and throws if it finds none or more than one.
        return jdbc.queryForMap("SELECT * FROM " + table + " WHERE " + key + " = ? AND FILL_DATE_ = ?", value, date);
    }
}
