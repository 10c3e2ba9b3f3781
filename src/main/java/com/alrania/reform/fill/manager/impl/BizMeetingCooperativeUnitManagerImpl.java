package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.fill.dao.BizMeetingCooperativeUnitDao;
import com.alrania.reform.fill.manager.BizMeetingCooperativeUnitManager;
import com.alrania.reform.fill.model.BizMeetingCooperativeUnit;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 会议责任单位、协同单位 服务实现类
 * </p>
 *
 */
@Service
public class BizMeetingCooperativeUnitManagerImpl extends BaseManagerImpl<BizMeetingCooperativeUnitDao, BizMeetingCooperativeUnit> implements BizMeetingCooperativeUnitManager {

}
