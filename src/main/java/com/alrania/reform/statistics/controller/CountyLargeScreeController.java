/*
 * Spring REST controller that answers the county reform dashboard's requests under
 * /county/largeScreen/v1/. Most endpoints pass optional year, quarter and county-code parameters,
 * or a paging QueryFilter body, straight to CountyLargeScreeManager and return its result,
 * sometimes wrapped in CommonResult. A few endpoints call the demand, assignment, blockage-card,
 * satisfaction or pilot managers directly, some after adding fixed filters to the caller's
 * QueryFilter. The two export endpoints turn each row into a map through a JSON round trip, label
 * the map keys with column titles, and write an HSSF workbook to the servlet response. The
 * controller keeps no state of its own beyond the injected managers.
 */
package com.alrania.reform.statistics.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alrania.base.annotation.ApiGroup;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.JsonUtil;
import com.alrania.poi.util.ExcelUtil;
import com.alrania.reform.fill.manager.BizBlockageCardTransferManager;
import com.alrania.reform.fill.manager.BizReformDemandAnalysisLibraryManager;
import com.alrania.reform.fill.manager.BizReformDemandAssignmentManager;
import com.alrania.reform.fill.manager.BizReformPilotManagementManager;
import com.alrania.reform.fill.manager.BizReformSatisfactionDistrictsManager;
import com.alrania.reform.fill.model.BizBlockageCardTransfer;
import com.alrania.reform.fill.model.BizEffectEffectiveness;
import com.alrania.reform.fill.model.BizPilotAdvanceResult;
import com.alrania.reform.fill.model.BizReformDemandAnalysisLibrary;
import com.alrania.reform.fill.model.BizReformDemandAssignment;
import com.alrania.reform.fill.model.BizReformPilotManagement;
import com.alrania.reform.fill.model.BizReformSatisfactionDistricts;
import com.alrania.reform.fill.vo.BlockageCardTransferVo;
import com.alrania.reform.fill.vo.DemandAssignmentVo;
import com.alrania.reform.statistics.manager.CountyLargeScreeManager;
import com.alrania.reform.statistics.model.BizScoringCountyBrand;
import com.alrania.reform.statistics.vo.CoreIndexVo;
import com.alrania.reform.statistics.vo.CountyBrandVo;
import com.alrania.reform.statistics.vo.CountyChartVo;
import com.alrania.reform.statistics.vo.CountyPilotReformVo;
import com.alrania.reform.statistics.vo.CountySynVo;
import com.alrania.reform.statistics.vo.StatementDetailVo;
import com.alrania.sysConfig.persistence.manager.SysDictionaryDetailManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 区县数据大屏
 *
 */
@RestController
@Api(tags = "区县改革报表大屏接口")
@RequestMapping("/county/largeScreen/v1/")
@ApiGroup(group = {"group_biz"})
public class CountyLargeScreeController {
	
    private static final Logger log = LoggerFactory.getLogger(CountyLargeScreeController.class);

    // Backs most endpoints: dashboard figures, rankings, GIS data, statement reports and the paged
    // detail queries.
    @Resource
	private CountyLargeScreeManager baseManager;
    // Used only by reformDemandDetails, which adds its own fixed filters before calling query.
    @Resource
    private BizReformDemandAnalysisLibraryManager demandAnalysisLibraryManager;
    // Used only by reformDemandDetailList, whose filter column uses the table alias "a".
    @Resource
    private BizReformDemandAssignmentManager demandAssignmentManager;
    // Used only by the paged problem-solving detail endpoint, which passes the caller's filter
    // through unchanged.
    @Resource
    private BizBlockageCardTransferManager blockageCardTransferManager;
    // Used only by queryFieldSatisfaction.
    @Resource
    private BizReformSatisfactionDistrictsManager satisfactionDistrictsManager;
    // Used only by the pilot ledger export, which reads rows through queryLatest rather than
    // through baseManager.
    @Resource
    private BizReformPilotManagementManager pilotManagementManager;
	@Resource
	private SysDictionaryDetailManager sysDictionaryDetailManager;

