package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizSpecialGroupOrg;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 表单改革专项工作组单位（内容单位） Mapper 接口
 * </p>
 *
 */
public interface BizSpecialGroupOrgDao extends BaseMapper<BizSpecialGroupOrg> {

}
