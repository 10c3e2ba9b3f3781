package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizReformPilotManagement;
import com.alrania.reform.fill.vo.InvVO;
import com.alrania.reform.statistics.vo.CountyChartVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 改革试点项目基本信息 Mapper 接口
 * </p>
 *
 */
public interface BizReformPilotManagementDao extends BaseMapper<BizReformPilotManagement> {
	/**
	 * 查询
	 * @param page 参数
	 * @param wrapper 参数
	 * @return IPage
	 */
	IPage<BizReformPilotManagement> pushQuery(IPage<BizReformPilotManagement> page, @Param(Constants.WRAPPER) Wrapper<BizReformPilotManagement> wrapper);
	/**
	 * 分页列表查询
	 *
	 * @param page 分页对象
	 * @param wrapper 参数
	 * @return IPage
	 */
	IPage<BizReformPilotManagement> munInfo(IPage<BizReformPilotManagement> page, @Param(Constants.WRAPPER) Wrapper<BizReformPilotManagement> wrapper);
	
	/**
	 * 厅属审核列表
	 * @param page 分片对象
	 * @param unitId 试点单位id
	 * @param unitName 试点单位名称
	 * @param mainUnitName 主责单位
	 * @param docNo 试点项目文号
	 * @param pilotProjectName 试点项目名称
	 * @param pilotLevel 试点层级
	 * @param status 状态
	 * @param pilotField 试点领域
	 * @param pilotRunway 试点赛道
	 * @param pilotSupervisor 试点监管等级
	 * @param propulsiveStatus 推进状态
	 * @return IPage
	 */
	IPage<InvVO> invPush(IPage<BizReformPilotManagement> page, @Param("unitId") String unitId, @Param("unitName") String unitName, @Param("mainUnitName") String mainUnitName, @Param("docNo") String docNo, @Param("pilotProjectName") String pilotProjectName, @Param("pilotLevel") Integer pilotLevel, @Param("status") Integer status,@Param("pilotField") Integer pilotField,@Param("pilotRunway") Integer pilotRunway,@Param("pilotSupervisor") Integer pilotSupervisor,@Param("propulsiveStatus") Integer propulsiveStatus);

	/**
	 * 厅属单位审核
	 * @param page 分页
	 * @param unitId 试点单位id
	 * @param unitName 试点单位名称
	 * @param mainUnitName 主责单位
	 * @param docNo 试点项目文号
	 * @param pilotProjectName 试点项目名称
	 * @param pilotLevel 试点层级
	 * @param list 状态数组
	 * @param status 状态
	 * @param pilotField 试点领域
	 * @param pilotRunway 试点赛道
	 * @param pilotSupervisor 试点监管等级
	 * @param propulsiveStatus 推进状态
	 * @return IPage
	 */
	IPage<InvVO> invAudit(IPage<BizReformPilotManagement> page, @Param("unitId") String unitId, @Param("unitName") String unitName, @Param("mainUnitName") String mainUnitName, @Param("docNo") String docNo, @Param("pilotProjectName") String pilotProjectName, @Param("pilotLevel") Integer pilotLevel, @Param("pilotSupervisor") Integer pilotSupervisor,@Param("list") List<Integer> list,@Param("status") Integer status,@Param("pilotField") Integer pilotField,@Param("pilotRunway") Integer pilotRunway,@Param("propulsiveStatus") Integer propulsiveStatus);

	/**
	 * 试点单位审核
	 * @param page 分页
	 * @param unitId 试点单位id
	 * @param unitName 试点单位名称
	 * @param mainUnitName 主责单位
	 * @param docNo 试点项目文号
	 * @param pilotProjectName 试点项目名称
	 * @param pilotLevel 试点层级
	 * @param list 状态数组
	 * @param status 状态
	 * @param pilotField 试点领域
	 * @param pilotRunway 试点赛道
	 * @param pilotSupervisor 试点监管等级
	 * @param propulsiveStatus 推进状态
	 * @return IPage
	 */
	IPage<InvVO> pilAudit(IPage<BizReformPilotManagement> page, @Param("unitId") String unitId, @Param("unitName") String unitName, @Param("mainUnitName") String mainUnitName, @Param("docNo") String docNo, @Param("pilotProjectName") String pilotProjectName, @Param("pilotLevel") Integer pilotLevel, @Param("pilotSupervisor") Integer pilotSupervisor,@Param("list") List<Integer> list,@Param("status") Integer status,@Param("pilotField") Integer pilotField,@Param("pilotRunway") Integer pilotRunway,@Param("propulsiveStatus") Integer propulsiveStatus);

