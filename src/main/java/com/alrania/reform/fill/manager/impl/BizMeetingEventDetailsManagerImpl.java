/*
 * Stores and reads the agreed items of a meeting. Each item has responsible units (type "1") and
 * cooperating units (type "2"), kept as rows in a separate unit table. Saving writes the item and
 * then rewrites its unit rows type by type. Reading by id adds the parent meeting's fields, splits
 * the unit rows back into the two lists and attaches the progress history from the push manager.
 * Paged listing and Excel export share one filter builder, which limits non-admin viewers to their
 * own unit's meetings with send status 1.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.fill.dao.BizMeetingEventDao;
import com.alrania.reform.fill.dao.BizMeetingEventDetailsDao;
import com.alrania.reform.fill.manager.BizMeetingEventDetailsManager;
import com.alrania.reform.fill.manager.BizMeetingEventDetailsUnitManager;
import com.alrania.reform.fill.manager.BizMeetingEventPushManager;
import com.alrania.reform.fill.model.BizMeetingEvent;
import com.alrania.reform.fill.model.BizMeetingEventDetails;
import com.alrania.reform.fill.model.BizMeetingEventDetailsUnit;
import com.alrania.reform.fill.model.BizMeetingEventPush;
import com.alrania.reform.utils.ExcelExportUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 会议议定事项详情 服务实现类
 * </p>
 *
 */
@Service
public class BizMeetingEventDetailsManagerImpl extends BaseManagerImpl<BizMeetingEventDetailsDao, BizMeetingEventDetails> implements BizMeetingEventDetailsManager {

    @Resource
    private BizMeetingEventDetailsUnitManager bizMeetingEventDetailsUnitManager;
    @Resource
    private BizMeetingEventPushManager bizMeetingEventPushManager;
    @Resource
    private BizMeetingEventDao bizMeetingEventDao;

    @Transactional
    @Override
    public void saveOrUpdateList(List<BizMeetingEventDetails> list) {
        // Every item goes through saveOrUpdateEntity inside one transaction, so a runtime
        // exception on any item rolls back the items already written.
        for (BizMeetingEventDetails details : list) {
            saveOrUpdateEntity(details);
        }
    }

    @Transactional
    @Override
    public void saveOrUpdateEntity(BizMeetingEventDetails details) {
        // 推进状态为后端字段，新增时为 1：未启动
        if (details.getId() == null) {
            details.setAbutmentStatus(1);
        }
        // The save must come first, because the id it assigns is needed for the reload below and
        // as the key of the unit rows.
        super.saveOrUpdate(details);
        // When an update leaves out the meeting id, the id is read back from the stored row so the
        // unit rows below still get the right event id.
        if (details.getMeetingEventId() == null) {
            details.setMeetingEventId(super.getById(details.getId()).getMeetingEventId());
        }
        // A null list leaves that unit type untouched, while an empty list removes every unit of
        // that type; see saveUnits.
        saveUnits(details, "1", details.getMainUnitList());
        saveUnits(details, "2", details.getBizMeetingEventDetailsUnitList());
    }

    /**
     * 单位类型 1：责任单位 2：配合单位；传入的单位集合替换原有的同类单位
     */
    private void saveUnits(BizMeetingEventDetails details, String unitType, List<BizMeetingEventDetailsUnit> units) {
        // Null means the caller sent no units of this type, so the existing rows stay.
        if (units == null) {
            return;
        }
        // Deleting before saving makes the list a full replacement: rows not in the new list are
        // gone once the batch runs.
        bizMeetingEventDetailsUnitManager.remove(new QueryWrapper<BizMeetingEventDetailsUnit>()
                .eq("EVENT_DETAILS_ID_", details.getId()).eq("UNIT_TYPE_", unitType));
        // Every unit is re-stamped with the owning item, meeting and type, so values the caller
        // sent for these three fields are ignored.
        for (BizMeetingEventDetailsUnit unit : units) {
            unit.setEventDetailsId(details.getId());
            unit.setEventId(details.getMeetingEventId());
            unit.setUnitType(unitType);
        }
        bizMeetingEventDetailsUnitManager.saveOrUpdateBatch(units);
    }

