package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizReformInvolvedDistricts;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 风险涉及区县 Mapper 接口
 * </p>
 *
 */
public interface BizReformInvolvedDistrictsDao extends BaseMapper<BizReformInvolvedDistricts> {

}
