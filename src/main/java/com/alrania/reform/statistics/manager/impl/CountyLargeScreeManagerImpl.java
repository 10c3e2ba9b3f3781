/*
 * Builds the data for the county big screen from the county scoring tables (composite, workable
 * and brand) and hands detail and ledger queries to other managers. Missing years and quarters
 * become the current year and quarter through year() and quarter(). Some queries instead receive
 * the raw nulls, which the DAO resolves to the latest rating. Rank trends compare the latest rows
 * with the latest rows of the quarter before their fill date, through withLast/copyWithTrends for
 * core indexes and brandTrends for brand lists. Ties, ranks and grades come from ScoringSupport.
 * Besides the injected DAOs and managers, the class holds no state.
 */
package com.alrania.reform.statistics.manager.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alrania.base.query.Direction;
import com.alrania.base.query.FieldSort;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.fill.dao.BizPilotAdvanceRecordDao;
import com.alrania.reform.fill.dao.BizPilotAdvanceResultDao;
import com.alrania.reform.fill.dao.BizReformDemandAnalysisLibraryDao;
import com.alrania.reform.fill.dao.BizReformSatisfactionDistrictsDao;
import com.alrania.reform.fill.dao.BizReformSatisfactionManagementDao;
import com.alrania.reform.fill.manager.BizBlockageCardTransferManager;
import com.alrania.reform.fill.manager.BizEffectEffectivenessManager;
import com.alrania.reform.fill.manager.BizPilotAdvanceResultManager;
import com.alrania.reform.fill.manager.BizReformPilotManagementManager;
import com.alrania.reform.fill.manager.BizReformWorkReportManager;
import com.alrania.reform.fill.model.BizBlockageCardTransfer;
import com.alrania.reform.fill.model.BizEffectEffectiveness;
import com.alrania.reform.fill.model.BizPilotAdvanceRecord;
import com.alrania.reform.fill.model.BizPilotAdvanceResult;
import com.alrania.reform.fill.model.BizReformPilotManagement;
import com.alrania.reform.fill.model.BizReformSatisfactionDistricts;
import com.alrania.reform.fill.model.BizReformSatisfactionManagement;
import com.alrania.reform.fill.model.BizReformWorkReport;
import com.alrania.reform.fill.vo.DemandAnalysisLibraryNumVo;
import com.alrania.reform.statistics.dao.BizScoringCountyBrandDao;
import com.alrania.reform.statistics.dao.BizScoringCountySynDao;
import com.alrania.reform.statistics.dao.BizScoringCountyWorkableDao;
import com.alrania.reform.statistics.manager.CountyLargeScreeManager;
import com.alrania.reform.statistics.model.BizScoringCountyBrand;
import com.alrania.reform.statistics.model.BizScoringCountySyn;
import com.alrania.reform.statistics.model.BizScoringCountyWorkable;
import com.alrania.reform.statistics.vo.BrandCalVo;
import com.alrania.reform.statistics.vo.CoreIndexVo;
import com.alrania.reform.statistics.vo.CountyBrandVo;
import com.alrania.reform.statistics.vo.CountyChartVo;
import com.alrania.reform.statistics.vo.CountyPilotReformVo;
import com.alrania.reform.statistics.vo.CountySynVo;
import com.alrania.reform.statistics.vo.StatementDetailVo;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.stereotype.Service;

/**
 * 区县大屏 Manager实现类
 * 区县评分按季度保存，控制器传入年、季度。年、季度不传时：注明默认当年、当前季度的取当年、当前季度；
 * 注明「参数只影响历史报告」的取最新一次评比的数据；语句必须有年、季度的取当年、当前季度
 */
@Service
public class CountyLargeScreeManagerImpl implements CountyLargeScreeManager {

    /** 区县品牌创建图表的成效形式（1：全国性肯定，2：全市推广，3：中央媒体报道） */
    private static final List<Integer> EFFECT_FORMS = Arrays.asList(1, 2, 3);

