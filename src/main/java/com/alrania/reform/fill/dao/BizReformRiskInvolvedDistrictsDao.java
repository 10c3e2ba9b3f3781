/*
 * Maps BizReformRiskInvolvedDistricts rows through MyBatis-Plus, adding one list query filtered by
 * year, quarter and a significance value.
 */
package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizReformRiskInvolvedDistricts;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 风险涉及区县 Mapper 接口
 * </p>
 *
 */
public interface BizReformRiskInvolvedDistrictsDao extends BaseMapper<BizReformRiskInvolvedDistricts> {

    List<BizReformRiskInvolvedDistricts> countRiskForOrg(@Param("riskYear") Integer riskYear, @Param("riskQuarter") Integer riskQuarter, @Param("significant") Integer significant);

}