    @PostMapping("/importantIndex")
    @ApiOperation(value = "重点关注", notes = "重点关注")
    public CommonResult<String> importantIndex(@RequestParam(required = false) Integer year,
                                               @RequestParam(required = false) Integer quarter) {
        // year and quarter are not validated here, unlike pilotReform. Null or out-of-range values
        // reach the manager exactly as sent.
        CoreIndexVo data = this.baseManager.importantIndex(year, quarter);
        return CommonResult.success(data, "查询成功");
    }

    @PostMapping("/indexRank")
    @ApiOperation(value = "逐优榜", notes = "追逐优榜")
    public CommonResult<String> indexRank(@RequestParam(required = false) Integer year,
                                               @RequestParam(required = false) Integer quarter) {
        // Like importantIndex, this forwards unchecked year and quarter and wraps the manager's
        // list in a success result.
        List<CountySynVo> data = this.baseManager.indexRank(year, quarter);
        return CommonResult.success(data, "查询成功");
    }


    /**
     * 改革试点·大屏
     * @param year 年份，非必须，默认当年，只影响图表数据
     * @param quarter 季度，非必须，默当前季度，只影响图表数据
     * @param unitCode 区县编码
     */
    @PostMapping("/pilotReform")
    @ApiOperation(value = "改革试点", notes = "")
    public CommonResult<String> pilotReform(@RequestParam(required = false) Integer year
            ,@RequestParam(required = false) Integer quarter
            ,@RequestParam(required = false) String unitCode
    ) {
        // 参数校验
        Assert.isTrue((quarter==null ||  (quarter >= 1 && quarter <= 4)), "季度传递错误，允许值【1~4】");

        // Only quarter is checked. year and unitCode may be null and are forwarded as received.
        CountyPilotReformVo data = this.baseManager.pilotReform(year, quarter, unitCode);
        return CommonResult.success(data, "查询成功");
    }

    @PostMapping("/pilotResultDetail")
    @ApiOperation(value = "改革试点成果详情", notes = "切换成果类型，查询字段RESULT_FORM_，参考字典ggsd_cgxs")
    public PageList<BizPilotAdvanceResult> pilotResultDetail(@ApiParam(name = "queryFilter", value = "查询对象")  @RequestBody QueryFilter<BizPilotAdvanceResult> queryFilter){
        // Paging, sorting and the result-form filter all come from the request body. The page is
        // returned bare, not wrapped in CommonResult.
        return this.baseManager.pilotResultDetail(queryFilter);
    }

    @PostMapping("/pilotLedger")
    @ApiOperation("改革试点台账")
    public CommonResult<String> pilotLedger(@RequestParam(required = false) Integer year, @RequestParam(required = false) Integer quarter){
        // Returns chart rows wrapped in CommonResult, while the matching detail endpoint below
        // returns a bare PageList.
        List<CountyChartVo> data = this.baseManager.pilotLedger(year, quarter);
        return CommonResult.success(data, "查询成功");
    }

    @PostMapping("/pilotLedgerDetail")
    @ApiOperation(value = "改革试点台账详情数据", notes = "切换层级参数PILOT_LEVEL_，（使用字典，1：国家级，2：市级）")
    public PageList<BizReformPilotManagement> pilotLedgerDetail(@ApiParam(name = "queryFilter", value = "查询对象")  @RequestBody QueryFilter<BizReformPilotManagement> queryFilter){
        // The caller switches pilot level through a filter on PILOT_LEVEL_ in the body. This
        // method adds no filters of its own.
        return this.baseManager.pilotLedgerDetail(queryFilter);
    }

