/*
 * Manages district-level reform pilots: the pilot row, the districts it involves, the advance
 * records and results districts file, their attachments, and an approval log keyed by status.
 * Inserts and updates write the pilot, replace the involved districts when a list is sent and
 * rebind attachments, logging on creation and on each status change. Removal cascades from files
 * through results, records and districts to the pilot. Reads assemble a pilot or record with its
 * children and the comments logged for its current status, and the list queries differ in mapper
 * statement and in how they limit non-admins to their own unit.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.file.model.DefaultFile;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.approvalLog.model.AchieveStatusLog;
import com.alrania.reform.fill.dao.BizPilotAdvanceRecordDao;
import com.alrania.reform.fill.dao.BizPilotAdvanceResultDao;
import com.alrania.reform.fill.dao.BizReformPilotManagementDao;
import com.alrania.reform.fill.dto.MentDTO;
import com.alrania.reform.fill.manager.BizReformInvolvedDistrictsManager;
import com.alrania.reform.fill.manager.BizReformPilotManagementManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizPilotAdvanceRecord;
import com.alrania.reform.fill.model.BizPilotAdvanceResult;
import com.alrania.reform.fill.model.BizReformInvolvedDistricts;
import com.alrania.reform.fill.model.BizReformPilotManagement;
import com.alrania.reform.fill.vo.InvVO;
import com.alrania.reform.fill.vo.StateVO;
import com.alrania.reform.statistics.vo.CountyChartVo;
import com.alrania.reform.utils.ExcelExportUtil;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * 试点改革管理 服务实现类
 * </p>
 *
 */
@Service
public class BizReformPilotManagementManagerImpl extends BaseManagerImpl<BizReformPilotManagementDao, BizReformPilotManagement> implements BizReformPilotManagementManager {

    /**
     * 试点审核状态的操作说明，下标为状态值
     */
    private static final String[] STATUS_TEXTS = {"试点项目录入", "提交审核", "主管部门领导确认驳回", "主管部门领导确认通过", "区县已更新", "已完成"};

    @Resource
    private BizReformInvolvedDistrictsManager bizReformInvolvedDistrictsManager;
    @Resource
    private BizPilotAdvanceRecordDao bizPilotAdvanceRecordDao;
    @Resource
    private BizPilotAdvanceResultDao bizPilotAdvanceResultDao;
    @Resource
    private UniversalWayManager universalWayManager;
    @Resource
    private AchieveStatusLogManager achieveStatusLogManager;

    @Transactional
    @Override
    public String insertInfo(BizReformPilotManagement bizReformPilotManagement) {
        // An absent status defaults to 0, the first STATUS_TEXTS entry.
        if (bizReformPilotManagement.getStatus() == null) {
            bizReformPilotManagement.setStatus(0);
        }
        // save assigns the id that the districts, attachments and log need, and setApprovalLog
        // re-reads the pilot for its name, so the log is written last.
        save(bizReformPilotManagement);
        saveInvs(bizReformPilotManagement);
        universalWayManager.attachmentUpdates(bizReformPilotManagement.getIds(), bizReformPilotManagement.getId());
        setApprovalLog(bizReformPilotManagement.getId(), bizReformPilotManagement.getStatus(), null, null);
        return bizReformPilotManagement.getId();
    }

    @Transactional
    @Override
    public void updateInfo(BizReformPilotManagement bizReformPilotManagement) {
        // Read before the update so the status comparison below sees the stored value.
        BizReformPilotManagement old = getById(bizReformPilotManagement.getId());
        updateById(bizReformPilotManagement);
        // 带涉及区县时整体替换原有区县
        if (bizReformPilotManagement.getInvs() != null) {
            // A null list keeps the districts; an empty list deletes them all and adds none.
            bizReformInvolvedDistrictsManager.remove(new QueryWrapper<BizReformInvolvedDistricts>().eq("PILOT_ID_", old.getId()));
            saveInvs(bizReformPilotManagement);
        }
        universalWayManager.attachmentUpdates(bizReformPilotManagement.getIds(), old.getId());
        // A request without a status writes no log, and neither does one whose status equals the
        // stored value.
        if (bizReformPilotManagement.getStatus() != null && !bizReformPilotManagement.getStatus().equals(old.getStatus())) {
            setApprovalLog(old.getId(), bizReformPilotManagement.getStatus(), null, null);
        }
    }

