/*
 * Runs the project scoring jobs once a day on Spring's scheduler. At 23:45 the iteration manager
 * computes its score. Ten minutes later the target, brand, measure and syn managers compute
 * theirs, in that order, for the same day. The managers are injected with @Resource and share no
 * state here beyond the date passed to them.
 */
package com.alrania.reform.statistics.schedule;

import com.alrania.reform.statistics.manager.BizScoringProjectBrandManager;
import com.alrania.reform.statistics.manager.BizScoringProjectIterationManager;
import com.alrania.reform.statistics.manager.BizScoringProjectMeasureManager;
import com.alrania.reform.statistics.manager.BizScoringProjectSynManager;
import com.alrania.reform.statistics.manager.BizScoringProjectTargetManager;

import java.time.LocalDate;

import javax.annotation.Resource;

import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 项目评分定时任务
 */
@Component
@EnableScheduling
public class ProjectSchedule {

    @Resource
    private BizScoringProjectTargetManager bizScoringProjectTargetManager;
    @Resource
    private BizScoringProjectBrandManager bizScoringProjectBrandManager;
    @Resource
    private BizScoringProjectMeasureManager bizScoringProjectMeasureManager;
    @Resource
    private BizScoringProjectIterationManager bizScoringProjectIterationManager;
    @Resource
    private BizScoringProjectSynManager bizScoringProjectSynManager;

    /**
     * 每天晚上11点55分触发定时任务
     */
    @Scheduled(cron="0 55 23 * * ?")
    public void scheduleProjectScore() {
        // The date is read once, so all four managers score the same day even if the run passes
        // midnight. An exception from any call skips the calls after it.
        LocalDate countDate = LocalDate.now();
        bizScoringProjectTargetManager.countScore(countDate);
        bizScoringProjectBrandManager.countScore(countDate);
        bizScoringProjectMeasureManager.countScore(countDate);
        bizScoringProjectSynManager.countScore(countDate);
    }

    /**
     * 每天晚上11点45分触发定时任务
     */
    @Scheduled(cron="0 45 23 * * ?")
    public void scheduleProjectIteration() {
        // The cron fields are second, minute, hour, day, month and weekday, so this job fires at
        // 23:45:00 server time.
        LocalDate countDate = LocalDate.now();
        bizScoringProjectIterationManager.countScore(countDate);
    }
}
