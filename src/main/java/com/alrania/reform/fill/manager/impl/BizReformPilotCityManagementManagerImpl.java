/*
 * Manages city-level reform pilots with their progress records, results and attachments.
 * saveOrUpdateInfo stores a pilot and, when a record is attached, upserts it, replaces its results
 * and logs the record's status change. deleteInfo removes files first, then results, records and
 * pilots. Status audits update a record and log it with the reviewer's comments on each call.
 * Listing limits non-admins to pilots their organisation created or, on group pages, to pilots of
 * the special groups their organisation belongs to; export writes every matching row to Excel.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.StringUtil;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.fill.dao.BizReformPilotCityManagementDao;
import com.alrania.reform.fill.dao.BizSpecialGroupDao;
import com.alrania.reform.fill.dao.BizSpecialGroupOrgDao;
import com.alrania.reform.fill.manager.BizPilotAdvanceCityRecordManager;
import com.alrania.reform.fill.manager.BizPilotAdvanceCityResultManager;
import com.alrania.reform.fill.manager.BizReformPilotCityManagementManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizPilotAdvanceCityRecord;
import com.alrania.reform.fill.model.BizPilotAdvanceCityResult;
import com.alrania.reform.fill.model.BizReformPilotCityManagement;
import com.alrania.reform.fill.model.BizSpecialGroup;
import com.alrania.reform.fill.model.BizSpecialGroupOrg;
import com.alrania.reform.utils.ExcelExportUtil;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * 试点改革城市管理表 服务实现类
 * </p>
 *
 */
@Service
public class BizReformPilotCityManagementManagerImpl extends BaseManagerImpl<BizReformPilotCityManagementDao, BizReformPilotCityManagement> implements BizReformPilotCityManagementManager {

    /**
     * 市级试点推进记录审核状态的操作说明，下标为状态值
     */
    private static final String[] STATUS_TEXTS = {"推进信息录入", null, null, null, null, "主管部门分发", "提交待审核", "区县驳回",
            "区县通过", "主管部门驳回", "主管部门通过", "改革办驳回", "改革办通过"};

    @Resource
    private BizPilotAdvanceCityRecordManager bizPilotAdvanceCityRecordManager;
    @Resource
    private BizPilotAdvanceCityResultManager bizPilotAdvanceCityResultManager;
    @Resource
    private BizSpecialGroupDao bizSpecialGroupDao;
    @Resource
    private BizSpecialGroupOrgDao bizSpecialGroupOrgDao;
    @Resource
    private UniversalWayManager universalWayManager;
    @Resource
    private AchieveStatusLogManager achieveStatusLogManager;

    /**
     * 保存试点及附件；带推进记录时一并保存推进记录、成果（整体替换）和附件，推进记录状态变化时记录日志
     */
    @Transactional
    @Override
    public boolean saveOrUpdateInfo(BizReformPilotCityManagement bizReformPilotCityManagement) {
        // saveOrUpdate assigns the pilot id on insert, and the attachments and the record below
        // need that id.
        boolean res = saveOrUpdate(bizReformPilotCityManagement);
        universalWayManager.attachFiles(bizReformPilotCityManagement.getFiles(), bizReformPilotCityManagement.getId());
        BizPilotAdvanceCityRecord record = bizReformPilotCityManagement.getRecord();
        if (record == null) {
            return res;
        }
        // Loaded before the upsert so the later comparison sees the previous status; a record
        // without an id has no old copy.
        BizPilotAdvanceCityRecord old = record.getId() == null ? null : bizPilotAdvanceCityRecordManager.getById(record.getId());
        record.setPilotId(bizReformPilotCityManagement.getId());
        if (record.getStatus() == null) {
            // A record sent without a status starts at 0, the first STATUS_TEXTS entry.
            record.setStatus(0);
        }
        bizPilotAdvanceCityRecordManager.saveOrUpdate(record);
        universalWayManager.attachFiles(record.getFiles(), record.getId());
        // A null result list keeps the existing results; an empty list deletes them all and
        // inserts none.
        if (record.getResults() != null) {
            bizPilotAdvanceCityResultManager.remove(new QueryWrapper<BizPilotAdvanceCityResult>().eq("RECORD_ID_", record.getId()));
            for (BizPilotAdvanceCityResult result : record.getResults()) {
                // Clearing the id makes every result a fresh insert, since the old rows were just
                // deleted.
                result.setId(null);
                result.setPilotId(record.getPilotId());
                result.setRecordId(record.getId());
                if (result.getResultDate() != null) {
                    // Year, quarter and month come from splitDate's map; a result without a date
                    // keeps those fields as sent.
                    Map<String, Integer> date = universalWayManager.splitDate(result.getResultDate());
                    result.setResultYear(date.get("year"));
                    result.setResultQuarter(date.get("quarter"));
                    result.setResultMonth(date.get("month"));
                }
                bizPilotAdvanceCityResultManager.save(result);
                universalWayManager.attachFiles(result.getFiles(), result.getId());
            }
        }
        // A new record always gets a log entry, an existing one only when its status changed;
        // getStatus cannot be null here because of the default set above.
        if (old == null || !record.getStatus().equals(old.getStatus())) {
            setApprovalLog(record, bizReformPilotCityManagement.getPilotProjectName(), null, null);
        }
        return res;
    }