    @Transactional
    @Override
    public void updateByStatus(StateVO stateVO) {
        // Only id and status are set on this entity, so the update is meant to touch the status
        // alone.
        BizReformPilotManagement pilot = new BizReformPilotManagement();
        pilot.setId(stateVO.getId());
        pilot.setStatus(stateVO.getStatus());
        updateById(pilot);
        // Logs on every call with the reviewer's comments and result, even when the status is
        // unchanged.
        setApprovalLog(stateVO.getId(), stateVO.getStatus(), stateVO.getApprovalComments(), stateVO.getApprovalResults());
    }

    /**
     * 删除试点及其涉及区县、推进记录、成果和附件，多个id用,隔开
     */
    @Transactional
    @Override
    public void removeInfo(String ids) {
        Assert.notNull(ids, "需要删除的id不能为空");
        // Each id is handled fully before the next. Example: "a,b" removes a's files, results,
        // records, districts and row, then b's.
        for (String id : ids.split(",")) {
            // Seeded with the pilot id so the pilot's own attachments are deleted too.
            List<String> bizIds = new ArrayList<>(List.of(id));
            bizPilotAdvanceRecordDao.selectList(new QueryWrapper<BizPilotAdvanceRecord>().eq("PILOT_ID_", id)).forEach(record -> bizIds.add(record.getId()));
            bizPilotAdvanceResultDao.selectList(new QueryWrapper<BizPilotAdvanceResult>().eq("PILOT_ID_", id)).forEach(result -> bizIds.add(result.getId()));
            // Files go before their owning rows; results, records and districts are then removed
            // before the pilot row.
            bizIds.forEach(universalWayManager::deleteFiles);
            bizPilotAdvanceResultDao.delete(new QueryWrapper<BizPilotAdvanceResult>().eq("PILOT_ID_", id));
            bizPilotAdvanceRecordDao.delete(new QueryWrapper<BizPilotAdvanceRecord>().eq("PILOT_ID_", id));
            bizReformInvolvedDistrictsManager.remove(new QueryWrapper<BizReformInvolvedDistricts>().eq("PILOT_ID_", id));
            removeById(id);
        }
    }

    @Override
    public BizPilotAdvanceRecord findModel(String id) {
        // Returns null for an unknown id and skips fillRecord.
        BizPilotAdvanceRecord record = bizPilotAdvanceRecordDao.selectById(id);
        if (record != null) {
            fillRecord(record);
        }
        return record;
    }

    /**
     * 该区县在该试点的全部推进记录，新的在前，历史时间为最后修改时间
     */
    @Override
    public List<BizPilotAdvanceRecord> findByHis(String pilotId, String unitId) {
        List<BizPilotAdvanceRecord> records = bizPilotAdvanceRecordDao.selectList(new QueryWrapper<BizPilotAdvanceRecord>()
                .eq("PILOT_ID_", pilotId).eq("UNIT_ID_", unitId).orderByDesc("CREATE_TIME_", "LAST_TIME_"));
        for (BizPilotAdvanceRecord record : records) {
            // lastTime goes to new Date(long), so it is read as epoch milliseconds; a null
            // lastTime leaves hisDate null.
            record.setHisDate(record.getLastTime() == null ? null : new Date(record.getLastTime()));
            fillRecord(record);
        }
        return records;
    }

    /**
     * true 表示该文号尚未使用
     */
    @Override
    public boolean isDocNoUnused(String docNo) {
        // No id is excluded here, so a stored pilot's own doc no counts as used.
        return count(new QueryWrapper<BizReformPilotManagement>().eq("DOC_NO_", docNo)) == 0;
    }

    @Override
    public PageList<BizReformPilotManagement> invQueryList(QueryFilter<BizReformPilotManagement> queryFilter) {
        // Non-admins are filtered on the organisation that created the pilot.
        return pushQuery(queryFilter, "m.CREATE_ORG_ID_");
    }

    @Override
    public PageList<BizReformPilotManagement> disQueryList(QueryFilter<BizReformPilotManagement> queryFilter) {
        // Same creator filter as invQueryList, on the same mapper query.
        return pushQuery(queryFilter, "m.CREATE_ORG_ID_");
    }

