/*
 * Builds one composite score row per org from groupOrg for a date, merging satisfaction figures,
 * brand and workable scores dated that day, and the quarter's risk deductions. Satisfaction is
 * scored only after all rows exist, because each unit is measured against every unit's value. Rows
 * are then ranked on total score and on opinion score, with tied units sharing a rank. Hold counts
 * are advanced or carried over from the previous quarter, and the rows stored for that date are
 * replaced inside one transaction.
 */
package com.alrania.reform.statistics.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.fill.dao.BizReformRiskInvolvedDistrictsDao;
import com.alrania.reform.fill.dao.BizReformSatisfactionDistrictsDao;
import com.alrania.reform.fill.model.BizReformRiskInvolvedDistricts;
import com.alrania.reform.fill.model.BizReformSatisfactionDistricts;
import com.alrania.reform.statistics.dao.BizScoringCountyBrandDao;
import com.alrania.reform.statistics.dao.BizScoringCountySynDao;
import com.alrania.reform.statistics.dao.BizScoringCountyWorkableDao;
import com.alrania.reform.statistics.manager.BizScoringCountySynManager;
import com.alrania.reform.statistics.model.BizScoringCountyBrand;
import com.alrania.reform.statistics.model.BizScoringCountySyn;
import com.alrania.reform.statistics.model.BizScoringCountyWorkable;
import com.alrania.reform.utils.CumputeUtil;
import com.alrania.uc.dao.OrgDao;
import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * BizScoringCountySynManagerImpl
 * 中心城区综合评分表依赖 Manager实现类
 */
@Service
public class BizScoringCountySynManagerImpl extends BaseManagerImpl<BizScoringCountySynDao, BizScoringCountySyn> implements BizScoringCountySynManager {

    /**
     * Source of the units to score; each org returned by groupOrg yields one output row.
     */
    @Resource
    private OrgDao orgDao;

    /**
     * Supplies each unit's satisfaction value and ranks; it is queried without any date argument.
     */
    @Resource
    private BizReformSatisfactionDistrictsDao satisfactionDao;

    /**
     * Supplies the risk items for the count date's year and quarter, which drive the opinion
     * deductions.
     */
    @Resource
    private BizReformRiskInvolvedDistrictsDao riskDao;

    /**
     * Supplies workable score rows that are added into each unit's total.
     */
    @Resource
    private BizScoringCountyWorkableDao workableDao;

    /**
     * Supplies brand score rows that are added into each unit's total.
     */
    @Resource
    private BizScoringCountyBrandDao brandDao;

