package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.fill.dao.BizMeetingEventDetailsUnitDao;
import com.alrania.reform.fill.manager.BizMeetingEventDetailsUnitManager;
import com.alrania.reform.fill.model.BizMeetingEventDetailsUnit;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 会议交办详情单位 服务实现类
 * </p>
 *
 */
@Service
public class BizMeetingEventDetailsUnitManagerImpl extends BaseManagerImpl<BizMeetingEventDetailsUnitDao, BizMeetingEventDetailsUnit> implements BizMeetingEventDetailsUnitManager {

}
