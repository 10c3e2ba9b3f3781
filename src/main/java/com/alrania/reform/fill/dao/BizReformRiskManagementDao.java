package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizReformRiskManagement;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 风险管理 Mapper 接口
 * </p>
 *
 */
public interface BizReformRiskManagementDao extends BaseMapper<BizReformRiskManagement> {
	/**
	 * 分页查询
	 * @param page 分页
	 * @param wrapper 条件
	 * @return IPage
	 */
	IPage<BizReformRiskManagement> pageQuery(IPage<BizReformRiskManagement> page, @Param(Constants.WRAPPER) Wrapper<BizReformRiskManagement> wrapper);
	/**
	 * 列表查询
	 * @param riskYear 风险归属年
	 * @param riskQuarter 风险归属季度
	 * @param riskMonth 风险归属月
	 * @param riskType 风险类型
	 * @return List
	 */
	List<BizReformRiskManagement> queyList(@Param("riskYear") Integer riskYear, @Param("riskQuarter") Integer riskQuarter, @Param("riskMonth") Integer riskMonth, @Param("riskType") Integer riskType, @Param("significant") Integer significant);

	/**
	 * 厅属单位分页查询
	 * @param page 分页
	 * @param wrapper 参数
	 * @return IPage
	 */
	IPage<BizReformRiskManagement> queryByPage(IPage<BizReformRiskManagement> page,@Param(Constants.WRAPPER) Wrapper<BizReformRiskManagement> wrapper);
}
