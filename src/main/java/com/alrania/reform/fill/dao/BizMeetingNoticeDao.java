package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizMeetingNotice;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 改革领导小组第四十次会议通知 Mapper 接口
 * </p>
 *
 */
public interface BizMeetingNoticeDao extends BaseMapper<BizMeetingNotice> {

}