	/**
	 * 州市推进审核
	 * @param page 分页
	 * @param unitId 试点单位id
	 * @param unitName 试点单位名称
	 * @param mainUnitName 主责单位
	 * @param docNo 试点项目文号
	 * @param pilotProjectName 试点项目名称
	 * @param pilotLevel 试点层级
	 * @param list 状态数组
	 * @param status 状态
	 * @param pilotField 试点领域
	 * @param pilotRunway 试点赛道
	 * @param pilotSupervisor 试点监管等级
	 * @param propulsiveStatus 推进状态
	 * @return IPage
	 */
	IPage<InvVO> munAudit(IPage<BizReformPilotManagement> page, @Param("unitId") String unitId, @Param("unitName") String unitName, @Param("mainUnitName") String mainUnitName, @Param("docNo") String docNo, @Param("pilotProjectName") String pilotProjectName, @Param("pilotLevel") Integer pilotLevel, @Param("pilotSupervisor") Integer pilotSupervisor,@Param("list") List<Integer> list,@Param("status") Integer status,@Param("pilotField") Integer pilotField,@Param("pilotRunway") Integer pilotRunway,@Param("propulsiveStatus") Integer propulsiveStatus);

	/**
	 * 导出
	 * @param page 分页
	 * @param unitId 试点单位id
	 * @param unitName 试点单位名称
	 * @param mainUnitName 主责单位
	 * @param docNo 试点项目文号
	 * @param pilotProjectName 试点项目名称
	 * @param pilotLevel 试点层级
	 * @param list 状态数组
	 * @param status 状态
	 * @param pilotField 试点领域
	 * @param pilotRunway 试点赛道
	 * @param pilotSupervisor 试点监管等级
	 * @param propulsiveStatus 推进状态
	 * @return IPage
	 */
	IPage<InvVO> excelInfo(IPage<BizReformPilotManagement> page, @Param("unitId") String unitId, @Param("unitName") String unitName, @Param("mainUnitName") String mainUnitName, @Param("docNo") String docNo, @Param("pilotProjectName") String pilotProjectName, @Param("pilotLevel") Integer pilotLevel, @Param("pilotSupervisor") Integer pilotSupervisor,@Param("list") List<Integer> list,@Param("status") Integer status,@Param("pilotField") Integer pilotField,@Param("pilotRunway") Integer pilotRunway,@Param("propulsiveStatus") Integer propulsiveStatus);

	/**
	 * 折线图
	 * @param year 年
	 * @param quarter 季度
	 * @return List
	 */
	List<CountyChartVo> lineChartDataForLargeScreen(@Param("year") Integer year, @Param("quarter") Integer quarter);
	
	/**
	 * 结果通报查询
	 */
	IPage<BizReformPilotManagement> queryDetail(IPage<BizReformPilotManagement> page,@Param(Constants.WRAPPER) Wrapper<BizReformPilotManagement> wrapper);

    /**
     * Takes exactly the same parameters as queryDetail but is mapped to a separate statement. A
     * change meant to affect both result lists must be made in both statements. The wrapper is
     * bound under the MyBatis-Plus wrapper key, and the mapper reads its conditions through that
     * name. If the key changes, the conditions no longer reach the SQL. The page object supplies
     * current and size and comes back as the result type.
     */
    IPage<BizReformPilotManagement> queryDetailForUnit(IPage<BizReformPilotManagement> page,@Param(Constants.WRAPPER) Wrapper<BizReformPilotManagement> wrapper);

	/**
	 * No page is passed, unlike the paged queries above. Every row that matches the wrapper is
	 * returned in one list, so the wrapper's conditions alone limit the size of the result. When
	 * nothing matches, MyBatis returns an empty list rather than null. The wrapper is bound under
	 * the MyBatis-Plus wrapper key, as in the paged methods.
	 */
	List<BizReformPilotManagement> queryLatestRecordsForInvolved(@Param(Constants.WRAPPER) Wrapper<BizReformPilotManagement> wrapper);
	/**
	 * Its Java signature is identical to queryLatestRecordsForInvolved, and it has the same
	 * unpaged contract. The two differ only in their mapped statements. A change to how records
	 * are selected must be repeated in the other statement if both should stay in line.
	 */
	List<BizReformPilotManagement> queryLatestRecords(@Param(Constants.WRAPPER) Wrapper<BizReformPilotManagement> wrapper);
}
