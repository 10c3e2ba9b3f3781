package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizEffectDryingCompetition;
import com.alrania.reform.fill.vo.EffectDryingCompetitionExportVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 成效晾晒拉练 Mapper 接口
 * </p>
 *
 */
public interface BizEffectDryingCompetitionDao extends BaseMapper<BizEffectDryingCompetition> {

	/**
	 * 审核查询
	 * @param page 分页对象
	 * @param wrapper 参数
	 * @return IPage
	 */
	IPage<EffectDryingCompetitionExportVo> queryAudit(IPage<BizEffectDryingCompetition> page, @Param(Constants.WRAPPER) Wrapper<BizEffectDryingCompetition> wrapper);
}
