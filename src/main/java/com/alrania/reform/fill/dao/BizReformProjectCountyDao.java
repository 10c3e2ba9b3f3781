package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizReformProjectCounty;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 项目所在县 Mapper 接口
 * </p>
 *
 */
public interface BizReformProjectCountyDao extends BaseMapper<BizReformProjectCounty> {

}