    @Override
    public PageList<BizReformPilotManagement> pilQueryList(QueryFilter<BizReformPilotManagement> queryFilter) {
        // Filters non-admins on the pilot's responsible unit column instead of its creator.
        return pushQuery(queryFilter, "m.UNIT_ID_");
    }

    @Override
    public BizReformPilotManagement findById(String id) {
        BizReformPilotManagement pilot = getById(id);
        pilot.setInvs(bizReformInvolvedDistrictsManager.list(new QueryWrapper<BizReformInvolvedDistricts>().eq("PILOT_ID_", id)));
        // Attachments are exposed only as ids taken from queryFiles.
        pilot.setIds(universalWayManager.queryFiles(id).stream().map(DefaultFile::getId).collect(Collectors.toList()));
        // All results of the pilot, unpaged, ordered by district unit code and then result date.
        pilot.setResultList(bizPilotAdvanceResultDao.queryResult(new Page<>(1, -1),
                new QueryWrapper<BizPilotAdvanceResult>().eq("a.PILOT_ID_", id).orderByAsc("r.UNIT_CODE_", "a.RESULT_DATE_")).getRecords());
        // countByPilot receives the pilot id with its other three filters null.
        pilot.setResultNumList(bizPilotAdvanceResultDao.countByPilot(id, null, null, null));
        // Only the log entry for the pilot's current status supplies the comments; with none found
        // they are null.
        AchieveStatusLog log = achieveStatusLogManager.queryAchieveStatusLogByBizIdAndStatus(id, pilot.getStatus());
        pilot.setApprovalComments(log == null ? null : log.getApprovalComments());
        return pilot;
    }

    /**
     * 区县推进列表：isAffirm 为 false 且非管理员时只看本单位涉及的试点
     */
    @Override
    public PageList<InvVO> invPush(MentDTO mentDTO, boolean isAffirm) {
        // When isAffirm is true the request's unit id is used as sent, even for non-admins;
        // otherwise ownUnit decides.
        return new PageList<>(baseMapper.invPush(page(mentDTO), isAffirm ? mentDTO.getUnitId() : ownUnit(mentDTO), mentDTO.getUnitName(),
                mentDTO.getMainUnitName(), mentDTO.getDocNo(), mentDTO.getPilotProjectName(), mentDTO.getPilotLevel(), mentDTO.getStatus(),
                mentDTO.getPilotField(), mentDTO.getPilotRunway(), mentDTO.getPilotSupervisor(), mentDTO.getPropulsiveStatus()));
    }

    /**
     * 区县审核：非管理员只看本区县的推进记录
     */
    @Override
    public PageList<InvVO> invAudit(MentDTO mentDTO) {
        // The arguments are positional, so their order has to follow the mapper method's
        // signature; pilAudit and munAudit pass the same list.
        return new PageList<>(baseMapper.invAudit(page(mentDTO), ownUnit(mentDTO), mentDTO.getUnitName(), mentDTO.getMainUnitName(),
                mentDTO.getDocNo(), mentDTO.getPilotProjectName(), mentDTO.getPilotLevel(), mentDTO.getPilotSupervisor(), mentDTO.getList(),
                mentDTO.getStatus(), mentDTO.getPilotField(), mentDTO.getPilotRunway(), mentDTO.getPropulsiveStatus()));
    }

    /**
     * 试点主管部门审核：非管理员只看本单位主管的试点
     */
    @Override
    public PageList<InvVO> pilAudit(MentDTO mentDTO) {
        return new PageList<>(baseMapper.pilAudit(page(mentDTO), ownUnit(mentDTO), mentDTO.getUnitName(), mentDTO.getMainUnitName(),
                mentDTO.getDocNo(), mentDTO.getPilotProjectName(), mentDTO.getPilotLevel(), mentDTO.getPilotSupervisor(), mentDTO.getList(),
                mentDTO.getStatus(), mentDTO.getPilotField(), mentDTO.getPilotRunway(), mentDTO.getPropulsiveStatus()));
    }

