/*
 * MyBatis-Plus mapper for county brand-visibility scores. BaseMapper supplies generic CRUD, and
 * each declared method binds to the mapped statement of the same name, which reads the @Param
 * names as placeholders. statisticsLatest returns a single row, so MyBatis raises an error if its
 * statement yields more than one.
 */
package com.alrania.reform.statistics.dao;

import com.alrania.reform.statistics.model.BizScoringCountyBrand;
import com.alrania.reform.statistics.vo.BrandCalVo;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 区县品牌显示度评分结果 Mapper 接口
 * </p>
 *
 */
public interface BizScoringCountyBrandDao extends BaseMapper<BizScoringCountyBrand> {

    //获取品牌显示度最新评分数据 按填报年份和季度
    BizScoringCountyBrand statisticsLatest(@Param("fillYear")Integer fillYear,@Param("fillQuarter")Integer fillQuarter);

    /**
     * Latest score rows for one fill year, quarter and fill type, narrowed to a single unit code.
     */
    List<BizScoringCountyBrand> queryLatest( @Param("fillYear")Integer fillYear, @Param("fillQuarter")Integer fillQuarter,  @Param("fillType")String fillType, @Param("unitCode")String unitCode);

    /**
     * Takes the same filters as queryLatest but no unit code, so its statement cannot narrow by
     * unit.
     */
    List<BizScoringCountyBrand> queryLatestNo1( @Param("fillYear")Integer fillYear, @Param("fillQuarter")Integer fillQuarter,  @Param("fillType")String fillType);

    /**
     * 用于计算最近生效的数据
     * @param startDate
     * @param endDate
     * @return
     */
    List<BizScoringCountyBrand> countEffective(@Param("startDate") Date startDate, @Param("endDate") LocalDate endDate);

    /**
     * 根据年份获取图表所需数据
     *
     * @param year
     * @return
     */
    List<BrandCalVo> brandReformChart(@Param("year")Integer year,@Param("unitCode")String unitCode);
}
