package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizMeetingDocumentsPush;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * <p>
 * 闭会前文件推送 Mapper 接口
 * </p>
 *
 */
public interface BizMeetingDocumentsPushDao extends BaseMapper<BizMeetingDocumentsPush> {

}
