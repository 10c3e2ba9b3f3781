/*
 * Service contract for meeting item pushes. It offers single and list save-or-update, a paged
 * query and an unpaged history list over the same QueryFilter type, lookup by id, a status change
 * and examination of a pushed item.
 */
package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizMeetingEventPush;

import java.util.List;

/**
 * <p>
 * 会议事项推送 服务类
 * </p>
 *
 */
public interface BizMeetingEventPushManager extends BaseManager<BizMeetingEventPush> {

    void saveOrUpdateList(List<BizMeetingEventPush> list);

    void saveOrUpdateEntity(BizMeetingEventPush bizMeetingEventPush);

    PageList<BizMeetingEventPush> queryByPage(QueryFilter<BizMeetingEventPush> queryFilter);

    List<BizMeetingEventPush> queryHistory(QueryFilter<BizMeetingEventPush> queryFilter);

    BizMeetingEventPush detailedById(String id);

    /**
     * detailsId and approvalResults are passed with the status; approvalResults is a boxed Integer.
     */
    boolean modifyStatus(String id, String detailsId, Integer approvalResults, String status);

    /**
     * Takes the whole push entity and returns nothing, while modifyStatus reports a boolean.
     */
    void examineAndVerify(BizMeetingEventPush bizMeetingEventPush);

}
