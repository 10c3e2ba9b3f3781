package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizMeetingDocumentsConsidered;
import com.alrania.reform.fill.model.BizMeetingDocumentsPush;

import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * 会议审议件台账 服务类
 * </p>
 *
 */
public interface BizMeetingDocumentsConsideredManager extends BaseManager<BizMeetingDocumentsConsidered> {

    PageList<BizMeetingDocumentsConsidered> queryPush(QueryFilter<BizMeetingDocumentsConsidered> queryFilter);

    /**
     * The isAffirm flag travels with the filter; both cases return the same entity page.
     */
    PageList<BizMeetingDocumentsConsidered> queryAudit(QueryFilter<BizMeetingDocumentsConsidered> queryFilter, Boolean isAffirm);

    /**
     * Returns a boxed Boolean, so check it for null before unboxing.
     */
    Boolean removeById(String ids);

    Boolean insertInfo(BizMeetingDocumentsConsidered bizMeetingDocumentsConsidered);

    void updateInfo(BizMeetingDocumentsConsidered bizMeetingDocumentsConsidered);

    void updateByStatus(BizMeetingDocumentsConsidered bizMeetingDocumentsConsidered);

    /**
     * History is looked up by meetingId and unitId together and holds push records.
     */
    List<BizMeetingDocumentsPush> findByHis(String meetingId, String unitId);

    BizMeetingDocumentsConsidered findByModel(String id);

    /**
     * Writes the export straight to the servlet response and may throw any Exception.
     */
    void exportExcel(HttpServletResponse response, QueryFilter<BizMeetingDocumentsConsidered> queryFilter) throws Exception;
}
