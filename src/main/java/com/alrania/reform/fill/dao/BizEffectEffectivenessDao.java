package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizEffectEffectiveness;
import com.alrania.reform.statistics.vo.BrandCalVo;
import com.alrania.reform.statistics.vo.CountyCityPromotionVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 办件成效表 Mapper 接口
 * </p>
 *
 */
public interface BizEffectEffectivenessDao extends BaseMapper<BizEffectEffectiveness> {

    /**
     * 所有区县办件成效
     * @return List
     */
    List<BrandCalVo> countEffectiveForOrg();

    /**
     * 按年查询区县市推进情况
     * @return List
     */
    List<CountyCityPromotionVo> cityPromotionRank(@Param("year") String year);

    /**
     * 查询区县市推进明细
     * @param page 分页参数
     * @param wrapper 参数
     * @return IPage
     */
    IPage<BizEffectEffectiveness> cityPromotionDetail(IPage<BizEffectEffectiveness> page,@Param(Constants.WRAPPER) Wrapper<BizEffectEffectiveness> wrapper);

    /**
     * 区县品牌成效明细
     * @param unitCode 区县编码
     * @param year 年
     * @param quarter 季度
     * @param wrapper 参数
     * @return List
     */
    List<BizEffectEffectiveness> brandDetails(@Param("unitCode") String unitCode, @Param("year") int year, @Param("quarter") Integer quarter, @Param(Constants.WRAPPER) Wrapper<BizEffectEffectiveness> wrapper);
}