    /** 排名趋势（上季度排名减本季度排名，正数为上升）：CoreIndexVo 的趋势属性 → 评分结果的排名属性 */
    private static final Map<String, String> TRENDS = Map.ofEntries(
            Map.entry("addTrend", "addSn"), Map.entry("passTrend", "passSn"),
            Map.entry("nationalProjectTrend", "nationalProjectSn"), Map.entry("cityProjectTrend", "cityProjectSn"),
            Map.entry("workableRegionTrend", "workableRegionSn"), Map.entry("workableAllTrend", "workableAllSn"),
            Map.entry("nationwideTrend", "nationwideSn"), Map.entry("cityTrend", "citySn"), Map.entry("mediaTrend", "mediaSn"),
            Map.entry("brandRegionTrend", "brandRegionSn"), Map.entry("brandAllTrend", "brandAllSn"),
            Map.entry("opinionAllTrend", "opinionAllSn"), Map.entry("satisfiedRegionTrend", "satisfiedRegionSn"),
            Map.entry("satisfiedAllTrend", "satisfiedAllSn"), Map.entry("regionTrend", "regionSn"), Map.entry("allTrend", "allSn"));

    @Resource
    private BizScoringCountySynDao synDao;
    @Resource
    private BizScoringCountyWorkableDao workableDao;
    @Resource
    private BizScoringCountyBrandDao brandDao;
    @Resource
    private BizPilotAdvanceResultDao pilotAdvanceResultDao;
    @Resource
    private BizPilotAdvanceResultManager pilotAdvanceResultManager;
    @Resource
    private BizPilotAdvanceRecordDao pilotAdvanceRecordDao;
    @Resource
    private BizReformPilotManagementManager pilotManagementManager;
    @Resource
    private BizEffectEffectivenessManager effectEffectivenessManager;
    @Resource
    private BizReformSatisfactionDistrictsDao satisfactionDistrictsDao;
    @Resource
    private BizReformSatisfactionManagementDao satisfactionManagementDao;
    @Resource
    private BizReformWorkReportManager workReportManager;
    @Resource
    private BizReformDemandAnalysisLibraryDao demandAnalysisLibraryDao;
    @Resource
    private BizBlockageCardTransferManager blockageCardTransferManager;

    /**
     * 重点关注：全市（参评区县合计）最新的试点与品牌件次；本季度新增、推进中的试点按所给年、季度（默认当年、当前季度）统计
     */
    @Override
    public CoreIndexVo importantIndex(Integer fillYear, Integer quarter) {
        CoreIndexVo vo = new CoreIndexVo();
        // The raw, possibly null year and quarter go to the DAO, and BeanUtils copies every
        // property with a matching name from the workable row into the result.
        BizScoringCountyWorkable workable = workableDao.statisticsLatest(fillYear, quarter);
        if (workable != null) {
            BeanUtils.copyProperties(workable, vo);
        }
        // Only the three brand counts are taken, so brand ranks and scores do not reach the result
        // here.
        BizScoringCountyBrand brand = brandDao.statisticsLatest(fillYear, quarter);
        if (brand != null) {
            vo.setNationwideNum(brand.getNationwideNum());
            vo.setCityNum(brand.getCityNum());
            vo.setMediaNum(brand.getMediaNum());
        }
        // The pilot counts use the defaulted year and quarter, unlike the two queries above. The
        // getters and setters are named differently (for example getNationalAddNum and
        // setNationalProjectAddNum), which is why these values are copied by hand.
        BizScoringCountyWorkable pilots = workableDao.statisticsPilotNum(year(fillYear), quarter(quarter));
        vo.setNationalPushNum(pilots.getNationalPushNum());
        vo.setCityPushNum(pilots.getCityPushNum());
        vo.setNationalProjectAddNum(pilots.getNationalAddNum());
        vo.setCityProjectAddNum(pilots.getCityAddNum());
        return vo;
    }

    /**
     * 逐优榜：各区县 A~E 档个数计综合得分（A:3 分，B:1分，C:0分，D:-1分，E:-3），并列排名并分档
     */
    @Override
    public List<CountySynVo> indexRank(Integer fillYear, Integer quarter) {
        List<CountySynVo> list = synDao.indexSynRankBest(fillYear, quarter);
        // Grade C adds nothing. For example 2 A, 1 B, 1 D and 0 E give 6 + 1 - 1 - 0 = 6.
        list.forEach(v -> v.setSynScore(3 * v.getANum() + v.getBNum() - v.getDNum() - 3 * v.getENum()));
        ScoringSupport.rank(list, CountySynVo::getSynScore, CountySynVo::setSynSn);
        // The grade depends on the rank, not the score, so rank must be set first. Rank 10 gives
        // B.
        list.forEach(v -> v.setSynGrade(ScoringSupport.grade(v.getSynSn())));
        // The list is sorted only after ranking so the display follows the rank. The sort is
        // stable, so tied counties keep the DAO's order.
        list.sort(Comparator.comparing(CountySynVo::getSynSn));
        return list;
    }

