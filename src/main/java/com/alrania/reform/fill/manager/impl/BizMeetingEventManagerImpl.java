/*
 * Manages meetings. It lists undeleted meetings page by page, saves a meeting together with its
 * attached files and agreed items, switches the send status of several meetings, and loads one
 * meeting with all its items, optionally narrowed to one unit. Saving hands item persistence to
 * the details manager, so a meeting and its items are written in one transaction. Loading calls
 * the details manager once per item to get units and progress history.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.fill.dao.BizMeetingEventDao;
import com.alrania.reform.fill.manager.BizMeetingEventDetailsManager;
import com.alrania.reform.fill.manager.BizMeetingEventManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizMeetingEvent;
import com.alrania.reform.fill.model.BizMeetingEventDetails;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 会议议定事项 服务实现类
 * </p>
 *
 */
@Service
public class BizMeetingEventManagerImpl extends BaseManagerImpl<BizMeetingEventDao, BizMeetingEvent> implements BizMeetingEventManager {

    @Resource
    private BizMeetingEventDetailsManager bizMeetingEventDetailsManager;
    @Resource
    private UniversalWayManager universalWayManager;

    @Override
    public PageList<BizMeetingEvent> queryByPage(QueryFilter<BizMeetingEvent> queryFilter) {
        // Deleted meetings are always excluded; the filter is added to the caller's own filter
        // object.
        queryFilter.addFilter("IS_DELE_", "0", QueryOP.EQUAL);
        IPage<BizMeetingEvent> iPage = baseMapper.queryByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(iPage);
    }

    @Transactional
    @Override
    public void saveOrUpdateEntity(BizMeetingEvent bizMeetingEvent) {
        // 新建的会议默认未分发（0）
        if (!StringUtils.hasText(bizMeetingEvent.getId()) && bizMeetingEvent.getSendStatus() == null) {
            bizMeetingEvent.setSendStatus(0);
        }
        // Save before attaching files and items, because both use the id that the save assigns to
        // a new meeting.
        super.saveOrUpdate(bizMeetingEvent);
        universalWayManager.attachFiles(bizMeetingEvent.getFiles(), bizMeetingEvent.getId());
        // 会议的交办事项随会议一并保存
        List<BizMeetingEventDetails> detailsList = bizMeetingEvent.getBizMeetingEventDetailsList();
        // A null list leaves existing items alone. Stored items missing from the list are not
        // deleted here.
        if (detailsList != null) {
            for (BizMeetingEventDetails details : detailsList) {
                // Overwrites any meeting id the items already carried, tying them to this meeting.
                details.setMeetingEventId(bizMeetingEvent.getId());
            }
            bizMeetingEventDetailsManager.saveOrUpdateList(detailsList);
        }
    }

    @Transactional
    @Override
    public boolean modifySendStatus(String ids, String status) {
        boolean result = true;
        // Same pattern as the item status update: ids are comma-separated, every id is updated,
        // and the result is true only if all updates succeed.
        for (String id : ids.split(",")) {
            BizMeetingEvent event = new BizMeetingEvent();
            event.setId(id);
            event.setSendStatus(Integer.valueOf(status));
            // Only status 1 stamps the send time; for other statuses the update entity carries no
            // send time.
            if ("1".equals(status)) {
                event.setSendTime(LocalDateTime.now());
            }
            result &= super.updateById(event);
        }
        return result;
    }

    @Override
    public BizMeetingEvent detailedById(String id, String unitId) {
        BizMeetingEvent event = super.getById(id);
        if (event == null) {
            return null;
        }
        event.setFiles(universalWayManager.queryFiles(id));
        // 传入单位id时只保留该单位为责任或协同单位的交办事项
        List<BizMeetingEventDetails> detailsList = new ArrayList<>();
        // Each row is reloaded through detailedById, which costs several queries per item, so that
        // both unit lists are available for the unit check.
        for (BizMeetingEventDetails row : bizMeetingEventDetailsManager.list(new QueryWrapper<BizMeetingEventDetails>().eq("MEETING_EVENT_ID_", id).orderByAsc("ID_"))) {
            BizMeetingEventDetails details = bizMeetingEventDetailsManager.detailedById(row.getId());
            // With unitId null every item is kept. Otherwise an item stays if the unit is listed
            // as responsible or as cooperating; for example, a unit found only in the cooperating
            // list still keeps the item.
            if (unitId == null || Stream.concat(details.getMainUnitList().stream(), details.getBizMeetingEventDetailsUnitList().stream())
                    .anyMatch(unit -> unitId.equals(unit.getUnitId()))) {
                detailsList.add(details);
            }
        }
        event.setBizMeetingEventDetailsList(detailsList);
        return event;
    }

    /**
     * The record's own id is excluded only when id has text, so a new meeting with a blank id
     * counts every meeting of the same name. For example, saving meeting A under a name that only
     * A has returns false.
     */
    @Override
    public boolean isExists(String id, String meetingName) {
        // 存在同名（且不是本条）的会议时返回 true
        return super.count(new QueryWrapper<BizMeetingEvent>().eq("MEETING_NAME_", meetingName)
                .ne(StringUtils.hasText(id), "ID_", id)) > 0;
    }
}
