package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizReformDemandAssignment;
import com.alrania.reform.fill.vo.DemandAssignmentVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 改革需求揭榜挂帅 Mapper 接口
 * </p>
 *
 */
public interface BizReformDemandAssignmentDao extends BaseMapper<BizReformDemandAssignment> {
	/**
	 * 分页列表查询
	 *
	 * @param page 分页对象
	 * @param wrapper 参数
	 * @return IPage
	 */
	IPage<BizReformDemandAssignment> queryPageList(IPage<BizReformDemandAssignment> page, @Param(Constants.WRAPPER) Wrapper<BizReformDemandAssignment> wrapper);

	/**
	 * 审核列表查询
	 *
	 * @param page 分页对象
	 * @param wrapper 参数
	 * @return IPage
	 */
	IPage<BizReformDemandAssignment> queryAudit(IPage<BizReformDemandAssignment> page, @Param(Constants.WRAPPER) Wrapper<BizReformDemandAssignment> wrapper);

	/**
	 * 查询结果通报--需求挂帅列表
	 * @param page 分页参数
	 * @param wrapper 参数
	 * @return IPage
	 */
	IPage<DemandAssignmentVo> queryDemandAssignment(IPage<BizReformDemandAssignment> page,@Param(Constants.WRAPPER) Wrapper<BizReformDemandAssignment> wrapper);
}
