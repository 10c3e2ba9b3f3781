/*
 * Serves the cockpit result list and the latest measure scores, and computes the project
 * measure-progress score for one evaluation date. countScore loads per-project plan, regime, app
 * and platform counts and derives three completion rates. It scores those rates against their caps
 * and sums them into measureScore. It then ranks that score, updates the monthly hold count and
 * stores the list through ScoringSupport.replace.
 */
package com.alrania.reform.statistics.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.QueryField;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.vo.MeasureListVO;
import com.alrania.reform.statistics.dao.BizScoringProjectMeasureDao;
import com.alrania.reform.statistics.manager.BizScoringProjectMeasureManager;
import com.alrania.reform.statistics.model.BizScoringProjectMeasure;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * BizScoringProjectMeasureManagerImpl
 * 市区项目工作重点（迭代）评分依赖Manager实现类
 */
@Service
public class BizScoringProjectMeasureManagerImpl extends BaseManagerImpl<BizScoringProjectMeasureDao, BizScoringProjectMeasure> implements BizScoringProjectMeasureManager {

    /**
     * 分值：月度计划完成率 20 分，形成制度完成率 10 分，搭建平台上线应用完成率 10 分，具体举措推进力共 40 分
     */
    private static final BigDecimal PLAN_POINTS = new BigDecimal(20);
    private static final BigDecimal REGIME_POINTS = new BigDecimal(10);
    private static final BigDecimal APP_PLATFORM_POINTS = new BigDecimal(10);

    /**
     * 驾驶舱成果列表：条件中的 type（成果类型）与 fillYear（年份）
     */
    @Override
    public IPage<MeasureListVO> select4Cockpit(QueryFilter<BizScoringProjectMeasure> queryFilter) {
        Integer type = null;
        Integer year = null;
        // Scans every query field but reads only type and fillYear. A repeated property keeps its
        // last value, and a missing one stays null. No other condition of the filter reaches the
        // mapper, only its page settings.
        for (QueryField field : queryFilter.getQuerys()) {
            if ("type".equals(field.getProperty())) {
                // String.valueOf followed by Integer.valueOf accepts a number given either as text
                // or as a number. Non-numeric text, or a null value (which becomes "null"), throws
                // NumberFormatException.
                type = Integer.valueOf(String.valueOf(field.getValue()));
            } else if ("fillYear".equals(field.getProperty())) {
                year = Integer.valueOf(String.valueOf(field.getValue()));
            }
        }
        return baseMapper.select4Cockpit(convert2IPage(queryFilter.getPageBean()), type, year);
    }

    /**
     * 最新一次评分数据
     */
    @Override
    public List<BizScoringProjectMeasure> getList() {
        // All four arguments to queryLatest are null.
        return baseMapper.queryLatest(null, null, null, null);
    }

    /**
     * 统计各在推重大项目的举措、当月计划完成情况与本年成果，按完成率得分，并列排名，月末计蝉联次数，
     * 替换当天数据
     */
    @Override
    @Transactional
    public List<BizScoringProjectMeasure> countScore(LocalDate countDate) {
        LocalDate date = countDate == null ? LocalDate.now() : countDate;
        List<BizScoringProjectMeasure> dataList = baseMapper.statisticsNum(date.getYear(), BizScoringCountySynManagerImpl.getQuarter(date), date.getMonthValue());
        dataList.forEach(d -> {
            ScoringSupport.fill(d, date);
            // The rate is the plan items reached over the plan items of the month.
            d.setPlanReachRate(ScoringSupport.rate(d.getPlanReachNum(), d.getPlanNum()));
            d.setRegimeRate(ScoringSupport.rate(d.getActualRegimeNum(), d.getRegimeNum()));
            // Apps and platforms are pooled into one rate, e.g. 1 app and 2 platforms done out of
            // 2 and 2 planned gives rate(3, 4).
            d.setAppPlatformRate(ScoringSupport.rate(d.getActualAppNum() + d.getActualPlatformNum(), d.getAppNum() + d.getPlatformNum()));
        });
        // 月度计划完成率得分先记入推进力评分，再加上形成制度、搭建平台上线应用得分
        ScoringSupport.score(dataList, BizScoringProjectMeasure::getPlanReachRate, PLAN_POINTS, BizScoringProjectMeasure::setMeasureScore);
        ScoringSupport.score(dataList, BizScoringProjectMeasure::getRegimeRate, REGIME_POINTS, BizScoringProjectMeasure::setRegimeScore);
        ScoringSupport.score(dataList, BizScoringProjectMeasure::getAppPlatformRate, APP_PLATFORM_POINTS, BizScoringProjectMeasure::setAppPlatformScore);
        // Adds to the plan score that was written into measureScore above, so this sum must run
        // after the three score calls and only once per run.
        dataList.forEach(d -> d.setMeasureScore(d.getMeasureScore().add(d.getRegimeScore()).add(d.getAppPlatformScore())));
        // The measure rank is the only rank here. The monthly hold step that follows reads it and
        // matches projects by project id.
        ScoringSupport.rank(dataList, BizScoringProjectMeasure::getMeasureScore, BizScoringProjectMeasure::setMeasureSn);

        //蝉联次数：月末与上月末的第一名比较
        ScoringSupport.hold(dataList, date, false, last -> baseMapper.queryLatestNo1(last.getYear(), last.getMonthValue(), BizScoringCountySynManagerImpl.getFillType(last)),
                BizScoringProjectMeasure::getProjectId, BizScoringProjectMeasure::getMeasureSn, BizScoringProjectMeasure::getHoldNum, BizScoringProjectMeasure::setHoldNum);
        return ScoringSupport.replace(this, date, dataList);
    }
}
