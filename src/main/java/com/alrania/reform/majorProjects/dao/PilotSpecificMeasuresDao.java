package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotSpecificMeasures;
import com.alrania.reform.majorProjects.model.PilotSpecificMeasuresHistory;
import com.alrania.reform.majorProjects.vo.IterationExamineAndProjectVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 改革方案明确的具体举措表 Mapper 接口
 * </p>
 *
 */
public interface PilotSpecificMeasuresDao extends BaseMapper<PilotSpecificMeasures> {

    /**
     * 举措迭代审核分页（带举措、项目），迭代记录别名 h（含项目的 PROJECT_NAME_、UNIT_ID_、UNIT_NAME_）
     */
    IPage<IterationExamineAndProjectVo> iterationListByPage(IPage<IterationExamineAndProjectVo> page, @Param("ew") Wrapper<PilotSpecificMeasuresHistory> ew);
}