	@PostMapping("/pilotLedgerDetailExport")
	@ApiOperation(value = "改革试点台账详情数据导出", notes = "切换层级参数PILOT_LEVEL_，（使用字典，1：国家级，2：市级）")
	public void pilotLedgerDetailExport(HttpServletResponse response,
										@ApiParam(name = "queryFilter", value = "查询对象")
										@RequestBody QueryFilter<BizReformPilotManagement> queryFilter) throws Exception {
		// Uses the same filter body as pilotLedgerDetail but reads through queryLatest, so the
		// rows exported here may differ from the page the screen shows.
		List<BizReformPilotManagement> rows = pilotManagementManager.queryLatest(queryFilter);
		List<Map<String, Object>> list = new ArrayList<>();
		// If the query returns null or no rows, the method returns without building a workbook and
		// nothing is written to the response. statementDetailExport behaves differently.
		if (rows != null && rows.size() > 0){
			for (BizReformPilotManagement pilot : rows){
				// Serialising and re-parsing converts each entity into a map keyed by its JSON
				// property names. The exportMaps keys below must match those names, such as
				// pilotLevelText, or the column stays blank.
				String jsonStr = JsonUtil.toJson(pilot);
				Map<String, Object> map = JsonUtil.toMap(jsonStr);
				list.add(map);
			}
			String tempName = "试点项目台账数据";
			// LinkedHashMap keeps insertion order, so the put order fixes the column order: 13
			// columns from pilotProjectName first to propulsiveStatusText last. Each value is the
			// header text for its column.
			Map<String, String> exportMaps = new LinkedHashMap<String, String>();
			exportMaps.put("pilotProjectName", "试点项目名称");
			exportMaps.put("docNo", "试点项目文号");
			exportMaps.put("pilotLevelText", "试点层级");
			exportMaps.put("pilotSupervisorText", "主管部委");
			exportMaps.put("unitName", "市级主管部门");
			exportMaps.put("pilotFieldText", "所属领域");
			exportMaps.put("pilotRunwayText", "所属跑道");
			exportMaps.put("startTime", "部署时间");
			exportMaps.put("acceptanceTime", "预计验收时间");
			exportMaps.put("invsUnitName", "上报区县");
			exportMaps.put("propulsiveDetails", "开展工作");
			exportMaps.put("invActualTime", "实际验收时间");
			exportMaps.put("propulsiveStatusText", "推进状态");
			// The workbook is built from the title, the column map and the row maps, then streamed
			// to the client under the same name.
			HSSFWorkbook book = ExcelUtil.exportExcel(tempName, 24 , exportMaps, list);
			ExcelUtil.downloadExcel(book, tempName, response);
		}

	}

    @PostMapping("/pilotPushDetailforUnit")
    @ApiOperation(value = "查询区县改革试点项目推进详情", notes = "查询区县改革试点项目推进详情")
    public BizReformPilotManagement pilotPushDetail(@ApiParam(name = "id", value = "试点项目ID") @RequestParam String id,
                                          @ApiParam(name = "unitCode", value = "试点项目推进区县code") @RequestParam String unitCode) {
        // Both id and unitCode are required request parameters, so Spring rejects the call before
        // this line if either one is absent.
        return this.baseManager.pilotPushDetail(id, unitCode);
    }
    
    /**
     *      &gt;　改革品牌榜　&lt;
     * @param year 年份，非必要，默认当年，只影响图表数据
     * @param quarter 季度，非必要，默当前季度，只影响图表数据
     */
    @PostMapping("/brandReform")
    @ApiOperation(value = "改革品牌榜", notes = "")
    public CommonResult<String> brandReform(@ApiParam("年份，非必要，默认当年，只影响图表数据")@RequestParam(required = false) Integer year,
    		@RequestParam(required = false) Integer quarter) {
    	// The form list is fixed at 1, 2, 3 for every call and unitCode is passed as an empty
    	// string, so callers can choose only the year and quarter.
    	List<Integer> effectForm = new ArrayList<>();
    	effectForm.add(1);
    	effectForm.add(2);
    	effectForm.add(3);
    	// Neither year nor quarter is range-checked before the manager sees them.
    	CountyBrandVo data = this.baseManager.brandReform(year, quarter, "", effectForm);
        return CommonResult.success(data, "查询成功");
    }
    
