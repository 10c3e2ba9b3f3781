/*
 * Declares the queries that feed a project dashboard, most of them keyed by a fill year and fill
 * month, and often an org code, so they work per month where the county screen works per quarter.
 * Loosely shaped results come back as fastjson JSONObject or JSONArray, while fixed shapes come
 * back as VO types or model lists. Detail lookups that take a QueryFilter return either a PageList
 * or a JSONObject. Several methods pair a summary with its detail, such as monthPlanNum with
 * monthPlanNumDetails, achievementCount with achievementInfo, and queryBrandForProject with
 * queryBrandForProjectInfo. The interface keeps no state and requires no call order.
 */
package com.alrania.reform.statistics.manager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizReformDemandAssignment;
import com.alrania.reform.majorProjects.model.PilotBrandPush;
import com.alrania.reform.majorProjects.model.PilotExperiencePush;
import com.alrania.reform.majorProjects.model.PilotMeasuresPush;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedule;
import com.alrania.reform.majorProjects.vo.QuantitativeObjectivesVo;
import com.alrania.reform.statistics.model.BizScoringProjectIteration;
import com.alrania.reform.statistics.vo.BrandLineChartVO;
import com.alrania.reform.statistics.vo.ComplianceRateVo;
import com.alrania.reform.statistics.vo.IterationVo;
import com.alrania.reform.statistics.vo.MonthPlanNumVO;
import com.alrania.reform.statistics.vo.OverViewComplianceStatusVo;
import com.alrania.reform.statistics.vo.OverviewComplianceVo;
import com.alrania.reform.statistics.vo.ScheduleVo;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * @description: 市区项目大屏接口
 */
@Service
public interface ProjectLargeScreeManager {
    //查询单位改革十大排名数据
    JSONArray indexRank(String orgCode,Integer fillYear,Integer fillMonth);

    //查询单位本月计划完成/验收项目
    JSONObject monthPlanNum(String orgCode,Integer fillYear,Integer fillMonth);

    /**
     * 查询改革重点任务本月计划完成/验收项目
     * @param fillYear
     * @param fillMonth
     * @return
     */
    List<MonthPlanNumVO> monthPlanNumForProject(Integer fillYear,Integer fillMonth);

    /**
     * Takes orgCode last, whereas monthPlanNum takes it first with the same year and month, so
     * positional callers must follow this order.
     */
    JSONObject monthPlanNumDetails(Integer fillYear,Integer fillMonth,String orgCode);

    //查询市区市场化专员指数
    JSONObject targetNum(Integer fillYear,Integer fillMonth);

    //查询该单位产生需求热度
    JSONObject demandHeatList(Integer fillYear,Integer fillMonth );


    //查询该单位产生需求详情,根据theme字段来分类
    JSONObject demandDetailList(QueryFilter<BizReformDemandAssignment> queryFilter );

    //查询品牌建设线性图
    List<BrandLineChartVO> brandLineChart(String orgCode,Integer fillYear,Integer fillMonth);

    /**
     * 查询单位年度创新品牌总数量
     * @return
     */
    List<BrandLineChartVO> queryBrandForProject(String orgCode,Integer fillYear,Integer fillMonth);

    /**
     * 查询单位年度创新品牌
     * @return
     */
    List<PilotBrandPush> queryBrandForProjectInfo(String orgCode,Integer fillYear,Integer fillMonth);

    /**
     * 查询单位本月迭代项目总数，下级市级、其它市级的迭代项目
     * @return
     */
    List<BizScoringProjectIteration> queryIterationForProject(Integer fillYear,Integer fillMonth);

    /**
     * 查询单位本月迭代信息:市级
     * @return
     */
    IterationVo queryIterationForProjectInfo(String orgCode,Integer fillYear,Integer fillMonth);

    //查询改革成果统计数
    ScheduleVo achievementCount(String orgCode, Integer fillYear, Integer fillMonth);

    /**
     * 查询改革成果详情
     * @return
     */
    PageList<PilotMeasuresPush> achievementInfo(QueryFilter<PilotMeasuresPush> queryFilter);

    /**
     * 查询改革成果形式准确率和无效率
     * @param orgCode
     * @param fillYear
     * @param fillMonth
     * @return
     */
    ComplianceRateVo complianceRateCount(String orgCode, Integer fillYear, Integer fillMonth);

    /**
     * 查询市区项目综合进展情况
     * @param fillYear
     * @param fillMonth
     * @return
     */
    OverViewComplianceStatusVo overviewComplianceStatusInfo(Integer fillYear, Integer fillMonth);

    /**
     * 查询市级综合进展情况详情
     * @param orgCode
     * @param fillYear
     * @param fillMonth
     * @return
     */
    OverviewComplianceVo overviewComplianceInfo(String orgCode, Integer fillYear, Integer fillMonth);

    /**
     * 查询重点工作进度安排情况
     * @param orgCode
     * @param fillYear
     * @param fillMonth
     * @return
     */
    List<PilotSpecificSchedule> schedulePlanInfo(String orgCode, Integer fillYear, Integer fillMonth);

    /**
     * 查询可复制可推广经验
     * @param orgCode
     * @param fillYear
     * @param fillMonth
     * @return
     */
    List<PilotExperiencePush> pilotExperiencePushInfo(String orgCode, Integer fillYear, Integer fillMonth);

    /**
     * 查询量化计划完成情况
     * @param orgCode
     * @param fillYear
     * @param fillMonth
     * @return
     */
    List<QuantitativeObjectivesVo> quantitativeObjectivesInfo(String orgCode, Integer fillYear, Integer fillMonth);
}
