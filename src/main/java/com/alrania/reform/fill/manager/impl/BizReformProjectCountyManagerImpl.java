package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.fill.dao.BizReformProjectCountyDao;
import com.alrania.reform.fill.manager.BizReformProjectCountyManager;
import com.alrania.reform.fill.model.BizReformProjectCounty;

import org.springframework.stereotype.Service;

/**
 * 改革需求所属市州
 *
 */
@Service
public class BizReformProjectCountyManagerImpl extends BaseManagerImpl<BizReformProjectCountyDao, BizReformProjectCounty> implements BizReformProjectCountyManager {

}
