package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizReformPilotCityManagement;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 试点市州项目表 Mapper 接口
 * </p>
 *
 */
public interface BizReformPilotCityManagementDao extends BaseMapper<BizReformPilotCityManagement> {
	/**
	 * 分页列表
	 * @param page 参数
	 * @param wrapper 参数
	 * @return IPage
	 */
	IPage<BizReformPilotCityManagement> queryPageInfo(IPage<BizReformPilotCityManagement> page, @Param(Constants.WRAPPER) Wrapper<BizReformPilotCityManagement> wrapper);

	/**
	 * 导出
	 * @param page 参数
	 * @param wrapper 参数
	 * @return IPage
	 */
	IPage<BizReformPilotCityManagement> queryPageExcel(IPage<BizReformPilotCityManagement> page, @Param(Constants.WRAPPER) Wrapper<BizReformPilotCityManagement> wrapper);


}