    /**
     * true 表示没有其他试点（id 以外）使用该文号
     */
    @Override
    public boolean isDocNoUnused(String id, String docNo) {
        // Example: editing pilot A that holds doc no X returns true, because ID_ A is excluded. On
        // create the id is empty, the exclusion is skipped, and any pilot holding X makes the
        // result false.
        return count(new QueryWrapper<BizReformPilotCityManagement>().eq("DOC_NO_", docNo).ne(StringUtil.isNotEmpty(id), "ID_", id)) == 0;
    }

    /**
     * 删除试点及其推进记录、成果和附件，多个id用,隔开
     */
    @Transactional
    @Override
    public void deleteInfo(String ids) {
        // Assert.notNull throws IllegalArgumentException with this message when ids is null.
        Assert.notNull(ids, "需要删除的id不能为空");
        // Example: "a,b" yields the two pilot ids a and b.
        List<String> idList = Arrays.asList(ids.split(","));
        List<String> bizIds = new ArrayList<>(idList);
        // bizIds gathers pilot, record and result ids so the attachments of all three levels are
        // found.
        bizPilotAdvanceCityRecordManager.list(new QueryWrapper<BizPilotAdvanceCityRecord>().in("PILOT_ID_", idList)).forEach(record -> bizIds.add(record.getId()));
        bizPilotAdvanceCityResultManager.list(new QueryWrapper<BizPilotAdvanceCityResult>().in("PILOT_ID_", idList)).forEach(result -> bizIds.add(result.getId()));
        // Files are deleted by owner id before any row goes; results, then records, then pilots
        // are removed, so child rows go before parents.
        bizIds.forEach(universalWayManager::deleteFiles);
        bizPilotAdvanceCityResultManager.remove(new QueryWrapper<BizPilotAdvanceCityResult>().in("PILOT_ID_", idList));
        bizPilotAdvanceCityRecordManager.remove(new QueryWrapper<BizPilotAdvanceCityRecord>().in("PILOT_ID_", idList));
        removeByIds(idList);
    }

    @Transactional
    @Override
    public boolean updateByStatus(BizPilotAdvanceCityRecord bizPilotAdvanceCityRecord) {
        // Writes the fields sent on the record, then re-reads the row for its pilot id and stored
        // status.
        boolean res = bizPilotAdvanceCityRecordManager.updateById(bizPilotAdvanceCityRecord);
        BizPilotAdvanceCityRecord record = bizPilotAdvanceCityRecordManager.getById(bizPilotAdvanceCityRecord.getId());
        // Logs on every call, whether or not the status changed, using the comments and result
        // from the request.
        setApprovalLog(record, getById(record.getPilotId()).getPilotProjectName(), bizPilotAdvanceCityRecord.getApprovalComments(),
                bizPilotAdvanceCityRecord.getApprovalResults());
        return res;
    }

