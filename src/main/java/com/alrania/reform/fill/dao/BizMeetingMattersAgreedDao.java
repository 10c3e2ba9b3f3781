package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizMeetingMattersAgreed;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 闭会前议定事项 Mapper 接口
 * </p>
 *
 */
public interface BizMeetingMattersAgreedDao extends BaseMapper<BizMeetingMattersAgreed> {

}
