/*
 * Scores every major project in progress on the share of this year's targets it has reached, ranks
 * the projects and records how long the first place has been held, then saves the batch for the
 * scoring date. countScore uses ScoringSupport in a fixed order: fill the date fields, compute
 * rates, score, rank, count the hold streak, then delete and save. Deleting and saving run inside
 * one transaction.
 */
package com.alrania.reform.statistics.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.statistics.dao.BizScoringProjectTargetDao;
import com.alrania.reform.statistics.manager.BizScoringProjectTargetManager;
import com.alrania.reform.statistics.model.BizScoringProjectTarget;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * BizScoringProjectTargetManagerImpl
 * 市区项目量化指标评分依赖Manager实现类
 */
@Service
public class BizScoringProjectTargetManagerImpl extends BaseManagerImpl<BizScoringProjectTargetDao, BizScoringProjectTarget> implements BizScoringProjectTargetManager {

    /**
     * 分值：量化目标推进力 40 分（项目综合评分 = 量化目标 40 + 具体举措 40 + 品牌显示度 20 - 风险扣分）
     */
    private static final BigDecimal TARGET_POINTS = new BigDecimal(40);

    /**
     * 统计各在推重大项目本年的目标个数与达成个数，按目标达成率得分，并列排名，月末计蝉联次数，替换当天数据
     */
    @Override
    @Transactional
    public List<BizScoringProjectTarget> countScore(LocalDate countDate) {
        // With no date given the run scores as of today, and only the targets of that date's year
        // are counted.
        LocalDate date = countDate == null ? LocalDate.now() : countDate;
        List<BizScoringProjectTarget> dataList = baseMapper.statisticsNum(date.getYear());
        dataList.forEach(d -> {
            ScoringSupport.fill(d, date);
            // A project with zero targets gets a rate of 0 rather than a division error: 3 reached
            // of 8 targets gives 37.50.
            d.setReachRate(ScoringSupport.rate(d.getReachNum(), d.getTargetNum()));
        });
        // Scoring must come before ranking because rank reads targetScore, and ranking must come
        // before hold because hold reads targetSn.
        ScoringSupport.score(dataList, BizScoringProjectTarget::getReachRate, TARGET_POINTS, BizScoringProjectTarget::setTargetScore);
        ScoringSupport.rank(dataList, BizScoringProjectTarget::getTargetScore, BizScoringProjectTarget::setTargetSn);

        //蝉联次数：月末与上月末的第一名比较
        ScoringSupport.hold(dataList, date, false, last -> baseMapper.queryLatestNo1(last.getYear(), last.getMonthValue(), BizScoringCountySynManagerImpl.getFillType(last)),
                BizScoringProjectTarget::getProjectId, BizScoringProjectTarget::getTargetSn, BizScoringProjectTarget::getHoldNum, BizScoringProjectTarget::setHoldNum);
        // Any rows already saved for this date are deleted before the new rows are stored, so
        // rerunning on the same day leaves one batch.
        return ScoringSupport.replace(this, date, dataList);
    }
}
