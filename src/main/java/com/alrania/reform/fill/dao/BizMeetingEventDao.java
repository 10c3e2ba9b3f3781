/*
 * Maps BizMeetingEvent rows through MyBatis-Plus, adding to the inherited BaseMapper CRUD methods
 * one paged query driven by a condition wrapper.
 */
package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizMeetingEvent;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 闭会期间一件事 Mapper 接口
 * </p>
 *
 */
public interface BizMeetingEventDao extends BaseMapper<BizMeetingEvent> {

    /**
     * The wrapper is bound under the name Constants.WRAPPER so the statement's SQL can splice in
     * its conditions, while the page argument carries the page number and size.
     */
    IPage<BizMeetingEvent> queryByPage(IPage<BizMeetingEvent> page,@Param(Constants.WRAPPER) Wrapper<BizMeetingEvent> wrapper);
}