    /**
     * 改革试点：各成果形式的成果总数与本季度（相较上季）增长数；年、季度只影响图表（当年截至该季度各季度的成果数）
     */
    @Override
    public CountyPilotReformVo pilotReform(Integer fillYear, Integer quarter, String orgCode) {
        CountyPilotReformVo vo = new CountyPilotReformVo();
        // Passing null for year and quarter counts all results of all time for each achievement
        // type.
        List<CountyPilotReformVo> achievement = pilotAdvanceResultDao.count(null, null, null, orgCode);
        vo.setAchievement(achievement);
        vo.setTotalAchievement(achievement.stream().mapToInt(CountyPilotReformVo::getTotalAchievement).sum());
        LocalDate now = LocalDate.now();
        // The growth figure always counts the current calendar quarter, whatever year and quarter
        // the caller passes.
        vo.setGapQAchievement(pilotAdvanceResultDao.count(null, now.getYear(), season(now), orgCode).stream()
                .mapToInt(CountyPilotReformVo::getTotalAchievement).sum());
        int year = year(fillYear);
        int lastQuarter = quarter(quarter);
        // One map per quarter, from 1 to the last quarter, maps an achievement type to its count.
        // This assumes the DAO returns at most one row per type, because Collectors.toMap fails on
        // a duplicate key.
        List<Map<Integer, Integer>> counts = new ArrayList<>();
        for (int x = 1; x <= lastQuarter; x++) {
            counts.add(pilotAdvanceResultDao.count(null, year, x, orgCode).stream()
                    .collect(Collectors.toMap(CountyPilotReformVo::getAchievementType, CountyPilotReformVo::getTotalAchievement)));
        }
        // A LinkedHashMap keeps the series in the order of the all-time achievement list.
        Map<Integer, List<CountyChartVo>> chart = new LinkedHashMap<>();
        for (CountyPilotReformVo a : achievement) {
            List<CountyChartVo> series = new ArrayList<>();
            for (int x = 1; x <= lastQuarter; x++) {
                CountyChartVo point = new CountyChartVo();
                point.setX(x);
                point.setLegend(a.getAchievementType());
                // A type with no results in a quarter is plotted as 0. With quarter 2 each type
                // gets the two points x=1 and x=2.
                point.setY(counts.get(x - 1).getOrDefault(a.getAchievementType(), 0));
                series.add(point);
            }
            chart.put(a.getAchievementType(), series);
        }
        vo.setChart(chart);
        return vo;
    }

    /**
     * 改革品牌榜：最新一次评比的品牌排名（带上季度排名趋势，orgCode 为空串时全部区县）；年、季度只影响图表，
     * 图表每个成效形式一条线，当年截至该季度逐月计数
     */
    @Override
    public CountyBrandVo brandReform(Integer fillYear, Integer quarter, String orgCode, List<Integer> effectForms) {
        CountyBrandVo vo = new CountyBrandVo();
        // Only the chart uses the year and quarter. The ranking below always takes the latest
        // rating, narrowed only by orgCode.
        vo.setChart(brandChart(year(fillYear), quarter(quarter), orgCode, effectForms));
        vo.setBrand(brandTrends(brandDao.queryLatest(null, null, null, orgCode)));
        return vo;
    }

    /**
     * 满意度实际数据日期：所给季度之后第一次调查的日期，尚无时为最新一次调查（即评分所用）的日期
     */
    @Override
    public String satisfactionRealityDate(Integer fillYear, Integer quarter) {
        // Only the first survey after the given quarter matters. If there is none yet, the latest
        // survey management record supplies the date.
        BizReformSatisfactionDistricts after = first(satisfactionDistrictsDao.getAfterQuarterFirst(year(fillYear), quarter(quarter)));
        if (after != null) {
            return format(after.getScoringDate());
        }
        BizReformSatisfactionManagement latest = satisfactionManagementDao.queryLatest();
        // The result is null when no survey exists, otherwise a yyyy-MM-dd string.
        return latest == null ? null : format(latest.getScoringDate());
    }

    @Override
    public List<BizEffectEffectiveness> brandReformDetails(String orgCode, Integer fillYear, Integer quarter, QueryFilter<BizEffectEffectiveness> queryFilter) {
        // The brand details for the given or defaulted year and quarter come from the
        // effectiveness manager.
        return effectEffectivenessManager.brandDetails(orgCode, year(fillYear), quarter(quarter), queryFilter);
    }

