package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.fill.dao.BizPilotAdvanceCityResultDao;
import com.alrania.reform.fill.manager.BizPilotAdvanceCityResultManager;
import com.alrania.reform.fill.model.BizPilotAdvanceCityResult;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 试点推进成效 服务实现类
 * </p>
 *
 */
@Service
public class BizPilotAdvanceCityResultManagerImpl extends BaseManagerImpl<BizPilotAdvanceCityResultDao, BizPilotAdvanceCityResult> implements BizPilotAdvanceCityResultManager {

}
