/*
 * Maintains meeting-approved documents along with their responsible and cooperating units and the
 * push records filed against them. Writes save the document first and then replace its unit rows.
 * Deletes remove unit rows before the documents. Detail reads attach the units and the non-deleted
 * push records with their files. The audit list first passes its filter through
 * BizMeetingSupport.unitView, and export runs a custom mapper query over every matching row.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.fill.dao.BizMeetingDocumentsConsideredDao;
import com.alrania.reform.fill.manager.BizMeetingCooperativeUnitManager;
import com.alrania.reform.fill.manager.BizMeetingDocumentsConsideredManager;
import com.alrania.reform.fill.manager.BizMeetingDocumentsPushManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizMeetingCooperativeUnit;
import com.alrania.reform.fill.model.BizMeetingDocumentsConsidered;
import com.alrania.reform.fill.model.BizMeetingDocumentsPush;
import com.alrania.reform.utils.ExcelExportUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 审议通过文件管理 服务实现类
 * </p>
 *
 */
@Service
public class BizMeetingDocumentsConsideredManagerImpl extends BaseManagerImpl<BizMeetingDocumentsConsideredDao, BizMeetingDocumentsConsidered> implements BizMeetingDocumentsConsideredManager {

    @Resource
    private BizMeetingCooperativeUnitManager bizMeetingCooperativeUnitManager;
    @Resource
    private BizMeetingDocumentsPushManager bizMeetingDocumentsPushManager;
    @Resource
    private UniversalWayManager universalWayManager;

    @Override
    public PageList<BizMeetingDocumentsConsidered> queryPush(QueryFilter<BizMeetingDocumentsConsidered> queryFilter) {
        // The base filter query runs with no extra conditions added.
        return super.query(queryFilter);
    }

    @Override
    public PageList<BizMeetingDocumentsConsidered> queryAudit(QueryFilter<BizMeetingDocumentsConsidered> queryFilter, Boolean isAffirm) {
        IPage<BizMeetingDocumentsConsidered> iPage = baseMapper.queryAudit(convert2IPage(queryFilter.getPageBean()), unitView(queryFilter, isAffirm));
        return new PageList<>(iPage);
    }


    private QueryWrapper<BizMeetingDocumentsConsidered> unitView(QueryFilter<BizMeetingDocumentsConsidered> queryFilter, Boolean isAffirm) {
        // A null isAffirm counts as false. This runs before convert2Wrapper so whatever it adds to
        // the filter ends up in the wrapper, with "d" passed as the table alias.
        BizMeetingSupport.unitView(queryFilter, Boolean.TRUE.equals(isAffirm), "d");
        return convert2Wrapper(queryFilter, currentModelClass());
    }

    @Transactional
    @Override
    public Boolean removeById(String ids) {
        // ids is comma separated, for example "a,b" becomes [a, b]. Unit rows for all of them are
        // removed before the documents, in one transaction.
        List<String> list = Arrays.asList(ids.split(","));
        bizMeetingCooperativeUnitManager.remove(new QueryWrapper<BizMeetingCooperativeUnit>().in("MEETING_ID_", list));
        return super.removeByIds(list);
    }

    @Transactional
    @Override
    public Boolean insertInfo(BizMeetingDocumentsConsidered bizMeetingDocumentsConsidered) {
        // A missing send status is stored as 0.
        if (bizMeetingDocumentsConsidered.getSendStatus() == null) {
            bizMeetingDocumentsConsidered.setSendStatus(0);
        }
        boolean result = super.save(bizMeetingDocumentsConsidered);
        // Units are saved after the document so they can take its id.
        saveInvs(bizMeetingDocumentsConsidered);
        return result;
    }

    @Transactional
    @Override
    public void updateInfo(BizMeetingDocumentsConsidered bizMeetingDocumentsConsidered) {
        super.updateById(bizMeetingDocumentsConsidered);
        saveInvs(bizMeetingDocumentsConsidered);
    }