    /**
     * 全市推广排行榜：type 1 按全市推广排名，2 按全国性肯定与媒体报道件次之和排名
     */
    @Override
    public List<BizScoringCountyBrand> citywidePromotionRank(Integer fillYear, Integer quarter, Integer type) {
        // The latest brand rows for the year and quarter cover all counties and carry their trends
        // against the quarter before.
        List<BizScoringCountyBrand> rows = brandTrends(brandDao.queryLatest(fillYear, quarter, null, null));
        // Any type other than 1 or 2 returns the rows in DAO order, with no extra sorting.
        if (type == 1) {
            rows.sort(Comparator.comparing(BizScoringCountyBrand::getCitySn));
        } else if (type == 2) {
            // The sum is stored on each row first so the shared tie-aware rank can use it.
            rows.forEach(r -> r.setNationwideAndmediaNum(r.getNationwideNum() + r.getMediaNum()));
            ScoringSupport.rank(rows, BizScoringCountyBrand::getNationwideAndmediaNum, BizScoringCountyBrand::setNationwideAndmediaSn);
            rows.sort(Comparator.comparing(BizScoringCountyBrand::getNationwideAndmediaSn));
        }
        return rows;
    }

    @Override
    public PageList<BizEffectEffectiveness> cityPromotionDetail(QueryFilter<BizEffectEffectiveness> queryFilter) {
        return effectEffectivenessManager.cityPromotionDetail(queryFilter);
    }

    /**
     * gis地图：每个区县一项，value 为所选指数的值，sn 为其全市排名，grade 为排名档次
     */
    @Override
    public JSONArray gisIndex(String type, Integer fillYear, Integer quarter) {
        JSONArray array = new JSONArray();
        // An unknown type falls to the default case and returns an empty array. Each known type
        // runs its own query for the given year and quarter.
        switch (type) {
            case "composite":
                synDao.queryLatest(fillYear, quarter, null, null).forEach(s -> array.add(gis(s.getUnitName(), s.getUnitCode(), s.getScore(), s.getAllSn())));
                break;
            case "workable":
                workableDao.queryLatest(fillYear, quarter, null, null).forEach(w -> array.add(gis(w.getUnitName(), w.getUnitCode(), w.getWorkableScore(), w.getWorkableAllSn())));
                break;
            case "brand":
                brandDao.queryLatest(fillYear, quarter, null, null).forEach(b -> array.add(gis(b.getUnitName(), b.getUnitCode(), b.getBrandScore(), b.getBrandAllSn())));
                break;
            case "satisfaction":
                // Satisfaction and risk read the same composite table as "composite" but take
                // different value and rank columns.
                synDao.queryLatest(fillYear, quarter, null, null).forEach(s -> array.add(gis(s.getUnitName(), s.getUnitCode(), s.getSatisfied(), s.getSatisfiedAllSn())));
                break;
            case "risk":
                synDao.queryLatest(fillYear, quarter, null, null).forEach(s -> array.add(gis(s.getUnitName(), s.getUnitCode(), s.getOpinionScore(), s.getOpinionAllSn())));
                break;
            default:
                break;
        }
        return array;
    }

    @Override
    public PageList<BizPilotAdvanceResult> pilotResultDetail(QueryFilter<BizPilotAdvanceResult> queryFilter) {
        return pilotAdvanceResultManager.pilotResultDetail(queryFilter);
    }

    /**
     * 改革试点台账图表：年份默认当年，季度为空时全年
     */
    @Override
    public List<CountyChartVo> pilotLedger(Integer fillYear, Integer quarter) {
        // The year is defaulted but the quarter is passed raw, so null asks for the whole year.
        return pilotManagementManager.lineChartDataForLargeScreen(year(fillYear), quarter);
    }

    @Override
    public PageList<BizReformPilotManagement> pilotLedgerDetail(QueryFilter<BizReformPilotManagement> queryFilter) {
        return pilotManagementManager.queryDetail(queryFilter);
    }

