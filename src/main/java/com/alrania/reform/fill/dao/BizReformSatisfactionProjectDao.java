/*
 * Mapper for BizReformSatisfactionProject that adds nothing beyond BaseMapper's inherited CRUD
 * methods.
 */
package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizReformSatisfactionProject;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface BizReformSatisfactionProjectDao extends BaseMapper<BizReformSatisfactionProject> {

}
