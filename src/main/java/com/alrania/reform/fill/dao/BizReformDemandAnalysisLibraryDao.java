package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizReformDemandAnalysisLibrary;
import com.alrania.reform.fill.vo.DemandAnalysisLibraryNumVo;
import com.alrania.reform.statistics.vo.CountyChartVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 改革需求分析库 Mapper 接口
 * </p>
 *
 */
public interface BizReformDemandAnalysisLibraryDao extends BaseMapper<BizReformDemandAnalysisLibrary> {

    /**
     * year is a primitive int and can never be null, so callers must always supply one; quarter is
     * boxed and may be null.
     */
    List<CountyChartVo> chartDataForLargeScreen(@Param("year") int year, @Param("quarter") Integer quarter);

    /**
     * Follows the same year and quarter rules as chartDataForLargeScreen; unitCode is passed as an
     * extra named parameter.
     */
    List<DemandAnalysisLibraryNumVo> countNum(@Param("year") int year, @Param("quarter") Integer quarter, @Param("unitCode") String unitCode);

    /**
     * A paged query filtered only through the wrapper.
     */
    IPage<BizReformDemandAnalysisLibrary> queryByPage(IPage<BizReformDemandAnalysisLibrary> page,@Param(Constants.WRAPPER) Wrapper<BizReformDemandAnalysisLibrary> wrapper);
}