    /**
     * 试点（id）在区县（unitCode）的推进情况：该区县最新一条改革办审核通过的推进记录，及该区县的成果
     */
    @Override
    public BizReformPilotManagement pilotPushDetail(String id, String unitCode) {
        BizReformPilotManagement pilot = pilotManagementManager.findById(id);
        // Only the latest advance record of this pilot in this county is used. Its plan, problems,
        // progress and actual time overwrite the pilot's fields in the returned object.
        BizPilotAdvanceRecord record = first(pilotAdvanceRecordDao.queryLatest(id, null, unitCode));
        if (record != null) {
            pilot.setWorkPlan(record.getWorkPlan());
            pilot.setExistingProblems(record.getExistingProblems());
            pilot.setPropulDetails(record.getPropulsiveDetails());
            pilot.setAncPropulsiveStatus(record.getPropulsiveStatus());
            pilot.setInvActualTime(format(record.getActualTime()));
        }
        // The pilot's results are narrowed to this county. unitCode is the receiver of equals, so
        // it must not be null.
        pilot.setResultList(pilot.getResultList().stream().filter(r -> unitCode.equals(r.getUnitCode())).collect(Collectors.toList()));
        pilot.setResultNumList(pilotAdvanceResultDao.countByPilot(id, null, null, unitCode));
        return pilot;
    }

    /**
     * 历史文档：所给年份（默认当年）的区县季报及附件，新的季度在前
     */
    @Override
    public JSONObject historyStatementFile(Integer fillYear) {
        int year = year(fillYear);
        JSONObject json = new JSONObject();
        json.put("fillYear", year);
        // A null quarter takes all quarters of the year, newest quarter first.
        json.put("reports", countyReports(year, null));
        return json;
    }

    @Override
    public CoreIndexVo queryCoreIndex(String orgCode, Integer fillYear, Integer quarter) {
        // Each table yields a pair of the current row and the row of the quarter before its fill
        // date, with null slots when a row is missing.
        List<BizScoringCountyWorkable> workable = withLast(fillYear, quarter, (y, q) -> workableDao.queryLatest(y, q, null, orgCode), BizScoringCountyWorkable::getFillDate);
        List<BizScoringCountyBrand> brand = withLast(fillYear, quarter, (y, q) -> brandDao.queryLatest(y, q, null, orgCode), BizScoringCountyBrand::getFillDate);
        List<BizScoringCountySyn> syn = withLast(fillYear, quarter, (y, q) -> synDao.queryLatest(y, q, null, orgCode), BizScoringCountySyn::getFillDate);
        CoreIndexVo vo = new CoreIndexVo();
        // The copies run in this order, and each copy overwrites properties with the same name.
        // The composite row's unit and fill fields therefore win, while each table's trends land
        // on separate properties.
        copyWithTrends(vo, workable);
        copyWithTrends(vo, brand);
        copyWithTrends(vo, syn);
        // The push and new-pilot counts follow the quarter of the current workable row. With no
        // workable row they are left unset.
        BizScoringCountyWorkable current = workable.get(0);
        if (current != null) {
            BizScoringCountyWorkable push = first(workableDao.queryPassAndPush(current.getFillYear(), current.getFillQuarter(), orgCode));
            vo.setNationalPushNum(push.getNationalPushNum());
            vo.setCityPushNum(push.getCityPushNum());
            // 本季度新增：按试点表统计该季度开始的试点
            vo.setNationalProjectAddNum(push.getNationalAddNum());
            vo.setCityProjectAddNum(push.getCityAddNum());
        }
        return vo;
    }

    /**
     * 指数排行：核心指数中的区县、评比日期、排名、档次与排名趋势
     */
    @Override
    public CoreIndexVo queryIndexSn(String orgCode, Integer fillYear, Integer quarter) {
        BeanWrapper core = new BeanWrapperImpl(queryCoreIndex(orgCode, fillYear, quarter));
        CoreIndexVo vo = new CoreIndexVo();
        BeanWrapper sn = new BeanWrapperImpl(vo);
        for (PropertyDescriptor p : core.getPropertyDescriptors()) {
            // Properties are kept when their name starts with unit or fill, or ends with Sn, Grade
            // or Trend, and the target can write them. fillDate and allSn are kept, while score is
            // dropped.
            if (sn.isWritableProperty(p.getName()) && p.getName().matches("unit.*|fill.*|.*(Sn|Grade|Trend)")) {
                sn.setPropertyValue(p.getName(), core.getPropertyValue(p.getName()));
            }
        }
        return vo;
    }

