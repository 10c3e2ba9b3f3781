package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizMeetingNoticeUnitUser;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 参会人员 Mapper 接口
 * </p>
 *
 */
public interface BizMeetingNoticeUnitUserDao extends BaseMapper<BizMeetingNoticeUnitUser> {

}
