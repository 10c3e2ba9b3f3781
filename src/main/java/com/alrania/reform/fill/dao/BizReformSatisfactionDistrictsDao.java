package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizReformSatisfactionDistricts;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 满意度区县 Mapper 接口
 * </p>
 *
 */
public interface BizReformSatisfactionDistrictsDao extends BaseMapper<BizReformSatisfactionDistricts> {
	/**
	 * 根据季度，查询下一线季度满意数据
	 * @param scoringYear 时间年
	 * @param scoringQuarter 时间季
	 * @return List
	 */
	List<BizReformSatisfactionDistricts> getAfterQuarterFirst(@Param("scoringYear") Integer scoringYear, @Param("scoringQuarter") Integer scoringQuarter);

	/**
	 * 所有区县满意度情况
	 * @return List
	 */
	List<BizReformSatisfactionDistricts> countSatisfactForOrg();

	/**
	 * 根据地区编码查询满意度
	 * @param unitCode 地区编码
	 * @return BizReformSatisfactionDistricts
	 */
	BizReformSatisfactionDistricts qureySatisfactionDistrictsByUnitCode(@Param("unitCode") String unitCode);

	/**
	 * 根据地区编码查询满意度
	 * @param unitCode 地区编码
	 * @return list
	 */
	List<BizReformSatisfactionDistricts> qureyFieldByUnitCode(@Param("unitCode") String unitCode, @Param("scoringYear") Integer scoringYear, @Param("scoringQuarter") Integer scoringQuarter);
}
