package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizMeetingEvent;

/**
 * <p>
 * 会议 服务类
 * </p>
 *
 */
public interface BizMeetingEventManager extends BaseManager<BizMeetingEvent> {

    PageList<BizMeetingEvent> queryByPage(QueryFilter<BizMeetingEvent> queryFilter);

    void saveOrUpdateEntity(BizMeetingEvent bizMeetingEvent);

    boolean modifySendStatus(String ids, String status);

    /**
     * Needs a unit id (optional) next to the id; detailedById on the push and detail managers takes only the id.
     */
    BizMeetingEvent detailedById(String id, String unitId);

    /**
     * The existence check needs both meetingName and id.
     */
    boolean isExists(String id, String meetingName);
}
