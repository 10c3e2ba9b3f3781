package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizMeetingNoticeUnit;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 领导小组第四十次会议通知单位 Mapper 接口
 * </p>
 *
 */
public interface BizMeetingNoticeUnitDao extends BaseMapper<BizMeetingNoticeUnit> {

}
