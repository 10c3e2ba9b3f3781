/*
 * Ranks the projects by iteration count for one evaluation date. The mapper returns update and add
 * counts per project; the code sums them into the iteration count, ranks that count and replaces
 * the stored data for the date. No points, grades or hold count are involved.
 */
package com.alrania.reform.statistics.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.statistics.dao.BizScoringProjectIterationDao;
import com.alrania.reform.statistics.manager.BizScoringProjectIterationManager;
import com.alrania.reform.statistics.model.BizScoringProjectIteration;

import java.time.LocalDate;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * BizScoringProjectIterationManagerImpl
 * 市级迭代项目评分依赖Manager实现类
 */
@Service
public class BizScoringProjectIterationManagerImpl extends BaseManagerImpl<BizScoringProjectIterationDao, BizScoringProjectIteration> implements BizScoringProjectIterationManager {

    /**
     * 统计各在推重大项目截至评比月的举措迭代（修改）与新增次数，按总迭代次数并列排名，替换当天数据
     */
    @Override
    @Transactional
    public List<BizScoringProjectIteration> countScore(LocalDate fillDate) {
        LocalDate date = fillDate == null ? LocalDate.now() : fillDate;
        List<BizScoringProjectIteration> dataList = baseMapper.queryIterationByDate(date.getYear(), BizScoringCountySynManagerImpl.getQuarter(date), date.getMonthValue());
        dataList.forEach(d -> {
            ScoringSupport.fill(d, date);
            // The iteration count is the update count plus the add count, e.g. 3 updates and 2
            // adds give 5. It must be set here, before the rank reads it.
            d.setIterationNum(d.getUpdateNum() + d.getAddNum());
        });
        ScoringSupport.rank(dataList, BizScoringProjectIteration::getIterationNum, BizScoringProjectIteration::setIterationSn);
        return ScoringSupport.replace(this, date, dataList);
    }
}
