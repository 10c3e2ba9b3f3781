package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizMeetingEventDetails;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 闭会期间一件事详情 Mapper 接口
 * </p>
 *
 */
public interface BizMeetingEventDetailsDao extends BaseMapper<BizMeetingEventDetails> {

    /**
     * A paged detail query; every filter comes through the wrapper bound under the MyBatis-Plus
     * wrapper key.
     */
    IPage<BizMeetingEventDetails> queryByPage(IPage<BizMeetingEventDetails> page, @Param(Constants.WRAPPER)Wrapper<BizMeetingEventDetails> wrapper);

    /**
     * The export has its own statement with the same parameters; in the mapper XML both statements
     * include the same SQL fragment, so edits to that fragment carry over to queryByPage.
     */
    IPage<BizMeetingEventDetails> exportExcel(IPage<BizMeetingEventDetails> page, @Param(Constants.WRAPPER)Wrapper<BizMeetingEventDetails> wrapper);
}
