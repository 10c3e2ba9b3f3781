/*
 * Manages reform demand assignments together with their cooperative units and progress records.
 * Creating stamps the current year, quarter and month, fills default statuses, inserts the row,
 * then saves the coordination units under the new id. Updating replaces those units only when a
 * list is sent. Reading one assignment assembles its records, each with attachments and approval
 * comments, plus its units. The paged queries convert the filter to a page and wrapper before
 * calling the mapper.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.fill.dao.BizReformDemandAssignmentDao;
import com.alrania.reform.fill.dao.BizReformDemandAssignmentRecordDao;
import com.alrania.reform.fill.manager.BizProjectCooperativeUnitManager;
import com.alrania.reform.fill.manager.BizReformDemandAssignmentManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizProjectCooperativeUnit;
import com.alrania.reform.fill.model.BizReformDemandAssignment;
import com.alrania.reform.fill.model.BizReformDemandAssignmentRecord;
import com.alrania.reform.fill.vo.DemandAssignmentVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 改革需求交办 服务实现类
 *
 */
@Service
public class BizReformDemandAssignmentManagerImpl extends BaseManagerImpl<BizReformDemandAssignmentDao, BizReformDemandAssignment> implements BizReformDemandAssignmentManager {
    /**
     * Stores and removes the cooperative units linked to an assignment through PROJECT_ID_.
     */
    @Resource
    private BizProjectCooperativeUnitManager bizProjectCooperativeUnitManager;
    @Resource
    private BizReformDemandAssignmentRecordDao bizReformDemandAssignmentRecordDao;
    @Resource
    private UniversalWayManager universalWayManager;
    @Resource
    private AchieveStatusLogManager achieveStatusLogManager;

    @Transactional
    @Override
    public String insertAssignment(BizReformDemandAssignment assignment) {
        // 交办年份、季度、月份取交办当天
        Map<String, Integer> date = universalWayManager.splitDate(new Date());
        // splitDate supplies a map keyed year, quarter and month; a key missing from it leaves
        // that field null.
        assignment.setPropulsiveYear(date.get("year"));
        assignment.setPropulsiveQuarter(date.get("quarter"));
        assignment.setPropulsiveMonth(date.get("month"));
        // 需求状态、推进状态初始为 1：未启动，推进状态未更新
        if (assignment.getDemandStatus() == null) {
            // Statuses sent by the caller are kept; only absent ones default to 1.
            assignment.setDemandStatus(1);
        }
        if (assignment.getPropulsiveStatus() == null) {
            assignment.setPropulsiveStatus(1);
        }
        assignment.setPropulsiveUpdateStatus(1);
        setUnitType(assignment);
        // The insert must run before saveCoordination, because the units copy the id this insert
        // assigns.
        baseMapper.insert(assignment);
        saveCoordination(assignment);
        return assignment.getId();
    }

    /**
     * 修改交办，带了责任单位、协同单位时一并替换
     */
    @Transactional
    @Override
    public boolean updateById(BizReformDemandAssignment assignment) {
        setUnitType(assignment);
        boolean result = super.updateById(assignment);
        // A null coordination list leaves the stored units untouched. An empty list still removes
        // every unit and saves none, because saveCoordination returns early on empty.
        if (result && assignment.getCoordination() != null) {
            bizProjectCooperativeUnitManager.remove(new QueryWrapper<BizProjectCooperativeUnit>().eq("PROJECT_ID_", assignment.getId()));
            saveCoordination(assignment);
        }
        return result;
    }

    /**
     * 主要责任单位的级别为1时，类型为1，其余为2
     */
    private void setUnitType(BizReformDemandAssignment assignment) {
        if (assignment.getResponsibleUnitGrade() != null) {
            // Example: grade "1" gives type "1" and grade "3" gives "2"; a null grade keeps
            // whatever type the entity already holds.
            assignment.setResponsibleUnitType("1".equals(assignment.getResponsibleUnitGrade()) ? "1" : "2");
        }
    }

    private void saveCoordination(BizReformDemandAssignment assignment) {
        List<BizProjectCooperativeUnit> units = assignment.getCoordination();
        if (units == null || units.isEmpty()) {
            return;
        }
        // Each unit is bound to the assignment id before the batch insert, so callers need not set
        // it.
        units.forEach(unit -> unit.setProjectId(assignment.getId()));
        bizProjectCooperativeUnitManager.saveBatch(units);
    }

    @Override
    public PageList<BizReformDemandAssignment> queryPageList(QueryFilter<BizReformDemandAssignment> queryFilter) {
        return new PageList<>(baseMapper.queryPageList(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public PageList<BizReformDemandAssignment> queryAudit(QueryFilter<BizReformDemandAssignment> queryFilter) {
        return new PageList<>(baseMapper.queryAudit(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public PageList<DemandAssignmentVo> queryDemandAssignment(QueryFilter<BizReformDemandAssignment> queryFilter) {
        return new PageList<>(baseMapper.queryDemandAssignment(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public BizReformDemandAssignment queryById(String id) {
        // Returns null for an unknown id without running any of the child queries.
        BizReformDemandAssignment assignment = baseMapper.selectById(id);
        if (assignment == null) {
            return null;
        }
        // 推进记录（新的在前），各带附件与最新审批意见
        List<BizReformDemandAssignmentRecord> records = bizReformDemandAssignmentRecordDao.selectList(new QueryWrapper<BizReformDemandAssignmentRecord>()
                .eq("PROJECT_ID_", id).orderByDesc("LAST_TIME_"));
        // Each record gets the files stored under its own id and the comments that
        // ReformReviewLog.latestComments returns for its id and current status.
        records.forEach(record -> {
            record.setFiles(universalWayManager.queryFiles(record.getId()));
            record.setApprovalComments(ReformReviewLog.latestComments(achieveStatusLogManager, record.getId(), record.getStatus()));
        });
        assignment.setRecords(records);
        // recordSize follows the list just attached, so it counts every record of the assignment.
        assignment.setRecordSize(records.size());
        assignment.setCoordination(bizProjectCooperativeUnitManager.list(new QueryWrapper<BizProjectCooperativeUnit>()
                .eq("PROJECT_ID_", id).orderByAsc("MAIIN_TYPE_")));
        return assignment;
    }

    @Override
    public boolean updateDemandStatus(String id, Integer status) {
        // Writes only DEMAND_STATUS_ on the row whose ID_ matches, and returns whether the update
        // reported success.
        return update(new UpdateWrapper<BizReformDemandAssignment>().eq("ID_", id).set("DEMAND_STATUS_", status));
    }

    @Override
    public List<BizReformDemandAssignmentRecord> records(String id) {
        // Unlike queryById, this returns the records unordered and without files or approval
        // comments.
        return bizReformDemandAssignmentRecordDao.selectList(new QueryWrapper<BizReformDemandAssignmentRecord>().eq("PROJECT_ID_", id));
    }
}