    /**
     * 评比报表：综合分档按综合得分全市排名分档
     */
    @Override
    public List<StatementDetailVo> statementDetail(Integer fillYear, Integer quarter) {
        List<StatementDetailVo> rows = synDao.statementDetail(fillYear, quarter);
        // A row without a composite rank gets a null grade instead of being passed to grade().
        rows.forEach(r -> r.setAllGrade(r.getAllSn() == null ? null : ScoringSupport.grade(r.getAllSn())));
        return rows;
    }

    /**
     * 改革需求：区县的需求数（所给年份，默认当年，截至该季度）及在各上报单位中的转化率、质效指数与排名，全市逐月图表
     */
    @Override
    public JSONObject reformDemand(Integer fillYear, Integer quarter, String unitCode) {
        int year = year(fillYear);
        // Counts for every reporting unit are loaded so the rates and ranks below compare the
        // county with all units, not just itself.
        List<DemandAnalysisLibraryNumVo> units = demandAnalysisLibraryDao.countNum(year, quarter, null);
        // The sum of list counts over all units is the denominator of the quality index.
        int listTotal = units.stream().mapToInt(DemandAnalysisLibraryNumVo::getListNum).sum();
        units.forEach(u -> {
            u.setLibraryRate(ScoringSupport.rate(u.getLibraryNum(), u.getDemandNum()));
            u.setListRate(ScoringSupport.rate(u.getListNum(), u.getDemandNum()));
            u.setProjectRate(ScoringSupport.rate(u.getProjectNum(), u.getDemandNum()));
            u.setStopRate(ScoringSupport.rate(u.getStopNum(), u.getDemandNum()));
            // A project weighs five list entries. With 4 listed and 2 projects the numerator is 4
            // + 10 = 14, and a total of 70 gives 20.00. A unit with zero demands gets rates of 0.
            u.setQualityRate(ScoringSupport.rate(u.getListNum() + u.getProjectNum() * 5, listTotal));
        });
        // Each measure is ranked on its own, highest first, and tied units share a rank.
        ScoringSupport.rank(units, DemandAnalysisLibraryNumVo::getDemandNum, DemandAnalysisLibraryNumVo::setDemandRank);
        ScoringSupport.rank(units, DemandAnalysisLibraryNumVo::getLibraryNum, DemandAnalysisLibraryNumVo::setLibraryRank);
        ScoringSupport.rank(units, DemandAnalysisLibraryNumVo::getListNum, DemandAnalysisLibraryNumVo::setListRank);
        ScoringSupport.rank(units, DemandAnalysisLibraryNumVo::getProjectNum, DemandAnalysisLibraryNumVo::setProjectRank);
        ScoringSupport.rank(units, DemandAnalysisLibraryNumVo::getStopNum, DemandAnalysisLibraryNumVo::setStopRank);
        // A county missing from the counts gets an empty record carrying only its unit code, so
        // the screen still receives an object.
        DemandAnalysisLibraryNumVo num = units.stream().filter(u -> unitCode.equals(u.getUnitCode())).findFirst().orElseGet(() -> {
            DemandAnalysisLibraryNumVo none = new DemandAnalysisLibraryNumVo();
            none.setUnitCode(unitCode);
            return none;
        });
        JSONObject json = new JSONObject();
        json.put("num", num);
        json.put("chart", demandAnalysisLibraryDao.chartDataForLargeScreen(year, quarter));
        return json;
    }

    /**
     * 问题破解：区县的卡点堵点交办（年、季度为空时不限）及推进中（2）、已完成（3）的个数
     */
    @Override
    public JSONObject problemSolving(Integer fillYear, Integer quarter, String unitCode) {
        List<BizBlockageCardTransfer> list = blockageCardTransferManager.problemSolvingDetail(unitCode, fillYear, quarter);
        JSONObject json = new JSONObject();
        json.put("totalNum", list.size());
        // Comparing from Integer.valueOf avoids a null status. Rows with no status, or with a
        // status other than 2 or 3, count only in totalNum.
        json.put("progressNum", list.stream().filter(c -> Integer.valueOf(2).equals(c.getPropulsiveStatus())).count());
        json.put("finishNum", list.stream().filter(c -> Integer.valueOf(3).equals(c.getPropulsiveStatus())).count());
        json.put("list", list);
        return json;
    }

