package com.alrania.reform.majorProjects.dao;

import com.alrania.reform.majorProjects.model.PilotMeasuresPush;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alrania.reform.majorProjects.vo.PilotMeasuresPushVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 项目改革方案明确的计划（月度计划）推进情况 Mapper 接口
 * </p>
 *
 */
public interface PilotMeasuresPushDao extends BaseMapper<PilotMeasuresPush> {

    /**
     * 计划推进情况（带项目、计划信息），条件为空时不限
     */
    List<PilotMeasuresPushVo> queryListByFillId(@Param("fillId") String fillId, @Param("projectId") String projectId, @Param("measuresId") String measuresId);

    /**
     * 计划推进情况分页（带项目、计划信息），推进情况别名 mp，计划别名 s，项目别名 m
     */
    IPage<PilotMeasuresPushVo> queryList(IPage<PilotMeasuresPushVo> page, @Param("ew") Wrapper<PilotMeasuresPush> ew);
}
