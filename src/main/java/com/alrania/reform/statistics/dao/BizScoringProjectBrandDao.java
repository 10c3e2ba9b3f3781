/*
 * MyBatis-Plus mapper for project brand-visibility scores, whose queries are keyed by fill year
 * and month rather than by quarter. Besides BaseMapper's CRUD, the entity queries select by period
 * and by project, and two methods return BrandLineChartVO rows.
 */
package com.alrania.reform.statistics.dao;

import com.alrania.reform.statistics.model.BizScoringProjectBrand;
import com.alrania.reform.statistics.vo.BrandLineChartVO;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 项目品牌显示度评分结果 Mapper 接口
 * </p>
 *
 */
public interface BizScoringProjectBrandDao extends BaseMapper<BizScoringProjectBrand> {

    /**
     * Brand rows for one fill year and month.
     */
    List<BizScoringProjectBrand> queryMonthBrandByYearMonth(@Param("fillYear") Integer fillYear, @Param("fillMonth") Integer fillMonth);

    /**
     * 统计走读解读和推广走入企业 与项目最后结题日期之差
     *
     * @param fillYear
     * @param fillQuarter
     * @param fillMonth
     * @param completionDate
     * @return
     */
    List<BizScoringProjectBrand> statisticsBrandNum(@Param("fillYear") Integer fillYear, @Param("fillQuarter") Integer fillQuarter, @Param("fillMonth") Integer fillMonth, @Param("completionDate") String completionDate);

    /**
     * Latest rows for a fill year, month and fill type, narrowed to one project id.
     */
    List<BizScoringProjectBrand> queryLatest(@Param("fillYear")Integer fillYear, @Param("fillMonth")Integer fillMonth,  @Param("fillType")String fillType, @Param("projectId")String projectId);

    /**
     * Same as queryLatest, without the project id.
     */
    List<BizScoringProjectBrand> queryLatestNo1(@Param("fillYear")Integer fillYear, @Param("fillMonth")Integer fillMonth,  @Param("fillType")String fillType);

    /**
     * 根据项目信息和填报年份获取图表所需数据
     *
     * @param projectId
     * @param fillYear
     * @return
     */
    List<BrandLineChartVO> brandLineChart(@Param("projectId") String projectId, @Param("fillYear") Integer fillYear, @Param("fillMonth") Integer fillMonth);

    /**
     * Takes the same project id, year and month as brandLineChart and returns the same
     * BrandLineChartVO type.
     */
    List<BrandLineChartVO> queryBrandForProject(@Param("projectId") String projectId, @Param("fillYear") Integer fillYear, @Param("fillMonth") Integer fillMonth);
}
