package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.MunicipalMajorProjectManagement;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 市级重大改革项目管理表 Mapper 接口
 * </p>
 *
 */
public interface MunicipalMajorProjectManagementDao extends BaseMapper<MunicipalMajorProjectManagement> {

}