    /**
     * 查询区县改革品牌榜数据详情
     * @param unitCode 区县编码
     * @param year 年份，非必要，默认当年，只影响图表数据
     * @param quarter 季度，非必要，默当前季度，只影响图表数据
     */
    @PostMapping("/brandReformDetails")
    @ApiOperation(value = "查询区县改革品牌榜详情", notes = "")
    public CommonResult<String> brandReformDetails(@ApiParam("区县编码") @RequestParam(required = true)String unitCode,
    		@ApiParam("年份，非必要，默认当年，只影响图表数据") @RequestParam(required = false)Integer year,
    		@RequestParam(required = false) Integer quarter,
    		@RequestBody QueryFilter<BizEffectEffectiveness> queryFilter) {
    	// unitCode is required, and the body filter carries paging and extra conditions for the
    	// effectiveness records of that county.
    	List<BizEffectEffectiveness> details = this.baseManager.brandReformDetails(unitCode, year, quarter, queryFilter);
        return CommonResult.success(details, "查询成功");
    }
    
    @PostMapping("/citywidePromotionRank")
    @ApiOperation(value = "全市推广排行榜", notes = "type: 1：全市推广，2：全国+媒体推广")
    public CommonResult<String> citywidePromotionRank(@RequestParam(required = false) Integer year,
                                                      @RequestParam(required = false) Integer quarter,
                                                      @RequestParam(required = true) Integer type) {
        // type is required, but its value is not checked here. The notes list only 1 and 2, so any
        // other integer goes straight to the manager.
        List<BizScoringCountyBrand> data = this.baseManager.citywidePromotionRank(year, quarter, type);
        return CommonResult.success(data, "查询成功");
    }
    @PostMapping("/cityPromotionDetail")
    @ApiOperation(value = "全市推广一本账数据")
    public PageList<BizEffectEffectiveness> cityPromotionDetail(@ApiParam(name = "queryFilter", value = "查询对象")  @RequestBody QueryFilter<BizEffectEffectiveness> queryFilter){
        return this.baseManager.cityPromotionDetail(queryFilter);
    }

    @PostMapping("/gisIndex")
    @ApiOperation(value = "Gis指数数据", notes = "type: composite 综合评价指数、workable 改革落实力、brand 品牌显示度、satisfaction 改革满意度、risk 风险管控力")
    public JSONArray gisIndex(@RequestParam String type,
                                              @RequestParam(required = false) Integer year,
                                              @RequestParam(required = false) Integer quarter) {
        // Returns the manager's JSONArray as the raw response body, with no CommonResult envelope.
        // The type string is forwarded unchecked.
        return this.baseManager.gisIndex(type, year, quarter);
    }

    @PostMapping("/satisfactionRealityDate")
    @ApiOperation(value = "满意度实际数据日期", notes = "满意度实际数据日期")
    public CommonResult<String> satisfactionRealityDate(@RequestParam(required = false) Integer year,
                                                        @RequestParam(required = false) Integer quarter) {
        // The manager returns a date as a string, which is wrapped as the data of a success
        // result.
        String str = this.baseManager.satisfactionRealityDate(year, quarter);
        return CommonResult.success(str, "查询成功");
    }

    @PostMapping("/currentStatementFile")
    @ApiOperation(value = "报表综合分析·当前文档")
    public JSONObject currentStatementFile(@ApiParam(name = "year", value = "年份，非必须，默认当年")@RequestParam(required = false) Integer year,
                                           @ApiParam(name = "quarter", value = "季度，非必须，默认当年当季")@RequestParam(required = false) Integer quarter) {
        // Assert.isTrue throws IllegalArgumentException before any query runs. For example,
        // quarter=5 is rejected, while an omitted quarter (null) passes.
        Assert.isTrue((quarter == null || (quarter >= 1 && quarter <= 4)), "季度传递错误，允许值【1~4】");

        return this.baseManager.currentStatementFile(year, quarter);
    }

