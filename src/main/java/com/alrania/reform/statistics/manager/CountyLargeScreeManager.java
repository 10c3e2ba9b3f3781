package com.alrania.reform.statistics.manager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizEffectEffectiveness;
import com.alrania.reform.fill.model.BizPilotAdvanceResult;
import com.alrania.reform.fill.model.BizReformPilotManagement;
import com.alrania.reform.statistics.model.BizScoringCountyBrand;
import com.alrania.reform.statistics.vo.CoreIndexVo;
import com.alrania.reform.statistics.vo.CountyBrandVo;
import com.alrania.reform.statistics.vo.CountyChartVo;
import com.alrania.reform.statistics.vo.CountyPilotReformVo;
import com.alrania.reform.statistics.vo.CountySynVo;
import com.alrania.reform.statistics.vo.StatementDetailVo;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * @description: 区县大屏接口
 */
@Service
public interface CountyLargeScreeManager {
    //查询重要指标模块数据
    CoreIndexVo importantIndex(Integer fillYear,Integer quarter);

    //查询区县改革指数排名
    List<CountySynVo> indexRank(Integer fillYear,Integer quarter);

    //查询改革底数，当前月和政策均兼容
    CountyPilotReformVo pilotReform(Integer fillYear, Integer quarter, String orgCode);

    //查询品牌建设情况
    CountyBrandVo brandReform(Integer fillYear, Integer quarter, String orgCode,List<Integer> effectForms);

    /**
     * 查询区县满意案件查询时间
     * @param fillYear
     * @param quarter
     * @return
     */
    String satisfactionRealityDate(Integer fillYear, Integer quarter);

    /**
     * 查询区县建设项目详情(补录的)
     * @param fillYear
     * @param quarter
     * @param orgCode
     * @return
     */
    List<BizEffectEffectiveness> brandReformDetails(String orgCode,Integer fillYear,Integer quarter,QueryFilter<BizEffectEffectiveness> queryFilter);

    /**
     * 查询区县推进排名（当前及政策均兼容）
     * @param fillYear
     * @param quarter
     * @return
     */
    List<BizScoringCountyBrand> citywidePromotionRank(Integer fillYear,Integer quarter,Integer type);

    /**
     * 查询全市推进考核详细情况(补录的)（当前及政策均兼容）
     * @param queryFilter
     * @return
     */
    PageList<BizEffectEffectiveness> cityPromotionDetail(QueryFilter<BizEffectEffectiveness> queryFilter);

    /**
     * gis地图查询指标数据
     * @param fillYear
     * @param quarter
     * @param type
     * @return
     */
    JSONArray gisIndex(String type,Integer fillYear,Integer quarter);

    //查询各区县改革试点推进情况
    PageList<BizPilotAdvanceResult> pilotResultDetail(QueryFilter<BizPilotAdvanceResult> queryFilter);

    //改革试点台账数据
    List<CountyChartVo> pilotLedger(Integer fillYear,Integer quarter);

    //查询台账详情-事项明细
    PageList<BizReformPilotManagement> pilotLedgerDetail(QueryFilter<BizReformPilotManagement> queryFilter);

    //查询台账详情-推进情况
    BizReformPilotManagement pilotPushDetail(String id, String unitCode);

    /**
     * 查询历史报表或最新的报表
     * @param fillYear
     * @return
     */
    JSONObject historyStatementFile(Integer fillYear);

    /**
     * orgCode comes first here, but last in pilotReform and brandReform; positional calls are easy
     * to swap.
     */
    CoreIndexVo queryCoreIndex(String orgCode, Integer fillYear, Integer quarter);

    /**
     * Takes the same argument order as queryCoreIndex, so callers can share one set of arguments.
     */
    CoreIndexVo queryIndexSn(String orgCode, Integer fillYear, Integer quarter);

    /**
     * No orgCode: the details cover every unit for that year and quarter.
     */
    List<StatementDetailVo> statementDetail(Integer fillYear, Integer quarter);

    /**
     * Takes unitCode rather than orgCode and returns an untyped JSON object.
     */
    JSONObject reformDemand(Integer fillYear, Integer quarter,String unitCode);
    JSONObject problemSolving(Integer fillYear, Integer quarter,String unitCode);

    /**
     * The queryFilter is passed alongside year, quarter and unitCode, so both sets of conditions
     * apply.
     */
    JSONObject brandBuild(Integer fillYear, Integer quarter,String unitCode,QueryFilter<BizEffectEffectiveness> queryFilter);

    /**
     * Takes year and quarter separately, unlike historyStatementFile, which takes only the
     * year.
     */
    JSONObject currentStatementFile(Integer fillYear, Integer quarter);

    /**
     * Takes the same filter type as pilotLedgerDetail and also returns a page.
     */
    PageList<BizReformPilotManagement> pilotLedgerDetailSec(QueryFilter<BizReformPilotManagement> queryFilter);
}
