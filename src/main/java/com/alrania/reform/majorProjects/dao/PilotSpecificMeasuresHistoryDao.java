package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotSpecificMeasuresHistory;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 改革方案明确的具体举措迭代历史表 Mapper 接口
 * </p>
 *
 */
public interface PilotSpecificMeasuresHistoryDao extends BaseMapper<PilotSpecificMeasuresHistory> {

}
