/*
 * Records progress feedback on agreed meeting items, along with its review steps.
 * saveOrUpdateEntity fills defaults for new feedback from the current organization and the related
 * item, and derives year, quarter, month and week from the feedback date. It then saves the row
 * and its files and writes a review log entry whenever the status changes. The read methods join
 * each feedback with its meeting's fields and files. modifyStatus and examineAndVerify are further
 * entry points into the same review log.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.Direction;
import com.alrania.base.query.FieldSort;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.fill.dao.BizMeetingEventDao;
import com.alrania.reform.fill.dao.BizMeetingEventDetailsDao;
import com.alrania.reform.fill.dao.BizMeetingEventPushDao;
import com.alrania.reform.fill.manager.BizMeetingEventPushManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizMeetingEvent;
import com.alrania.reform.fill.model.BizMeetingEventDetails;
import com.alrania.reform.fill.model.BizMeetingEventPush;
import com.alrania.uc.api.impl.util.ContextUtil;

import java.time.ZoneId;
import java.time.temporal.WeekFields;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 会议议定事项推进 服务实现类
 * </p>
 *
 */
@Service
public class BizMeetingEventPushManagerImpl extends BaseManagerImpl<BizMeetingEventPushDao, BizMeetingEventPush> implements BizMeetingEventPushManager {

    @Resource
    private BizMeetingEventDao bizMeetingEventDao;
    @Resource
    private BizMeetingEventDetailsDao bizMeetingEventDetailsDao;
    @Resource
    private UniversalWayManager universalWayManager;
    @Resource
    private AchieveStatusLogManager achieveStatusLogManager;

    @Transactional
    @Override
    public void saveOrUpdateList(List<BizMeetingEventPush> list) {
        // Each entry goes through saveOrUpdateEntity, so defaults, date fields and logging apply
        // to every item.
        for (BizMeetingEventPush push : list) {
            saveOrUpdateEntity(push);
        }
    }

    @Transactional
    @Override
    public void saveOrUpdateEntity(BizMeetingEventPush push) {
        // old is null both for new feedback and for an id that is not stored yet. Both cases take
        // the defaults below and are logged as a fresh status.
        BizMeetingEventPush old = push.getId() == null ? null : super.getById(push.getId());
        if (old == null) {
            // 新增：推进单位为当前单位，会议取所属交办事项的会议
            if (push.getUnitId() == null) {
                // The four unit fields are filled together, and only when no unit id was given.
                push.setUnitId(ContextUtil.getCurrentOrgId());
                push.setUnitName(ContextUtil.getCurrentOrgName());
                push.setUnitCode(ContextUtil.getCurrentOrgCode());
                push.setUnitGrade(ContextUtil.getCurrentOrgGrade());
            }
            if (push.getStatus() == null) {
                push.setStatus(0);
            }
            if (push.getFeedbackDate() == null) {
                push.setFeedbackDate(new Date());
            }
            if (push.getMeetingEventId() == null) {
                // A missing item leaves the meeting id null instead of failing.
                BizMeetingEventDetails details = bizMeetingEventDetailsDao.selectById(push.getDetailsId());
                push.setMeetingEventId(details == null ? null : details.getMeetingEventId());
            }
        }
        // This runs on every save that has a date, so an update that sends a new date also
        // refreshes the derived fields.
        if (push.getFeedbackDate() != null) {
            Map<String, Integer> date = universalWayManager.splitDate(push.getFeedbackDate());
            push.setFeedbackYear(date.get("year"));
            push.setFeedbackQuarter(date.get("quarter"));
            push.setFeedbackMonth(date.get("month"));
            // The week is the ISO week of the week-based year in the server's default time zone.
            // Days around the turn of the year can therefore get week 1 or week 52/53 of the
            // neighbouring year, which need not match the year from splitDate.
            push.setFeedbackWeek(push.getFeedbackDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                    .get(WeekFields.ISO.weekOfWeekBasedYear()));
        }
        // Saving first gives new feedback its id, which the file link and the log need.
        super.saveOrUpdate(push);
        universalWayManager.attachFiles(push.getFiles(), push.getId());
        // 审核状态有变化时记录审核步骤
        if (push.getStatus() != null && (old == null || !push.getStatus().equals(old.getStatus()))) {
            // If the update leaves out detailsId, the stored one is used so the log title can
            // still find the item.
            setApprovalLog(push.getId(), push.getDetailsId() == null && old != null ? old.getDetailsId() : push.getDetailsId(),
                    push.getStatus(), push.getApprovalResults(), push.getApprovalComments());
        }
    }

