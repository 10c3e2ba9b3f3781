package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotSpecificSchedulePush;
import com.alrania.reform.majorProjects.vo.SchedulePushExamineAndProjectVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 其他改革成果（进度计划明细推进情况） Mapper 接口
 * </p>
 *
 */
public interface PilotSpecificSchedulePushDao extends BaseMapper<PilotSpecificSchedulePush> {

    /**
     * 其他改革成果分页（带项目），成果别名 sp，项目别名 m
     */
    IPage<SchedulePushExamineAndProjectVo> schedulePushListByPage(IPage<SchedulePushExamineAndProjectVo> page, @Param("ew") Wrapper<PilotSpecificSchedulePush> ew);
}
