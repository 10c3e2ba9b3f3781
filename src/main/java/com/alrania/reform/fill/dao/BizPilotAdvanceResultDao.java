package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizPilotAdvanceResult;
import com.alrania.reform.fill.vo.PilotAdvanceResultNumVo;
import com.alrania.reform.statistics.vo.CountyPilotReformVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 改革工作推进情况 Mapper 接口
 * </p>
 *
 */
public interface BizPilotAdvanceResultDao extends BaseMapper<BizPilotAdvanceResult> {
    /**
     * 改革工作推进情况县
     * @param pilotLevel 试点层级
     * @param year 归属年
     * @param quarter 归属季度
     * @return List
     */
    List<CountyPilotReformVo> count(@Param("pilotLevel") Integer pilotLevel, @Param("year") Integer year, @Param("quarter") Integer quarter,@Param("unitCode") String unitCode);

    /**
     * 通过项目id 修改状态 查询改革工作推进情况
     * @param page 分页参数
     * @param wrapper 条件
     * @return IPage
     */
    IPage<BizPilotAdvanceResult> queryResult(IPage<BizPilotAdvanceResult> page,@Param(Constants.WRAPPER) Wrapper<BizPilotAdvanceResult> wrapper);

    /**
     * 改革工作推进情况县
     * @param pilotId 总项目id
     * @param year 归属年
     * @param quarter 归属季度
     * @return List
     */
    List<PilotAdvanceResultNumVo> countByPilot(@Param("pilotId") String pilotId,@Param("year") Integer year, @Param("quarter") Integer quarter,@Param("unitCode") String unitCode);
}
