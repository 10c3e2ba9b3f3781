package com.alrania.reform.fill.manager.impl;

import com.alrania.reform.fill.dao.BizReformRiskInvolvedDistrictsDao;
import com.alrania.reform.fill.manager.BizReformRiskInvolvedDistrictsManager;
import com.alrania.reform.fill.model.BizReformRiskInvolvedDistricts;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 风险涉及
 *
 */
@Service
public class BizReformRiskInvolvedDistrictsManagerImpl extends ServiceImpl<BizReformRiskInvolvedDistrictsDao, BizReformRiskInvolvedDistricts> implements BizReformRiskInvolvedDistrictsManager {

}