    /**
     * audit 为 false 且非管理员时只看本单位填报的试点
     */
    @Override
    public PageList<BizReformPilotCityManagement> queryPage(QueryFilter<BizReformPilotCityManagement> queryFilter, boolean audit) {
        // Audit views skip the creator filter, so they see every pilot the other conditions allow.
        if (!audit && !ContextUtil.getCurrentUser().isAdmin()) {
            queryFilter.addFilter("m.CREATE_ORG_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        }
        return new PageList<>(baseMapper.queryPageInfo(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 非管理员只看本单位所在专项小组的试点
     */
    @Override
    public PageList<BizReformPilotCityManagement> queryGroupPage(QueryFilter<BizReformPilotCityManagement> queryFilter) {
        if (!ContextUtil.getCurrentUser().isAdmin()) {
            // Group membership is looked up by the caller's organisation id and then mapped to
            // group names, because pilots are filtered on GROUP_NAME_.
            List<String> groupIds = bizSpecialGroupOrgDao.selectList(new QueryWrapper<BizSpecialGroupOrg>().eq("UNIT_ID_", ContextUtil.getCurrentOrgId()))
                    .stream().map(BizSpecialGroupOrg::getGroupId).collect(Collectors.toList());
            // Skips the batch select when there are no group ids.
            List<String> groupNames = groupIds.isEmpty() ? List.of() : bizSpecialGroupDao.selectBatchIds(groupIds).stream()
                    .map(BizSpecialGroup::getGroupName).collect(Collectors.toList());
            if (groupNames.isEmpty()) {
                // With no groups, returns a PageList of the requested page holding no rows,
                // without querying pilots.
                return new PageList<>(convert2IPage(queryFilter.getPageBean()));
            }
            queryFilter.addFilter("m.GROUP_NAME_", groupNames, QueryOP.IN);
        }
        // Passes audit as true so no creator filter is added on top of the group filter; admins
        // reach this line with neither filter.
        return queryPage(queryFilter, true);
    }

    @Override
    public void pilotExport(HttpServletResponse response, QueryFilter<BizReformPilotCityManagement> queryFilter) throws Exception {
        // A page size of -1 lifts the MyBatis-Plus limit, so every row matching the filter is
        // exported.
        List<BizReformPilotCityManagement> rows = baseMapper.queryPageExcel(new Page<>(1, -1), convert2Wrapper(queryFilter, currentModelClass())).getRecords();
        // LinkedHashMap keeps the field-to-header pairs in the order they are put; keys are row
        // field names and values are sheet headers.
        Map<String, String> exportMaps = new LinkedHashMap<>();
        exportMaps.put("pilotProjectName", "试点项目名称");
        exportMaps.put("docNo", "试点文件文号");
        exportMaps.put("leadUnitName", "市级牵头部门");
        exportMaps.put("unitName", "责任单位");
        exportMaps.put("groupName", "专项小组");
        exportMaps.put("startTime", "开始时间");
        exportMaps.put("acceptanceTime", "验收时间");
        exportMaps.put("propulsiveDetails", "推进详情");
        exportMaps.put("existingProblems", "存在问题");
        exportMaps.put("workPlan", "下一步工作计划");
        exportMaps.put("resultName", "成果名称");
        exportMaps.put("resultDate", "成果形成日期");
        exportMaps.put("solveProblem", "解决问题");
        exportMaps.put("actualEffect", "运转实效");
        ExcelExportUtil.export(response, "改革试点列表", exportMaps, rows);
    }

    private void setApprovalLog(BizPilotAdvanceCityRecord record, String title, String approvalComments, Integer approvalResults) {
        // Logged under type "5" and this table; the final 12 equals the last index of
        // STATUS_TEXTS. saveOrUpdateInfo passes null comments and results here.
        achieveStatusLogManager.createAchieveStatusLogAndAuditResult(ReformReviewLog.of("5", "BIZ_PILOT_ADVANCE_CITY_RECORD", record.getId(), title,
                STATUS_TEXTS, record.getStatus(), approvalComments, approvalResults, 12));
    }
}
