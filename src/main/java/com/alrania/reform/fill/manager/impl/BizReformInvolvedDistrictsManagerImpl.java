package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.fill.dao.BizReformInvolvedDistrictsDao;
import com.alrania.reform.fill.manager.BizReformInvolvedDistrictsManager;
import com.alrania.reform.fill.model.BizReformInvolvedDistricts;

import org.springframework.stereotype.Service;

/**
 * 改革需求涉及
 *
 */
@Service
public class BizReformInvolvedDistrictsManagerImpl extends BaseManagerImpl<BizReformInvolvedDistrictsDao, BizReformInvolvedDistricts> implements BizReformInvolvedDistrictsManager {

}
