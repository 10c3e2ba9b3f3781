/*
 * Serves the monthly composite report and computes the composite project score for one evaluation
 * date. countScore loads the month's risk counts per project, loads each project's summed
 * component score for the date, and subtracts weighted risk deductions. It then ranks the result,
 * updates the monthly hold count and stores the list through ScoringSupport.replace.
 */
package com.alrania.reform.statistics.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.statistics.dao.BizScoringProjectSynDao;
import com.alrania.reform.statistics.manager.BizScoringProjectSynManager;
import com.alrania.reform.statistics.model.BizScoringProjectSyn;
import com.alrania.reform.statistics.vo.ProjectRiskScoreVo;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * BizScoringProjectSynManagerImpl
 * 市区项目综合评分表依赖Manager实现类
 */
@Service
public class BizScoringProjectSynManagerImpl extends BaseManagerImpl<BizScoringProjectSynDao, BizScoringProjectSyn> implements BizScoringProjectSynManager {

    /**
     * 风险每件次扣分：重大负面舆情 3 分；群体性事件较大 3 分、重大 5 分、特别重大 10 分（同区县群体性事件）
     */
    private static final BigDecimal PUB_DE_SCORE = new BigDecimal(3);
    private static final BigDecimal LARGER_DE_SCORE = new BigDecimal(3);
    private static final BigDecimal GREAT_DE_SCORE = new BigDecimal(5);
    private static final BigDecimal SPECIAL_GREAT_DE_SCORE = new BigDecimal(10);

    /**
     * 月度综合报表
     */
    @Override
    public Map<String, Object> querySynReportByFillYearMonth(Integer fillYear, Integer fillMonth) {
        // The map returns the requested year and month under fillYear and fillMonth, with the
        // report rows under list.
        Map<String, Object> map = new HashMap<>();
        map.put("fillYear", fillYear);
        map.put("fillMonth", fillMonth);
        map.put("list", baseMapper.queryMonthReportByYearMonth(fillYear, fillMonth));
        return map;
    }

    /**
     * 综合得分 = 同一评比日期的品牌显示度、具体举措、量化目标得分之和减去当月风险扣分；并列排名，
     * 月末计蝉联次数，替换当天数据
     */
    @Override
    @Transactional
    public List<BizScoringProjectSyn> countScore(LocalDate countDate) {
        LocalDate date = countDate == null ? LocalDate.now() : countDate;
        // Risk rows are keyed by project id. Collectors.toMap throws IllegalStateException when
        // two rows share a project id, so the query has to return at most one row per project.
        Map<String, ProjectRiskScoreVo> risks = baseMapper.statisticsRiskScore(date.getYear(), date.getMonthValue()).stream()
                .collect(Collectors.toMap(ProjectRiskScoreVo::getProjectId, Function.identity()));
        List<BizScoringProjectSyn> dataList = baseMapper.statisticsSynScore(date).stream().map(s -> {
            // Each result is the new object returned by ScoringSupport.fill, not the mapper's row.
            // Only the project id, the name and the computed fields are set on it.
            BizScoringProjectSyn d = ScoringSupport.fill(new BizScoringProjectSyn(), date);
            d.setProjectId(s.getProjectId());
            d.setProjectName(s.getProjectName());
            ProjectRiskScoreVo r = risks.get(s.getProjectId());
            // A project without a risk row gets a zero count and a zero deduction.
            d.setOpinionNum(r == null ? 0 : r.getTotleNum());
            // Deduction example: 2 opinion items, 1 larger, 0 great and 1 special-great give 6 + 3
            // + 0 + 10 = 19 points.
            d.setOpinionScore(r == null ? BigDecimal.ZERO : PUB_DE_SCORE.multiply(new BigDecimal(r.getPubNum()))
                    .add(LARGER_DE_SCORE.multiply(new BigDecimal(r.getLargerNum())))
                    .add(GREAT_DE_SCORE.multiply(new BigDecimal(r.getGreatNum())))
                    .add(SPECIAL_GREAT_DE_SCORE.multiply(new BigDecimal(r.getSpecialGreatNum()))));
            // The deduction is subtracted from synScore with nothing holding the result at zero,
            // so the score can go negative.
            d.setScore(s.getSynScore().subtract(d.getOpinionScore()));
            return d;
        }).collect(Collectors.toList());
        // The monthly hold step that follows reads this rank and matches projects by project id.
        ScoringSupport.rank(dataList, BizScoringProjectSyn::getScore, BizScoringProjectSyn::setAllSn);

        //蝉联次数：月末与上月末的第一名比较
        ScoringSupport.hold(dataList, date, false, last -> baseMapper.queryLatestNo1(last.getYear(), last.getMonthValue(), BizScoringCountySynManagerImpl.getFillType(last)),
                BizScoringProjectSyn::getProjectId, BizScoringProjectSyn::getAllSn, BizScoringProjectSyn::getHoldNum, BizScoringProjectSyn::setHoldNum);
        return ScoringSupport.replace(this, date, dataList);
    }
}
