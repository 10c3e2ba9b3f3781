/*
 * Computes the project brand-building score for one evaluation date. It loads per-project counts
 * of three kinds of results, scores each count against its cap, sums those into the brand score
 * and ranks the total. It then updates the monthly hold count and stores the list through
 * ScoringSupport.replace.
 */
package com.alrania.reform.statistics.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.statistics.dao.BizScoringProjectBrandDao;
import com.alrania.reform.statistics.manager.BizScoringProjectBrandManager;
import com.alrania.reform.statistics.model.BizScoringProjectBrand;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * BizScoringProjectBrandManagerImpl
 * 市区项目品牌建设评分依赖Manager实现类
 */
@Service
public class BizScoringProjectBrandManagerImpl extends BaseManagerImpl<BizScoringProjectBrandDao, BizScoringProjectBrand> implements BizScoringProjectBrandManager {

    /**
     * 分值：全国性肯定评价 8 分，全市推广 7 分，中央媒体报道 5 分，品牌显示度共 20 分
     */
    private static final BigDecimal NATIONWIDE_POINTS = new BigDecimal(8);
    private static final BigDecimal CITY_POINTS = new BigDecimal(7);
    private static final BigDecimal MEDIA_POINTS = new BigDecimal(5);

    /**
     * 统计各在推重大项目本年初至评比日期审核通过的品牌显示度件次，按上中下总值判定法得分，并列排名，
     * 月末计蝉联次数，替换当天数据
     */
    @Override
    @Transactional
    public List<BizScoringProjectBrand> countScore(LocalDate countDate) {
        LocalDate date = countDate == null ? LocalDate.now() : countDate;
        // The mapper receives the year, the quarter from
        // BizScoringCountySynManagerImpl.getQuarter, the month, and the date as ISO text from
        // LocalDate.toString.
        List<BizScoringProjectBrand> dataList = baseMapper.statisticsBrandNum(date.getYear(), BizScoringCountySynManagerImpl.getQuarter(date),
                date.getMonthValue(), date.toString());
        dataList.forEach(d -> ScoringSupport.fill(d, date));
        ScoringSupport.score(dataList, d -> new BigDecimal(d.getNationwideNum()), NATIONWIDE_POINTS, BizScoringProjectBrand::setNationwideScore);
        ScoringSupport.score(dataList, d -> new BigDecimal(d.getCityNum()), CITY_POINTS, BizScoringProjectBrand::setCityScore);
        ScoringSupport.score(dataList, d -> new BigDecimal(d.getMediaNum()), MEDIA_POINTS, BizScoringProjectBrand::setMediaScore);
        dataList.forEach(d -> d.setBrandScore(d.getNationwideScore().add(d.getCityScore()).add(d.getMediaScore())));
        // Only the overall rank is set. The three counts get scores but no item ranks or grades.
        ScoringSupport.rank(dataList, BizScoringProjectBrand::getBrandScore, BizScoringProjectBrand::setBrandAllSn);

        //蝉联次数：月末与上月末的第一名比较
        ScoringSupport.hold(dataList, date, false, last -> baseMapper.queryLatestNo1(last.getYear(), last.getMonthValue(), BizScoringCountySynManagerImpl.getFillType(last)),
                BizScoringProjectBrand::getProjectId, BizScoringProjectBrand::getBrandAllSn, BizScoringProjectBrand::getHoldNum, BizScoringProjectBrand::setHoldNum);
        // Before this step, the monthly hold step matches projects by project id against the first
        // place the mapper returns for a year, a month and
        // BizScoringCountySynManagerImpl.getFillType of that date.
        return ScoringSupport.replace(this, date, dataList);
    }
}