    @Override
    public PageList<BizMeetingEventDetails> queryByPage(QueryFilter<BizMeetingEventDetails> queryFilter, boolean isAffirm) {
        // The wrapper call also adds visibility filters to queryFilter itself; see wrapper.
        IPage<BizMeetingEventDetails> iPage = baseMapper.queryByPage(convert2IPage(queryFilter.getPageBean()), wrapper(queryFilter, isAffirm));
        return new PageList<>(iPage);
    }

    private QueryWrapper<BizMeetingEventDetails> wrapper(QueryFilter<BizMeetingEventDetails> queryFilter, boolean isAffirm) {
        // Adds unit, send-status and deletion filters to queryFilter with the meeting alias e, so
        // the mapper SQL must use the aliases e and u. Calling this twice on one filter object
        // adds the filters twice.
        BizMeetingSupport.unitView(queryFilter, isAffirm, "e");
        return convert2Wrapper(queryFilter, currentModelClass());
    }

    @Override
    public BizMeetingEventDetails detailedById(String id) {
        BizMeetingEventDetails details = super.getById(id);
        // An unknown id returns null instead of throwing.
        if (details == null) {
            return null;
        }
        BizMeetingEvent event = bizMeetingEventDao.selectById(details.getMeetingEventId());
        // A missing parent meeting leaves the meeting fields empty, but the item is still
        // returned.
        if (event != null) {
            details.setMeetingType(event.getMeetingType());
            details.setMeetingNum(event.getMeetingNum());
            details.setMeetingName(event.getMeetingName());
            details.setMeetingTime(event.getMeetingTime());
        }
        // One query loads both unit types ordered by ID_, and the two streams below keep that
        // order within each list. Units with any other type value end up in neither list.
        List<BizMeetingEventDetailsUnit> units = bizMeetingEventDetailsUnitManager.list(new QueryWrapper<BizMeetingEventDetailsUnit>()
                .eq("EVENT_DETAILS_ID_", id).orderByAsc("ID_"));
        details.setMainUnitList(units.stream().filter(unit -> "1".equals(unit.getUnitType())).collect(Collectors.toList()));
        details.setBizMeetingEventDetailsUnitList(units.stream().filter(unit -> "2".equals(unit.getUnitType())).collect(Collectors.toList()));
        // The history comes back newest feedback first, because queryHistory adds its own sort.
        QueryFilter<BizMeetingEventPush> pushFilter = new QueryFilter<>();
        pushFilter.addFilter("DETAILS_ID_", id, QueryOP.EQUAL);
        details.setBizMeetingEventPushList(bizMeetingEventPushManager.queryHistory(pushFilter));
        return details;
    }

    @Transactional
    @Override
    public boolean modifyStatus(String ids, String status) {
        boolean result = true;
        // ids is comma-separated. A non-numeric status throws NumberFormatException before the
        // first update.
        for (String id : ids.split(",")) {
            BizMeetingEventDetails details = new BizMeetingEventDetails();
            details.setId(id);
            details.setAbutmentStatus(Integer.valueOf(status));
            // &= does not short-circuit, so every id is updated even after one fails. The result
            // is true only if all updates succeed; for example, "a,b" with b unknown updates a and
            // returns false.
            result &= super.updateById(details);
        }
        return result;
    }

    @Override
    public void exportExcel(HttpServletResponse response, QueryFilter<BizMeetingEventDetails> queryFilter, Boolean isAffirm) throws Exception {
        // In MyBatis-Plus a page size of -1 returns all matching rows in one page. A null isAffirm
        // counts as false.
        List<BizMeetingEventDetails> rows = baseMapper.exportExcel(new Page<>(1, -1), wrapper(queryFilter, Boolean.TRUE.equals(isAffirm))).getRecords();
        // LinkedHashMap keeps insertion order, which sets the column order of the exported sheet.
        Map<String, String> exportMaps = new LinkedHashMap<>();
        exportMaps.put("meetingName", "会议名称");
        exportMaps.put("meetingTime", "会议时间");
        exportMaps.put("meetingTask", "重点工作/领导讲话");
        exportMaps.put("specificTask", "具体任务");
        exportMaps.put("unitName", "责任单位");
        exportMaps.put("feedbackTimeLimit", "反馈时限");
        exportMaps.put("measures", "已开展工作及成效");
        exportMaps.put("progress", "存在的问题及困难");
        exportMaps.put("thisTime", "本次更新时间");
        ExcelExportUtil.export(response, "会议交办事项列表", exportMaps, rows);
    }
}