    /**
     * 责任单位、协同单位：先清除原来的，然后重新保存
     */
    private void saveInvs(BizMeetingDocumentsConsidered bizMeetingDocumentsConsidered) {
        // A null list leaves the existing unit rows untouched. An empty list still clears every
        // existing unit row for the document.
        List<BizMeetingCooperativeUnit> invs = bizMeetingDocumentsConsidered.getInvs();
        if (invs == null) {
            return;
        }
        bizMeetingCooperativeUnitManager.remove(new QueryWrapper<BizMeetingCooperativeUnit>().eq("MEETING_ID_", bizMeetingDocumentsConsidered.getId()));
        for (BizMeetingCooperativeUnit unit : invs) {
            // Each unit's meeting id is overwritten, so it is tied to this document whatever id it
            // arrived with.
            unit.setMeetingId(bizMeetingDocumentsConsidered.getId());
        }
        bizMeetingCooperativeUnitManager.saveOrUpdateBatch(invs);
    }

    @Transactional
    @Override
    public void updateByStatus(BizMeetingDocumentsConsidered bizMeetingDocumentsConsidered) {
        // Only the id and send status are copied into a fresh entity, so no other field from the
        // request reaches the update.
        BizMeetingDocumentsConsidered entity = new BizMeetingDocumentsConsidered();
        entity.setId(bizMeetingDocumentsConsidered.getId());
        entity.setSendStatus(bizMeetingDocumentsConsidered.getSendStatus());
        super.updateById(entity);
    }

    @Override
    public List<BizMeetingDocumentsPush> findByHis(String meetingId, String unitId) {
        // History of one unit's push records on one meeting.
        return pushs(new QueryWrapper<BizMeetingDocumentsPush>().eq("MEETING_ID_", meetingId).eq("UNIT_ID_", unitId));
    }

    @Override
    public BizMeetingDocumentsConsidered findByModel(String id) {
        BizMeetingDocumentsConsidered entity = super.getById(id);
        if (entity != null) {
            // Units are ordered by MAIIN_TYPE_ and then ID_.
            entity.setInvs(bizMeetingCooperativeUnitManager.list(new QueryWrapper<BizMeetingCooperativeUnit>().eq("MEETING_ID_", id).orderByAsc("MAIIN_TYPE_", "ID_")));
            entity.setPushs(pushs(new QueryWrapper<BizMeetingDocumentsPush>().eq("MEETING_ID_", id)));
        }
        return entity;
    }

    /**
     * 未删除的对接记录，最新的在前，带附件
     */
    private List<BizMeetingDocumentsPush> pushs(QueryWrapper<BizMeetingDocumentsPush> wrapper) {
        // Adds the not-deleted condition and the ordering to the caller's wrapper, newest
        // CREATE_TIME_ first with ID_ as tie-break. Each push costs one extra file query.
        List<BizMeetingDocumentsPush> list = bizMeetingDocumentsPushManager.list(wrapper.eq("IS_DELE_", "0").orderByDesc("CREATE_TIME_", "ID_"));
        for (BizMeetingDocumentsPush push : list) {
            push.setFiles(universalWayManager.queryFiles(push.getId()));
        }
        return list;
    }

    @Override
    public void exportExcel(HttpServletResponse response, QueryFilter<BizMeetingDocumentsConsidered> queryFilter) throws Exception {
        // Changes the caller's filter by adding a condition on the d alias that keeps only
        // non-deleted documents.
        queryFilter.addFilter("d.IS_DELE_", "0", QueryOP.EQUAL);
        // In MyBatis-Plus a page size of -1 turns off the row limit, so every matching row is
        // exported.
        List<BizMeetingDocumentsConsidered> rows = baseMapper.exportExcel(new Page<>(1, -1), convert2Wrapper(queryFilter, currentModelClass())).getRecords();
        // LinkedHashMap keeps the columns in the order they are put below.
        Map<String, String> exportMaps = new LinkedHashMap<>();
        exportMaps.put("fileName", "文件名称");
        exportMaps.put("meetingName", "会议名称");
        exportMaps.put("reviewTime", "审议时间");
        exportMaps.put("feedbackTimeLimit", "反馈时限");
        exportMaps.put("unitName", "责任单位");
        exportMaps.put("abutmentDetailed", "对接详情");
        exportMaps.put("thisTime", "本次更新时间");
        ExcelExportUtil.export(response, "审议通过文件列表", exportMaps, rows);
    }
}
