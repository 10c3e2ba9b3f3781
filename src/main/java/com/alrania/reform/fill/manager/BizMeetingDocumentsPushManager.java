/*
 * Service contract for push records: insert and status update report a boolean, while updateInfo
 * returns nothing.
 */
package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.fill.model.BizMeetingDocumentsConsidered;
import com.alrania.reform.fill.model.BizMeetingDocumentsPush;

/**
 * <p>
 * 会议审议件台账 服务类
 * </p>
 *
 */
public interface BizMeetingDocumentsPushManager extends BaseManager<BizMeetingDocumentsPush> {

    /**
     * Takes a BizMeetingDocumentsConsidered, not this manager's push entity, as the source of the
     * status change.
     */
    boolean updateByStatus(BizMeetingDocumentsConsidered bizMeetingDocumentsConsidered);

    boolean insertInfo(BizMeetingDocumentsPush bizMeetingDocumentsPush);

    void updateInfo(BizMeetingDocumentsPush bizMeetingDocumentsPush);
}
