package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizMeetingEventDetails;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * 会议事项 服务类
 * </p>
 *
 */
public interface BizMeetingEventDetailsManager extends BaseManager<BizMeetingEventDetails> {

    /**
     * List counterpart of saveOrUpdateEntity.
     */
    void saveOrUpdateList(List<BizMeetingEventDetails> list);

    void saveOrUpdateEntity(BizMeetingEventDetails details);

    /**
     * exportExcel takes the same isAffirm flag, so paging and export should be called with
     * matching values.
     */
    PageList<BizMeetingEventDetails> queryByPage(QueryFilter<BizMeetingEventDetails> queryFilter, boolean isAffirm);

    BizMeetingEventDetails detailedById(String id);

    /**
     * Status is passed as a String here, not as an Integer.
     */
    boolean modifyStatus(String ids, String status);

    void exportExcel(HttpServletResponse response, QueryFilter<BizMeetingEventDetails> queryFilter, Boolean isAffirm) throws Exception;
}