    @PostMapping("/historyStatementFile")
    @ApiOperation(value = "报表综合分析·历史文档")
    public JSONObject historyStatementFile(@ApiParam(name = "year", value = "年份，非必须，默认当年")@RequestParam(required = false) Integer year) {
        // Takes only a year. Narrowing by quarter is not possible through this endpoint.
        return this.baseManager.historyStatementFile(year);
    }

    @PostMapping("/statementDetail")
    @ApiOperation(value = "报表综合分析·详细")
    public List<StatementDetailVo> statementDetail(@ApiParam(name = "year", value = "年份，非必须，参数只影响历史报告")@RequestParam(required = false) Integer year,
                                                   @ApiParam(name = "quarter", value = "季度，非必须，参数只影响历史报告")@RequestParam(required = false) Integer quarter) {
        // Same quarter rule as currentStatementFile. The parameters only affect historical
        // reports, so the manager decides when to use them.
        Assert.isTrue((quarter == null || (quarter >= 1 && quarter <= 4)), "季度传递错误，允许值【1~4】");

        return this.baseManager.statementDetail(year, quarter);
    }
    
    @RequestMapping(value = "statementDetailExport", method = RequestMethod.POST, produces = "application/json; charset=utf-8")
    @ApiOperation(value = "区县报表导出", httpMethod = "POST", notes = "区县报表导出")
    public void statementDetailExport(HttpServletResponse response,
    		@ApiParam(name = "year", value = "年份，非必须，参数只影响历史报告")@RequestParam(required = false) Integer year,
    		@ApiParam(name = "quarter", value = "季度，非必须，参数只影响历史报告")@RequestParam(required = false) Integer quarter) throws Exception {
    	// This check runs before the query, so an invalid quarter fails the request without
    	// writing any file.
    	Assert.isTrue((quarter == null || (quarter >= 1 && quarter <= 4)), "季度传递错误，允许值【1~4】");
    	List<StatementDetailVo> rows = this.baseManager.statementDetail(year, quarter);
    	List<Map<String, Object>> list = new ArrayList<>();
    	// Unlike the pilot export, an empty or null result still reaches the workbook step with an
    	// empty row list. The client receives a file containing no data rows.
    	if (rows != null && rows.size() > 0){
    		for (StatementDetailVo row : rows){
    			// Uses the same JSON round trip as the pilot export. Keys such as allSn and
    			// satisfied must match StatementDetailVo's JSON property names.
    			String jsonStr = JsonUtil.toJson(row);
    			Map<String, Object> map = JsonUtil.toMap(jsonStr);
    			list.add(map);
    		}
    	}
    	String tempName = "区县改革报表数据";
		// Insertion order gives 19 columns, starting with unitName and ending with satisfied.
		// Grade and count columns alternate for each indicator.
		Map<String, String> exportMaps = new LinkedHashMap<String, String>();
		exportMaps.put("unitName", "区县");
		exportMaps.put("allSn", "排名");
		exportMaps.put("allGrade", "分档");
		exportMaps.put("nationalProjectGrade", "承接国家级试点项目档次）");
		exportMaps.put("nationalProjectNum", "承接国家级试点项目数（项）");
		exportMaps.put("cityProjectGrade", "承接市级试点项目数档次");
		exportMaps.put("cityProjectNum", "承接市级试点项目数（项）");
		exportMaps.put("workablePassGrade", "承接国家和市级试点按时通过率档次");
		exportMaps.put("workablePassRate", "承接国家和市级试点按时通过率");
		exportMaps.put("workableAddGrade", "本年承接国家和市级试点数档次");
		exportMaps.put("workableAddNum", "本年承接国家和市级试点数");
		exportMaps.put("nationwideGrade", "改革经验获全国性肯定评价档次");
		exportMaps.put("nationwideNum", "改革经验获全国性肯定评价（件次）");
		exportMaps.put("cityGrade", "改革经验获全市推广档次");
		exportMaps.put("cityNum", "改革经验获全市推广（件次）");
		exportMaps.put("mediaGrade", "改革经验被5家中央媒体深度专题报道档次");
		exportMaps.put("mediaNum", "改革经验被5家中央媒体深度专题报道（件次）");
		exportMaps.put("satisfiedGrade", "社情民意电话调查满意度档次");
		exportMaps.put("satisfied", "社情民意电话调查满意度（%）");
		// Fills the named template file rather than building a fresh sheet. Reordering exportMaps
		// changes which field lands in which template column.
		HSSFWorkbook book = ExcelUtil.exportTemplateExcel(tempName, exportMaps, list, 2, "excel/countyNewReport.xls");
		ExcelUtil.downloadExcel(book, tempName, response);
    }