    /**
     * 品牌创建：区县最新的品牌评分（带排名趋势），该评比季度的成效明细（加查询条件）与当年截至该季度的逐月图表
     */
    @Override
    public JSONObject brandBuild(Integer fillYear, Integer quarter, String unitCode, QueryFilter<BizEffectEffectiveness> queryFilter) {
        // The latest brand row of this county for the year and quarter is taken, with its trend
        // against the quarter before, or null if there is none.
        BizScoringCountyBrand brand = first(brandTrends(brandDao.queryLatest(fillYear, quarter, null, unitCode)));
        // The details and chart follow the brand row's own rating year and quarter so that all
        // three parts describe the same period. The defaulted values are used only when no row
        // exists.
        int year = brand == null ? year(fillYear) : brand.getFillYear();
        int brandQuarter = brand == null ? quarter(quarter) : brand.getFillQuarter();
        JSONObject json = new JSONObject();
        json.put("brand", brand);
        json.put("details", effectEffectivenessManager.brandDetails(unitCode, year, brandQuarter, queryFilter));
        // The chart always draws the three fixed effect forms, not a list supplied by the caller.
        json.put("chart", brandChart(year, brandQuarter, unitCode, EFFECT_FORMS));
        return json;
    }

    /**
     * 当前文档：所给年、季度（默认当年当季）最新的区县季报及附件
     */
    @Override
    public JSONObject currentStatementFile(Integer fillYear, Integer quarter) {
        int year = year(fillYear);
        int reportQuarter = quarter(quarter);
        JSONObject json = new JSONObject();
        json.put("fillYear", year);
        json.put("fillQuarter", reportQuarter);
        // The reports are sorted by quarter and then by date, both descending, so the first row is
        // the most recent report of that quarter, or null if none exists.
        json.put("report", first(countyReports(year, reportQuarter)));
        return json;
    }

    @Override
    public PageList<BizReformPilotManagement> pilotLedgerDetailSec(QueryFilter<BizReformPilotManagement> queryFilter) {
        return pilotManagementManager.queryDetailForUnit(queryFilter);
    }

    /**
     * 区县季报（报告类型 1），带附件；季度为空时全年
     */
    private List<BizReformWorkReport> countyReports(int year, Integer quarter) {
        QueryFilter<BizReformWorkReport> filter = new QueryFilter<>();
        filter.getPageBean().setPageSize(0);
        // Only reports of type "1" are read, and the value is compared as a string.
        filter.addFilter("REPORT_NAME_", "1", QueryOP.EQUAL);
        filter.addFilter("REPORT_YEAR_", year, QueryOP.EQUAL);
        if (quarter != null) {
            filter.addFilter("REPORT_QUARTER_", quarter, QueryOP.EQUAL);
        }
        // The quarter is sorted before the date so the newest quarter leads and the latest report
        // inside each quarter comes first.
        filter.getSorter().add(new FieldSort("REPORT_QUARTER_", Direction.DESC));
        filter.getSorter().add(new FieldSort("REPORT_DATE_", Direction.DESC));
        return workReportManager.pageList(filter).getRows();
    }

    /**
     * 品牌图表：每个成效形式一条线，year 年 1 月至 quarter 季度末逐月的成效件次（无则为 0）
     */
    private Map<String, List<BrandCalVo>> brandChart(int year, int quarter, String unitCode, List<Integer> effectForms) {
        // One query fetches the counts for the whole year and county, and each series is filtered
        // from it in memory.
        List<BrandCalVo> counts = brandDao.brandReformChart(year, unitCode);
        Map<String, List<BrandCalVo>> chart = new LinkedHashMap<>();
        for (Integer form : effectForms) {
            List<BrandCalVo> series = new ArrayList<>();
            // Every quarter adds three months. Quarter 2 plots months 1 to 6.
            for (int month = 1; month <= quarter * 3; month++) {
                // The lambda needs an effectively final copy of the loop month.
                int m = month;
                // Matching rows are summed, so several rows for the same form and month add up and
                // a month with none gives 0.
                series.add(new BrandCalVo(month, counts.stream().filter(c -> String.valueOf(form).equals(c.getEffectType()) && c.getEffectMonth() == m)
                        .mapToInt(BrandCalVo::getEffectCount).sum()));
            }
            chart.put(String.valueOf(form), series);
        }
        return chart;
    }

