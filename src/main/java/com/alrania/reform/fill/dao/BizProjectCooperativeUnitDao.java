package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizProjectCooperativeUnit;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 项目协办单位 Mapper 接口
 * </p>
 *
 */
public interface BizProjectCooperativeUnitDao extends BaseMapper<BizProjectCooperativeUnit> {

}