    @PostMapping("/queryCoreIndex")
    @ApiOperation(value = "二级·大屏核心指数")
    public CoreIndexVo queryCoreIndex(@ApiParam(name="year", value="年份，非必须，参数只影响历史报告")@RequestParam(required = false) Integer year,
                                      @ApiParam(name="quarter", value="季度，非必须，参数只影响历史报告")@RequestParam(required = false) Integer quarter,
                                      @ApiParam(name="unitCode", value="区县编码")@RequestParam(required = true)String unitCode) {
        Assert.isTrue((quarter == null || (quarter >= 1 && quarter <= 4)), "季度传递错误，允许值【1~4】");
        // The manager takes unitCode first, then year and quarter, which is not the order of this
        // method's parameters. Keep this in mind when changing the call.
        return this.baseManager.queryCoreIndex(unitCode,year, quarter);
    }

    @PostMapping("/queryFieldSatisfaction")
    @ApiOperation(value = "二级·查询5个领域满意度数据")
    public List<BizReformSatisfactionDistricts> queryFieldSatisfaction(@ApiParam(name="year", value="年份，非必须，参数只影响历史报告")@RequestParam(required = false) Integer year,
                                                                       @ApiParam(name="quarter", value="季度，非必须，参数只影响历史报告")@RequestParam(required = false) Integer quarter,
                                                                       @ApiParam(name="unitCode", value="区县编码")@RequestParam(required = true)String unitCode ) {
        Assert.isTrue((quarter == null || (quarter >= 1 && quarter <= 4)), "季度传递错误，允许值【1~4】");

        // Goes straight to the satisfaction manager, again with unitCode first. The misspelt
        // method name is the real one.
        return this.satisfactionDistrictsManager.qureyFieldByUnitCode(unitCode, year, quarter);
    }

    @PostMapping("/queryIndexSn")
    @ApiOperation(value = "二级·大屏指数排行")
    public CoreIndexVo queryIndexSn(@ApiParam(name="year", value="年份，非必须，参数只影响历史报告")@RequestParam(required = false) Integer year,
                                      @ApiParam(name="quarter", value="季度，非必须，参数只影响历史报告")@RequestParam(required = false) Integer quarter,
                                      @ApiParam(name="unitCode", value="区县编码")@RequestParam(required = true)String unitCode) {
        Assert.isTrue((quarter == null || (quarter >= 1 && quarter <= 4)), "季度传递错误，允许值【1~4】");
        // Same validation and argument order as queryCoreIndex, but it calls the ranking query.
        return this.baseManager.queryIndexSn(unitCode,year, quarter);
    }

    @PostMapping("/reformDemand_sec")
    @ApiOperation(value = "二级·改革需求")
    public JSONObject reformDemand(@ApiParam(name="year", value="年份，非必须，参数只影响历史报告")@RequestParam(required = false) Integer year,
                                    @ApiParam(name="quarter", value="季度，非必须，参数只影响历史报告")@RequestParam(required = false) Integer quarter,
                                    @RequestParam(required = true)String unitCode) {
        // Here the order is year, quarter, unitCode, unlike queryCoreIndex. Quarter is not
        // range-checked on this endpoint.
        return this.baseManager.reformDemand(year, quarter, unitCode);
    }

