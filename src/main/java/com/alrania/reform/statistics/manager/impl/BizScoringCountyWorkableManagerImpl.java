/*
 * Computes the county workable (implementation) score for one evaluation date. It loads per-county
 * pilot and acceptance counts and derives three pass rates through ScoringSupport.rate. It scores
 * two project counts and two pass rates against their caps and sums them in two stages into the
 * workable score. It then ranks five measures, grades four of them, updates the quarterly hold
 * count and stores the list through ScoringSupport.replace.
 */
package com.alrania.reform.statistics.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.statistics.dao.BizScoringCountyWorkableDao;
import com.alrania.reform.statistics.manager.BizScoringCountyWorkableManager;
import com.alrania.reform.statistics.model.BizScoringCountyWorkable;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * BizScoringCountyWorkableManagerImpl
 * 区县街镇工作项实施评分依赖Manager实现类
 */
@Service
public class BizScoringCountyWorkableManagerImpl extends BaseManagerImpl<BizScoringCountyWorkableDao, BizScoringCountyWorkable> implements BizScoringCountyWorkableManager {

    /**
     * 分值：国家级试点项目数 10 分，市级试点项目数 10 分，国家级按时验收率 8 分，市级按时验收率 7 分，
     * 落实改革力共 35 分
     */
    private static final BigDecimal NATIONAL_PROJECT_POINTS = new BigDecimal(10);
    private static final BigDecimal CITY_PROJECT_POINTS = new BigDecimal(10);
    private static final BigDecimal NATIONAL_PASS_POINTS = new BigDecimal(8);
    private static final BigDecimal CITY_PASS_POINTS = new BigDecimal(7);

    /**
     * 统计评比日期前承接的试点、本年新增、应验收与按时验收数，按上中下总值判定法得分，并列排名，
     * 季度末计蝉联次数，替换当天数据
     */
    @Override
    @Transactional
    public List<BizScoringCountyWorkable> countScore(LocalDate countDate) {
        // A null date means today. Unlike the county brand score, the mapper receives only this
        // date, so the period it covers is decided inside the query.
        LocalDate date = countDate == null ? LocalDate.now() : countDate;
        // 参评区县的试点承接、新增、验收数
        List<BizScoringCountyWorkable> dataList = baseMapper.countPilot(date);
        dataList.forEach(d -> {
            ScoringSupport.fill(d, date);
            // Each rate divides a pass count by a due-for-acceptance count. The overall pass rate
            // below uses its own totals and is not derived from the national and city rates.
            d.setNationalPassRate(ScoringSupport.rate(d.getNationalPassNum(), d.getNationalEndNum()));
            d.setCityPassRate(ScoringSupport.rate(d.getCityPassNum(), d.getCityEndNum()));
            d.setPassRate(ScoringSupport.rate(d.getPassNum(), d.getProjectEndNum()));
        });

        ScoringSupport.score(dataList, d -> new BigDecimal(d.getNationalProjectNum()), NATIONAL_PROJECT_POINTS, BizScoringCountyWorkable::setNationalProjectScore);
        ScoringSupport.score(dataList, d -> new BigDecimal(d.getCityProjectNum()), CITY_PROJECT_POINTS, BizScoringCountyWorkable::setCityProjectScore);
        // The rates must be set before these two calls, because they read them.
        ScoringSupport.score(dataList, BizScoringCountyWorkable::getNationalPassRate, NATIONAL_PASS_POINTS, BizScoringCountyWorkable::setNationalPassScore);
        ScoringSupport.score(dataList, BizScoringCountyWorkable::getCityPassRate, CITY_PASS_POINTS, BizScoringCountyWorkable::setCityPassScore);
        dataList.forEach(d -> {
            // The project and pass subtotals are stored separately and then added into the
            // workable score, which the overall rank reads.
            d.setProjectScore(d.getNationalProjectScore().add(d.getCityProjectScore()));
            d.setPassScore(d.getNationalPassScore().add(d.getCityPassScore()));
            d.setWorkableScore(d.getProjectScore().add(d.getPassScore()));
        });

        //排名
        ScoringSupport.rank(dataList, BizScoringCountyWorkable::getNationalProjectNum, BizScoringCountyWorkable::setNationalProjectSn);
        // Item ranks use raw counts or rates, not scores.
        ScoringSupport.rank(dataList, BizScoringCountyWorkable::getCityProjectNum, BizScoringCountyWorkable::setCityProjectSn);
        // The pass rank uses the overall pass rate, which earns no points of its own.
        ScoringSupport.rank(dataList, BizScoringCountyWorkable::getPassRate, BizScoringCountyWorkable::setPassSn);
        // The add rank uses the new-pilot count, which is ranked and graded but never scored.
        ScoringSupport.rank(dataList, BizScoringCountyWorkable::getAddNum, BizScoringCountyWorkable::setAddSn);
        // The overall rank is what the quarterly hold step reads, and it matches counties by unit
        // code.
        ScoringSupport.rank(dataList, BizScoringCountyWorkable::getWorkableScore, BizScoringCountyWorkable::setWorkableAllSn);
        dataList.forEach(d -> {
            d.setNationalProjectGrade(ScoringSupport.grade(d.getNationalProjectSn()));
            d.setCityProjectGrade(ScoringSupport.grade(d.getCityProjectSn()));
            d.setPassGrade(ScoringSupport.grade(d.getPassSn()));
            d.setAddGrade(ScoringSupport.grade(d.getAddSn()));
        });

        //蝉联次数：季度末与上季度末的第一名比较
        ScoringSupport.hold(dataList, date, true, last -> baseMapper.queryLatestNo1(last.getYear(), BizScoringCountySynManagerImpl.getQuarter(last), "Q"),
                BizScoringCountyWorkable::getUnitCode, BizScoringCountyWorkable::getWorkableAllSn, BizScoringCountyWorkable::getHoldNum, BizScoringCountyWorkable::setHoldNum);
        return ScoringSupport.replace(this, date, dataList);
    }
}