    @Override
    @Transactional
    public List<BizScoringCountySyn> countScore(LocalDate countDate) {
        //统计时间
        LocalDate now = LocalDate.now();
        if (countDate == null) {
            countDate = now;
        }
          // An effectively final copy is needed because countDate is reassigned above, and lambdas
          // may only capture effectively final locals.
          LocalDate finalCountDate = countDate;
        // A count date equal to this day marks a month end, and in March, June, September or
        // December it marks a quarter end.
        LocalDate lastDay = countDate.with(TemporalAdjusters.lastDayOfMonth());

        // 季度
        int quarter = ((countDate.getMonthValue() + 2) / 3);
        // 机构
        List<Org> orgs = orgDao.groupOrg();
        // 满意度
        List<BizReformSatisfactionDistricts> satisfactions = satisfactionDao.countSatisfactForOrg();
        // 风险事项
        List<BizReformRiskInvolvedDistricts> risks = riskDao.countRiskForOrg(countDate.getYear(), quarter,1);
        // 品牌
        List<BizScoringCountyBrand> brands = brandDao.queryLatest(countDate.getYear(), quarter,null, null);
        // 工作项
        List<BizScoringCountyWorkable> workables = workableDao.queryLatest(countDate.getYear(), quarter,null,null);

        List<BizScoringCountySyn> dataList = new ArrayList<>();
        // This alias lets the lambda add rows: dataList is later reassigned to sorted copies and
        // so cannot be captured, but both names point to the same list while rows are added.
        List<BizScoringCountySyn> finalDataList = dataList;

        orgs.forEach(o -> {
            BizScoringCountySyn d = new BizScoringCountySyn();
            d.setUnitCode(o.getCode());
            d.setUnitName(o.getName());
            d.setUnitGrade(Integer.valueOf(o.getGrade()));
            d.setFillDate(finalCountDate);
            d.setFillYear(finalCountDate.getYear());
            // Quarter and fill type come from the static helpers, so they match the FILL_QUARTER_
            // and FILL_TYPE_ values queried later.
            d.setFillQuarter(getQuarter(finalCountDate));
            d.setFillMonth(finalCountDate.getMonthValue());
            d.setFillType(getFillType(finalCountDate));
            // 满意度
            satisfactions.forEach(s -> {
                // Every matching satisfaction row is applied in turn, so when there are duplicates
                // the later rows overwrite the earlier values.
                if (s.getUnitCode().equals(d.getUnitCode())) {
                    d.setSatisfied(s.getSatisfaction());
                    d.setSatisfiedAllSn(s.getAllSn() == null ? null : s.getAllSn().intValue());
                    d.setSatisfiedRegionSn(s.getRegionSn() == null ? null : s.getRegionSn().intValue());
                    d.setSatisfiedHoldNum(s.getHoldNum() == null ? null : s.getHoldNum());
                    // 无全市排名的不定等级
                    if (s.getAllSn() == null) {
                        // Returning from the lambda only skips this satisfaction row, and the
                        // unit's grade stays unset.
                        return;
                    }
                    // Grade bands by AllSn rank are 1–9 A, 10–17 B, 18–25 C, 26–33 D and above 33
                    // E; for example, rank 12 gets B.
                    if(s.getAllSn() <= 9){
                        d.setSatisfiedGrade("A");
                    }else if(17 >= s.getAllSn() && s.getAllSn() > 9){
                        d.setSatisfiedGrade("B");
                    }else if( 25 >= s.getAllSn() && s.getAllSn() > 17) {
                        d.setSatisfiedGrade("C");
                    }else if(33 >= s.getAllSn() && s.getAllSn() > 25){
                        d.setSatisfiedGrade("D");
                    }else if(s.getAllSn() > 33){
                        d.setSatisfiedGrade("E");
                    }
                }
            });

            // 品牌建设评分
            brands.forEach(b -> {
                // Only brand rows whose fill date equals the count date contribute, so rows from
                // queryLatest that carry other dates are ignored.
                if (b.getUnitCode().equals(d.getUnitCode())
                    && b.getFillDate().isEqual(d.getFillDate())) {
                    // The value is added onto the record's current score, so that score must be
                    // non-null before the first add.
                    d.setScore(d.getScore().add(b.getBrandScore()));
                }
            });
            // 工作项实施评分
            workables.forEach(w -> {
                if (w.getUnitCode().equals(d.getUnitCode())
                        && w.getFillDate().isEqual(d.getFillDate())) {
                    d.setScore(d.getScore().add(w.getWorkableScore()));
                }
            });

            // 改革风险
            risks.forEach(r -> {
                // Risk rows count only for the same unit and the same quarter as this record.
                if (r.getUnitCode().equals(d.getUnitCode())
                        && r.getRiskQuarter().equals(d.getFillQuarter())) {
                    // Every matching risk item raises opinionNum, even one whose type or level has
                    // no deduction below.
                    d.setOpinionNum(d.getOpinionNum() + 1);
                    // 一般事项
                    if(r.getRiskTpye() == 1) {
                        // 一级扣一分
                        if(r.getRiskLevel() == 1){
                            d.setOpinionDeScore(d.getOpinionDeScore().add(BigDecimal.ONE));
                        }
                        // 二级扣三分
                        if(r.getRiskLevel() == 2){
                            d.setOpinionDeScore(d.getOpinionDeScore().add(new BigDecimal(3)));
                        }
                        // 三级扣五分
                        if(r.getRiskLevel() == 3){
                            d.setOpinionDeScore(d.getOpinionDeScore().add(new BigDecimal(5)));
                        }
                    }
                    // 重大事项
                    if(r.getRiskTpye() == 2){
                        // 一级扣三分
                        if(r.getRiskLevel() == 1){
                            d.setOpinionDeScore(d.getOpinionDeScore().add(new BigDecimal(3)));
                        }
                        // 二级扣五分
                        if(r.getRiskLevel() == 2){
                            d.setOpinionDeScore(d.getOpinionDeScore().add(new BigDecimal(5)));
                        }
                        // 三级扣十分
                        if(r.getRiskLevel() == 3){
                            d.setOpinionDeScore(d.getOpinionDeScore().add(BigDecimal.TEN));
                        }
                    }
                }
            });
            // The opinion score is 15 minus total deductions, floored at zero: a major level-3
            // item (10) plus a general level-2 item (3) leaves 2.
            if(new BigDecimal(15).subtract(d.getOpinionDeScore()).compareTo(BigDecimal.ZERO) == -1){
                d.setOpinionScore(BigDecimal.ZERO);
            }else {
                d.setOpinionScore(new BigDecimal(15).subtract(d.getOpinionDeScore()));
            }
            finalDataList.add(d);
        });
        // This runs after the loop because the satisfaction score needs every unit's value; the
        // array may hold nulls for units without a satisfaction row.
        BigDecimal[] allSatisfied = dataList.stream().map(BizScoringCountySyn::getSatisfied).toArray(BigDecimal[]::new);

        dataList.forEach(d -> {
            // Each unit is scored by cumpute3 against the whole array, with 20 and false as
            // arguments, then rounded half-up to four places.
            d.setSatisfiedScore(new CumputeUtil(2).cumpute3(allSatisfied,d.getSatisfied(), new BigDecimal(20), false).setScale(4, BigDecimal.ROUND_HALF_UP));
            // 总分加上满意度得分和改革意见得分
            d.setScore(d.getScore().add(d.getSatisfiedScore().add(d.getOpinionScore()).setScale(2, BigDecimal.ROUND_HALF_UP)));
        });

        //持慧数查询数据
        List<BizScoringCountySyn> NO1List = new ArrayList<>();
        // Previous-quarter rank-1 rows are fetched on a quarter's last day; before Q1 comes Q4 of
        // the year before.
        int month = countDate.getMonthValue();
        LocalDate lastQuarterEnd = ScoringSupport.lastQuarterEnd(countDate);
        //如果是季度末
        if((month == 3 || month == 6 || month == 9 || month == 12)&& countDate.getDayOfMonth() == lastDay.getDayOfMonth()){
            // Several units can share rank 1, so this can return more than one row; outside a
            // quarter end NO1List stays empty.
            QueryWrapper<BizScoringCountySyn> queryWrapper = new QueryWrapper<>();
            queryWrapper.eq("ALL_SN_",1);
            queryWrapper.eq("FILL_YEAR_",lastQuarterEnd.getYear());
            queryWrapper.eq("FILL_QUARTER_",getQuarter(lastQuarterEnd));
            queryWrapper.eq("FILL_TYPE_","Q");
            NO1List = this.list(queryWrapper);
        }
        //获取上一季度的持慧数
        QueryWrapper<BizScoringCountySyn> queryWrapper = new QueryWrapper<>();
        // In January to March the previous quarter is Q4 of the year before.
        queryWrapper.eq("FILL_YEAR_",lastQuarterEnd.getYear());
        queryWrapper.eq("FILL_QUARTER_",getQuarter(lastQuarterEnd));
        queryWrapper.eq("FILL_TYPE_","Q");
        List<BizScoringCountySyn> holdList = this.list(queryWrapper);
        Map<String,Integer> holdNumMap = new HashMap<>();
        if(holdList != null && holdList.size() > 0){
            holdList.forEach(hold ->{
               if(hold.getHoldNum() != null){
                   // Units with a null hold count are left out of the map, and a repeated unit
                   // code keeps the last row's value.
                   holdNumMap.put(hold.getUnitCode(),hold.getHoldNum());
               }
            });
        }
        //排名
        dataList = dataList.stream().sorted((s1, s2) -> -s1.getScore().compareTo(s2.getScore())).collect(Collectors.toList());
        // Grouping by exact score and ordering the groups from high to low gives competition
        // ranks: scores 90, 85, 85 and 80 rank 1, 2, 2 and 4.
        List<Map.Entry<BigDecimal, List<BizScoringCountySyn>>> snList = dataList.stream().collect(Collectors.groupingBy(BizScoringCountySyn::getScore)).entrySet().stream().sorted((s1, s2) -> -s1.getKey().compareTo(s2.getKey())).collect(Collectors.toList());
        Integer index = 1;
        for (Map.Entry<BigDecimal, List<BizScoringCountySyn>> entry : snList) {
            for (BizScoringCountySyn syn : entry.getValue()) {
                syn.setAllSn(index);
                //季度末处理持慧数
                if((month == 3 || month == 6 || month == 9 || month == 12)&& lastDay.getDayOfMonth() == countDate.getDayOfMonth()){
                    //如果上个季度排名没有了或者他不是第一名那么持慧数置为0
                    if(NO1List == null || NO1List.size() == 0){
                        // With no previous first place, the new first place starts at 0.
                        if(index == 1){
                            // Every unit tied at rank 1 starts its hold count at 0; units below
                            // rank 1 keep whatever hold count the record already has.
                            syn.setHoldNum(0);
                        }
                    }  else if(NO1List != null && NO1List.size() > 0){
                        if(index == 1){
                            // A rank-1 unit that was also a previous first gets that hold count
                            // plus one, so 2 becomes 3; the break keeps later rows from resetting
                            // it to 0.
                            for(BizScoringCountySyn NO1 : NO1List){
                                if(NO1.getUnitCode().equals(syn.getUnitCode())){
                                    syn.setHoldNum(NO1.getHoldNum() + 1);
                                    break;
                                }else {
                                    syn.setHoldNum(0);
                                }
                            }

                        }
                    }
                }else {
                    //取上一个季度的持慧数
                    if(!holdNumMap.isEmpty()){
                        // On other dates each unit takes the previous quarter's hold count, or
                        // null if its code is missing from the map; an empty map leaves hold
                        // counts untouched.
                        syn.setHoldNum(holdNumMap.get(syn.getUnitCode()));
                    }
                }
            }
            index += entry.getValue().size();
        }
        //改革意见排名
        dataList = dataList.stream().sorted((s1, s2) -> -s1.getOpinionScore().compareTo(s2.getOpinionScore())).collect(Collectors.toList());
        List<Map.Entry<BigDecimal, List<BizScoringCountySyn>>> opList = dataList.stream().collect(Collectors.groupingBy(BizScoringCountySyn::getOpinionScore)).entrySet().stream().sorted((s1, s2) -> -s1.getKey().compareTo(s2.getKey())).collect(Collectors.toList());
        Integer opIndex = 1;
        for (Map.Entry<BigDecimal, List<BizScoringCountySyn>> entry : opList) {
            for (BizScoringCountySyn syn : entry.getValue()) {
                syn.setOpinionAllSn(opIndex);
            }
            opIndex += entry.getValue().size();
        }
        //先删除当天数据，保存新一批数据
        QueryWrapper<BizScoringCountySyn> delWrapper = new QueryWrapper<>();
        // Deleting by FILL_DATE_ first makes a rerun for the same date replace its rows; an
        // unchecked failure in the save rolls back the delete as well.
        delWrapper.eq("FILL_DATE_",countDate);
        baseMapper.delete(delWrapper);
        this.saveBatch(dataList);
        return dataList;
    }


    /**
     * Returns D for an ordinary day and M for a month's last day; the last day of March, June,
     * September or December gives Q instead.
     */
    public static String getFillType(LocalDate date){
        String type = "D";
        int month = date.getMonthValue();
        int day = date.getDayOfMonth();
        //一个月的最后一天
        LocalDate lastDay = date.with(TemporalAdjusters.lastDayOfMonth());
        if(day == lastDay.getDayOfMonth()){
            type = "M";
            if(month == 3 || month == 6 || month == 9 || month == 12){
                type = "Q";
            }
        }
        return type;
    }

    /**
     * Maps months 1–3 to 1, 4–6 to 2 and so on; month 8 gives (8 + 2) / 3 = 3 under integer
     * division.
     */
    public static int getQuarter(LocalDate date){
        return ((date.getMonthValue() + 2) / 3);
    }
}
