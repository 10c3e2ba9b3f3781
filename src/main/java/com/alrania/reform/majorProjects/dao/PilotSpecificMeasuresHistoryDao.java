package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotSpecificMeasuresHistory;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 改革方案明确的具体举措迭代历史表 Mapper 接口
 * </p>
 *
 */
public interface PilotSpecificMeasuresHistoryDao extends BaseMapper<PilotSpecificMeasuresHistory> {

    /**
     * 迭代记录分页（带原始举措 rawMeasures），别名同 PilotSpecificMeasuresDao.iterationListByPage
     */
    IPage<PilotSpecificMeasuresHistory> queryHistoryPage(IPage<PilotSpecificMeasuresHistory> page, @Param("ew") Wrapper<PilotSpecificMeasuresHistory> ew);
}