    /**
     * 品牌排名趋势：与这些行评比日期的上一季度最新一次评比相比
     */
    private List<BizScoringCountyBrand> brandTrends(List<BizScoringCountyBrand> rows) {
        // An empty list is returned at once, with no query for the previous quarter.
        if (rows.isEmpty()) {
            return rows;
        }
        // The previous quarter is taken from the first row's fill date, which assumes that every
        // row comes from the same rating.
        LocalDate last = ScoringSupport.lastQuarterEnd(rows.get(0).getFillDate());
        // When unit codes repeat, the merge keeps the first row.
        Map<String, BizScoringCountyBrand> lastRows = brandDao.queryLatest(last.getYear(), season(last), null, null).stream()
                .collect(Collectors.toMap(BizScoringCountyBrand::getUnitCode, Function.identity(), (a, b) -> a));
        rows.forEach(r -> {
            BizScoringCountyBrand l = lastRows.get(r.getUnitCode());
            // A county with no row last quarter keeps its trend fields unset. Rank 5 last quarter
            // and 3 now gives a trend of +2, meaning the county rose.
            if (l != null) {
                r.setBrandAllSnTrend(trend(l.getBrandAllSn(), r.getBrandAllSn()));
                r.setNationwideSnTrend(trend(l.getNationwideSn(), r.getNationwideSn()));
                r.setCitySnTrend(trend(l.getCitySn(), r.getCitySn()));
                r.setMediaSnTrend(trend(l.getMediaSn(), r.getMediaSn()));
            }
        });
        return rows;
    }

    /**
     * 区县最新的一行与其评比日期上一季度最新的一行（没有时为 null）
     */
    private static <T> List<T> withLast(Integer year, Integer quarter, BiFunction<Integer, Integer, List<T>> latest, Function<T, LocalDate> fillDate) {
        T current = first(latest.apply(year, quarter));
        if (current == null) {
            // Returning two nulls lets callers read get(0) and get(1) without checking the size.
            return Arrays.asList(null, null);
        }
        LocalDate last = ScoringSupport.lastQuarterEnd(fillDate.apply(current));
        // The previous quarter follows the current row's fill date, not the requested quarter. A
        // fill date in May looks up the latest row as of the end of March.
        return Arrays.asList(current, first(latest.apply(last.getYear(), season(last))));
    }

    /**
     * 本期的值复制到核心指数，有上一季度的行时算排名趋势
     */
    private static void copyWithTrends(CoreIndexVo vo, List<?> currentAndLast) {
        if (currentAndLast.get(0) == null) {
            return;
        }
        // copyProperties also copies null values, so a later call can blank fields that an earlier
        // table set.
        BeanUtils.copyProperties(currentAndLast.get(0), vo);
        if (currentAndLast.get(1) == null) {
            return;
        }
        BeanWrapper current = new BeanWrapperImpl(currentAndLast.get(0));
        BeanWrapper last = new BeanWrapperImpl(currentAndLast.get(1));
        BeanWrapper target = new BeanWrapperImpl(vo);
        // Only trend entries whose rank property exists on this row's class are written, so each
        // table fills its own trends. The values are read as Integer.
        TRENDS.forEach((trend, sn) -> {
            if (current.isReadableProperty(sn)) {
                target.setPropertyValue(trend, trend((Integer) last.getPropertyValue(sn), (Integer) current.getPropertyValue(sn)));
            }
        });
    }

    private static JSONObject gis(String unitName, String unitCode, BigDecimal value, Integer sn) {
        JSONObject json = new JSONObject();
        json.put("unitName", unitName);
        json.put("unitCode", unitCode);
        json.put("value", value);
        json.put("sn", sn);
        // A county with no rank gets a null grade, so grade() never receives null.
        json.put("grade", sn == null ? null : ScoringSupport.grade(sn));
        return json;
    }

    /**
     * 排名趋势：上季度排名减本季度排名，任一为空时为 null
     */
    private static Integer trend(Integer last, Integer current) {
        // Positive means the rank rose: 5 last quarter and 3 now gives 2.
        return last == null || current == null ? null : last - current;
    }

    private static <T> T first(List<T> list) {
        // A null list and an empty list both give null, which callers check before use.
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    private static String format(Date date) {
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe and
        // this service is a shared singleton.
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /** 年份，为空时取当年 */
    private static int year(Integer year) {
        return year == null ? LocalDate.now().getYear() : year;
    }

    /** 季度，为空时取当前季度 */
    private static int quarter(Integer quarter) {
        return quarter == null ? season(LocalDate.now()) : quarter;
    }

    private static int season(LocalDate date) {
        // The quarter comes from the same helper the scoring code uses, so the screen's quarters
        // match the saved fillQuarter values.
        return BizScoringCountySynManagerImpl.getQuarter(date);
    }
}