    @Override
    public PageList<BizMeetingEventPush> queryByPage(QueryFilter<BizMeetingEventPush> queryFilter) {
        PageList<BizMeetingEventPush> pageList = super.query(queryFilter);
        // setMeeting runs one meeting query for each row on the returned page.
        pageList.getRows().forEach(this::setMeeting);
        return pageList;
    }

    @Override
    public List<BizMeetingEventPush> queryHistory(QueryFilter<BizMeetingEventPush> queryFilter) {
        // 按反馈日期倒序，最近的在前
        queryFilter.getSorter().add(new FieldSort("FEEDBACK_DATE_", Direction.DESC));
        // Create time breaks ties between feedback with the same date. Both sorts are appended
        // after any sort the caller's filter already had, so the caller's sorts take precedence.
        queryFilter.getSorter().add(new FieldSort("CREATE_TIME_", Direction.DESC));
        List<BizMeetingEventPush> list = super.queryNoPage(queryFilter);
        for (BizMeetingEventPush push : list) {
            setMeeting(push);
            push.setFiles(universalWayManager.queryFiles(push.getId()));
        }
        return list;
    }

    @Override
    public BizMeetingEventPush detailedById(String id) {
        BizMeetingEventPush push = super.getById(id);
        if (push != null) {
            setMeeting(push);
            push.setFiles(universalWayManager.queryFiles(id));
        }
        return push;
    }

    /**
     * 会议类型、次别、名称、时间取自推进所属的会议
     */
    private void setMeeting(BizMeetingEventPush push) {
        // No meeting id, or an unknown one, leaves the meeting fields as they were.
        BizMeetingEvent event = push.getMeetingEventId() == null ? null : bizMeetingEventDao.selectById(push.getMeetingEventId());
        if (event != null) {
            push.setMeetingType(event.getMeetingType());
            push.setMeetingNum(event.getMeetingNum());
            push.setMeetingName(event.getMeetingName());
            push.setMeetingTime(event.getMeetingTime());
        }
    }

    @Transactional
    @Override
    public boolean modifyStatus(String id, String detailsId, Integer approvalResults, String status) {
        BizMeetingEventPush push = new BizMeetingEventPush();
        push.setId(id);
        // Only the status is set on the update entity. A non-numeric status throws.
        push.setStatus(Integer.valueOf(status));
        boolean result = super.updateById(push);
        // The log is written only when a row was actually updated, and it carries no comments.
        if (result) {
            setApprovalLog(id, detailsId, push.getStatus(), approvalResults, null);
        }
        return result;
    }

    @Transactional
    @Override
    public void examineAndVerify(BizMeetingEventPush bizMeetingEventPush) {
        // Delegates fully, so a review sent as a full entity gets the same defaults, date fields
        // and status-change log.
        saveOrUpdateEntity(bizMeetingEventPush);
    }

    /**
     * 审核步骤日志，标题为交办事项（detailsId）的重点工作
     */
    private void setApprovalLog(String id, String detailsId, Integer status, Integer approvalResults, String approvalComments) {
        // A null or unknown detailsId gives an empty title instead of an error.
        BizMeetingEventDetails details = detailsId == null ? null : bizMeetingEventDetailsDao.selectById(detailsId);
        // Status 3 is passed as the last status, so a log entry at status 3 marks the flow as
        // finished.
        achieveStatusLogManager.createAchieveStatusLogAndAuditResult(BizMeetingSupport.approvalLog(id, "BIZ_MEETING_EVENT_PUSH",
                details == null ? "" : details.getMeetingTask(), status, approvalResults, approvalComments, 3));
    }
}
