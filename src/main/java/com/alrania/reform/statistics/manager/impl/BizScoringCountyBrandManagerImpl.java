/*
 * Computes the county brand-building score for one evaluation date. It loads per-county counts of
 * three kinds of results, turns each count into a capped sub-score through ScoringSupport.score,
 * and sums those into the brand score. It then ranks the raw counts and the total, grades each
 * item rank, updates the hold count and stores the list through ScoringSupport.replace. The order
 * matters, because ranking reads the summed score and grading reads the ranks.
 */
package com.alrania.reform.statistics.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.statistics.dao.BizScoringCountyBrandDao;
import com.alrania.reform.statistics.manager.BizScoringCountyBrandManager;
import com.alrania.reform.statistics.model.BizScoringCountyBrand;

import java.math.BigDecimal;
import java.sql.Date;
import java.time.LocalDate;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * BizScoringCountyBrandManagerImpl
 * 区县街镇品牌建设评分依赖Manager实现类
 */
@Service
public class BizScoringCountyBrandManagerImpl extends BaseManagerImpl<BizScoringCountyBrandDao, BizScoringCountyBrand> implements BizScoringCountyBrandManager {

    /**
     * 分值：全国性肯定评价 12 分，全市推广 10 分，中央媒体报道 8 分，品牌显示度共 30 分
     */
    private static final BigDecimal NATIONWIDE_POINTS = new BigDecimal(12);
    private static final BigDecimal CITY_POINTS = new BigDecimal(10);
    private static final BigDecimal MEDIA_POINTS = new BigDecimal(8);

    /**
     * 统计本年初至评比日期审核通过的成效件次，按上中下总值判定法得分，并列排名，季度末计蝉联次数，
     * 替换当天数据
     */
    @Override
    @Transactional
    public List<BizScoringCountyBrand> countScore(LocalDate countDate) {
        // A null date means today, and every later step uses this one date. The count window runs
        // from withDayOfYear(1), the first day of the same year, up to this date.
        LocalDate date = countDate == null ? LocalDate.now() : countDate;
        // 参评区县的品牌成效件次
        List<BizScoringCountyBrand> dataList = baseMapper.countEffective(Date.valueOf(date.withDayOfYear(1)), date);
        dataList.forEach(d -> ScoringSupport.fill(d, date));

        ScoringSupport.score(dataList, d -> new BigDecimal(d.getNationwideNum()), NATIONWIDE_POINTS, BizScoringCountyBrand::setNationwideScore);
        ScoringSupport.score(dataList, d -> new BigDecimal(d.getCityNum()), CITY_POINTS, BizScoringCountyBrand::setCityScore);
        ScoringSupport.score(dataList, d -> new BigDecimal(d.getMediaNum()), MEDIA_POINTS, BizScoringCountyBrand::setMediaScore);
        // Sums the three sub-scores. All three must have been set by the calls above, since add on
        // a null would throw NullPointerException.
        dataList.forEach(d -> d.setBrandScore(d.getNationwideScore().add(d.getCityScore()).add(d.getMediaScore())));

        //排名
        ScoringSupport.rank(dataList, BizScoringCountyBrand::getNationwideNum, BizScoringCountyBrand::setNationwideSn);
        // The three item ranks are taken from the raw counts rather than from the scores, while
        // the overall rank below uses the summed brand score.
        ScoringSupport.rank(dataList, BizScoringCountyBrand::getCityNum, BizScoringCountyBrand::setCitySn);
        ScoringSupport.rank(dataList, BizScoringCountyBrand::getMediaNum, BizScoringCountyBrand::setMediaSn);
        // The overall rank is what the quarterly hold step reads. It matches each county by unit
        // code against the first place the mapper returns for a year and quarter, with "Q" as the
        // period type.
        ScoringSupport.rank(dataList, BizScoringCountyBrand::getBrandScore, BizScoringCountyBrand::setBrandAllSn);
        dataList.forEach(d -> {
            d.setNationwideGrade(ScoringSupport.grade(d.getNationwideSn()));
            d.setCityGrade(ScoringSupport.grade(d.getCitySn()));
            d.setMediaGrade(ScoringSupport.grade(d.getMediaSn()));
        });

        //蝉联次数：季度末与上季度末的第一名比较
        ScoringSupport.hold(dataList, date, true, last -> baseMapper.queryLatestNo1(last.getYear(), BizScoringCountySynManagerImpl.getQuarter(last), "Q"),
                BizScoringCountyBrand::getUnitCode, BizScoringCountyBrand::getBrandAllSn, BizScoringCountyBrand::getHoldNum, BizScoringCountyBrand::setHoldNum);
        // Returns the result of ScoringSupport.replace for this date, rather than the list built
        // above.
        return ScoringSupport.replace(this, date, dataList);
    }
}