    @Override
    public PageList<InvVO> munAudit(MentDTO mentDTO) {
        // Passes the request's unit id as is, with no own-unit limit for non-admins.
        return new PageList<>(baseMapper.munAudit(page(mentDTO), mentDTO.getUnitId(), mentDTO.getUnitName(), mentDTO.getMainUnitName(),
                mentDTO.getDocNo(), mentDTO.getPilotProjectName(), mentDTO.getPilotLevel(), mentDTO.getPilotSupervisor(), mentDTO.getList(),
                mentDTO.getStatus(), mentDTO.getPilotField(), mentDTO.getPilotRunway(), mentDTO.getPropulsiveStatus()));
    }

    @Override
    public PageList<BizReformPilotManagement> munInfo(QueryFilter<BizReformPilotManagement> queryFilter) {
        return new PageList<>(baseMapper.munInfo(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public PageList<BizReformPilotManagement> queryDetail(QueryFilter<BizReformPilotManagement> queryFilter) {
        return new PageList<>(baseMapper.queryDetail(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public List<BizReformPilotManagement> queryLatestDetail(QueryFilter<BizReformPilotManagement> queryFilter) {
        // Unpaged: only the wrapper is passed, so every matching pilot comes back.
        return baseMapper.queryLatestRecordsForInvolved(convert2Wrapper(queryFilter, currentModelClass()));
    }

    @Override
    public List<BizReformPilotManagement> queryLatest(QueryFilter<BizReformPilotManagement> queryFilter) {
        // Unpaged like queryLatestDetail, but on the queryLatestRecords statement.
        return baseMapper.queryLatestRecords(convert2Wrapper(queryFilter, currentModelClass()));
    }

    @Override
    public PageList<BizReformPilotManagement> queryDetailForUnit(QueryFilter<BizReformPilotManagement> queryFilter) {
        return new PageList<>(baseMapper.queryDetailForUnit(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public void pilotExport(HttpServletResponse response, MentDTO mentDTO) throws Exception {
        // Same conditions as munAudit but on excelInfo with page size -1, so all matching rows are
        // exported.
        List<InvVO> rows = baseMapper.excelInfo(new Page<>(1, -1), mentDTO.getUnitId(), mentDTO.getUnitName(), mentDTO.getMainUnitName(),
                mentDTO.getDocNo(), mentDTO.getPilotProjectName(), mentDTO.getPilotLevel(), mentDTO.getPilotSupervisor(), mentDTO.getList(),
                mentDTO.getStatus(), mentDTO.getPilotField(), mentDTO.getPilotRunway(), mentDTO.getPropulsiveStatus()).getRecords();
        // Insertion order of this LinkedHashMap fixes the order of the field-to-header pairs
        // handed to the exporter.
        Map<String, String> exportMaps = new LinkedHashMap<>();
        exportMaps.put("pilotProjectName", "试点项目名称");
        exportMaps.put("docNo", "试点项目文号");
        exportMaps.put("mainUnitName", "市级主管部门");
        exportMaps.put("unitName", "涉及区县");
        exportMaps.put("startTime", "开始时间");
        exportMaps.put("acceptanceTime", "验收时间");
        exportMaps.put("propulsiveDetails", "已开展工作");
        exportMaps.put("existingProblems", "存在问题");
        exportMaps.put("workPlan", "下一步工作计划");
        ExcelExportUtil.export(response, "改革试点列表", exportMaps, rows);
    }

    @Transactional
    @Override
    public void auditRemoveInfo(String ids) {
        // Delegates to removeInfo, so an audit removal deletes the same files, results, records
        // and districts.
        removeInfo(ids);
    }

    @Override
    public List<CountyChartVo> lineChartDataForLargeScreen(Integer year, Integer quarter) {
        return baseMapper.lineChartDataForLargeScreen(year, quarter);
    }

    /**
     * 区县尚未填报任何推进记录时才可撤回分发
     */
    @Override
    public boolean inputRevInfo(String id) {
        // True when no advance record of any unit refers to the pilot.
        return bizPilotAdvanceRecordDao.selectCount(new QueryWrapper<BizPilotAdvanceRecord>().eq("PILOT_ID_", id)) == 0;
    }

    /**
     * 去除改革试点的重复操作日志：同一业务数据、同一状态、同一操作时间只留顺序号最小的一条
     */
    @Transactional
    @Override
    public void distinct() {
        Set<String> steps = new HashSet<>();
        List<String> repeated = new ArrayList<>();
        // Ascending SN_ means the first log kept for each key is the one with the smallest SN_.
        for (AchieveStatusLog log : achieveStatusLogManager.list(new QueryWrapper<AchieveStatusLog>().eq("BIZ_TYPE", "5").orderByAsc("SN_"))) {
            // Set.add returns false for a key already seen. Example: three logs of one pilot with
            // status 3 and the same operate date, with SN 4, 7 and 9, keep SN 4 and queue 7 and 9
            // for removal.
            if (!steps.add(log.getBizId() + "|" + log.getStatus() + "|" + log.getOperateDate())) {
                repeated.add(log.getId());
            }
        }
        // Skips the delete call when nothing is repeated.
        if (!repeated.isEmpty()) {
            achieveStatusLogManager.removeByIds(repeated);
        }
    }

    /**
     * 验收时间是否与库中的不同
     */
    @Override
    public boolean isUpdateAcceptanceTime(String pilotId, Date acceptanceTime) {
        BizReformPilotManagement pilot = getById(pilotId);
        // A missing pilot gives false, and Objects.equals makes two null times count as unchanged.
        return pilot != null && !Objects.equals(pilot.getAcceptanceTime(), acceptanceTime);
    }

    /**
     * 非管理员只看本单位（column 为本单位所在列）的试点
     */
    private PageList<BizReformPilotManagement> pushQuery(QueryFilter<BizReformPilotManagement> queryFilter, String column) {
        if (!ContextUtil.getCurrentUser().isAdmin()) {
            queryFilter.addFilter(column, ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        }
        return new PageList<>(baseMapper.pushQuery(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    /**
     * 管理员按查询条件的单位，其他人为本单位
     */
    private String ownUnit(MentDTO mentDTO) {
        // Admins get the request's unit id, which may be null; everyone else is pinned to their
        // own organisation.
        return ContextUtil.getCurrentUser().isAdmin() ? mentDTO.getUnitId() : ContextUtil.getCurrentOrgId();
    }

    private Page<BizReformPilotManagement> page(MentDTO mentDTO) {
        // Defaults to page 1 and size 10 when the request omits them.
        return new Page<>(mentDTO.getPage() == null ? 1 : mentDTO.getPage(), mentDTO.getSize() == null ? 10 : mentDTO.getSize());
    }

    private void saveInvs(BizReformPilotManagement bizReformPilotManagement) {
        if (bizReformPilotManagement.getInvs() == null) {
            return;
        }
        for (BizReformInvolvedDistricts inv : bizReformPilotManagement.getInvs()) {
            // Cleared ids force inserts, since updateInfo has just deleted the old rows.
            inv.setId(null);
            inv.setPilotId(bizReformPilotManagement.getId());
        }
        bizReformInvolvedDistrictsManager.saveBatch(bizReformPilotManagement.getInvs());
    }

    /**
     * 推进记录带上成果、附件和当前状态的审批意见
     */
    private void fillRecord(BizPilotAdvanceRecord record) {
        // Each result gets its own files; the record then gets its files and the comments logged
        // for its current status.
        List<BizPilotAdvanceResult> results = bizPilotAdvanceResultDao.selectList(new QueryWrapper<BizPilotAdvanceResult>().eq("RECORD_ID_", record.getId()));
        results.forEach(result -> result.setFileList(universalWayManager.queryFiles(result.getId())));
        record.setResults(results);
        record.setFileList(universalWayManager.queryFiles(record.getId()));
        AchieveStatusLog log = achieveStatusLogManager.queryAchieveStatusLogByBizIdAndStatus(record.getId(), record.getStatus());
        record.setApprovalComments(log == null ? null : log.getApprovalComments());
    }

    private void setApprovalLog(String id, Integer status, String approvalComments, Integer approvalResults) {
        // Re-reads the pilot only for its name, so the row must already exist; each caller runs
        // this after its save or update.
        BizReformPilotManagement pilot = getById(id);
        // Logged under type "5" and this table; the trailing 5 equals the last index of
        // STATUS_TEXTS.
        achieveStatusLogManager.createAchieveStatusLogAndAuditResult(
                ReformReviewLog.of("5", "BIZ_REFORM_PILOT_MANAGEMENT", id, pilot.getPilotProjectName(), STATUS_TEXTS, status, approvalComments, approvalResults, 5));
    }
}