    @PostMapping("/reformDemandDetails_sec")
    @ApiOperation(value = "二级·改革需求详情")
    public PageList<BizReformDemandAnalysisLibrary> reformDemandDetails(@RequestBody QueryFilter<BizReformDemandAnalysisLibrary> queryFilter) {
        // Both fixed conditions are added to whatever the caller sent. STATUS_ is compared as the
        // integer 5, while IS_DELE_ is compared as the string "0".
        queryFilter.addFilter("STATUS_", 5, QueryOP.EQUAL);
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        return this.demandAnalysisLibraryManager.query(queryFilter);
    }

    @PostMapping("/reformDemandDetailList_sec")
    @ApiOperation(value = "二级·改革需求清单详情")
    public PageList<DemandAssignmentVo> reformDemandDetailList(@ApiParam(name = "queryFilter", value = "查询对象")  @RequestBody QueryFilter<BizReformDemandAssignment> queryFilter){
        // The column is qualified with alias "a", so it relies on the assignment manager's query
        // aliasing that table as "a".
        queryFilter.addFilter("a.is_dele_", "0", QueryOP.EQUAL);

        return demandAssignmentManager.queryDemandAssignment(queryFilter);
    }


    @PostMapping("/problemSolving_sec")
    @ApiOperation(value = "二级·问题破解")
    public JSONObject problemSolving(@ApiParam(name="year", value="年份，非必须，参数只影响历史报告")@RequestParam(required = false) Integer year,
                                  @ApiParam(name="quarter", value="季度，非必须，参数只影响历史报告")@RequestParam(required = false) Integer quarter,
                                  @RequestParam(required = true)String unitCode) {
        // This shares its Java name with the detail method below. The two are told apart by their
        // parameter lists and mapped to different paths.
        return this.baseManager.problemSolving(year, quarter, unitCode);
    }

    @PostMapping("/problemSolvingDetail_sec")
    @ApiOperation(value = "二级·问题破解详情")
    public PageList<BlockageCardTransferVo> problemSolving(@ApiParam(name = "queryFilter", value = "查询对象")  @RequestBody QueryFilter<BizBlockageCardTransfer> queryFilter) {
        // The caller's filter is passed unchanged. Unlike reformDemandDetails, no status or
        // deletion filter is added.
        return blockageCardTransferManager.queryBlockageCardDetailList(queryFilter);
    }

    @PostMapping("/brandBuild_sec")
    @ApiOperation(value = "二级·品牌创建")
    public JSONObject brandBuild(@ApiParam(name="year", value="年份，非必须，参数只影响历史报告")@RequestParam(required = false) Integer year,
                                  @ApiParam(name="quarter", value="季度，非必须，参数只影响历史报告")@RequestParam(required = false) Integer quarter,
                                  @RequestParam(required = true)String unitCode,
                                  @RequestBody QueryFilter<BizEffectEffectiveness> queryFilter) {
        // Combines request parameters with a QueryFilter body, so the client must send unitCode as
        // a parameter and the filter as JSON.
        return this.baseManager.brandBuild(year, quarter, unitCode, queryFilter);
    }

    @PostMapping("/pilotLedgerDetail_sec")
    @ApiOperation(value = "二级.改革试点台账详情数据", notes = "切换层级参数PILOT_LEVEL_，（使用字典，1：国家级，2：市级）")
    public PageList<BizReformPilotManagement> pilotLedgerDetailSec(@ApiParam(name = "queryFilter", value = "查询对象")  @RequestBody QueryFilter<BizReformPilotManagement> queryFilter){
        // Has the same filter type and notes as pilotLedgerDetail, but calls a separate manager
        // method for the secondary screen.
        return this.baseManager.pilotLedgerDetailSec(queryFilter);
    }

}
