package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.fill.dao.BizMeetingNoticeDao;
import com.alrania.reform.fill.manager.BizMeetingNoticeManager;
import com.alrania.reform.fill.model.BizMeetingNotice;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 会议通知 服务实现类
 * </p>
 *
 */
@Service
public class BizMeetingNoticeManagerImpl extends BaseManagerImpl<BizMeetingNoticeDao, BizMeetingNotice> implements BizMeetingNoticeManager {

}
