package com.alrania.reform.fill.manager;

import com.alrania.reform.fill.model.BizReformRiskInvolvedDistricts;
import com.baomidou.mybatisplus.extension.service.IService;

/**
 * <p>
 * 涉及区县 服务类
 * </p>
 *
 */
public interface BizReformRiskInvolvedDistrictsManager extends IService<BizReformRiskInvolvedDistricts> {

}
