/*
 * Keeps reform demand records and their approval trail in step. insertDemand stamps a new demand
 * with the filing date, year, month and quarter and with the current organisation from
 * ContextUtil, then saves it; updateDemand, updateAuditStatus and updateAdoptStatus change a
 * stored demand under status rules. When a status is set or changes, except on adoption,
 * setApprovalLog reads the saved row back and writes one log entry through
 * achieveStatusLogManager, so it must run after the database write. Only statuses 0, 2 and 4 may
 * be edited by updateDemand or deleted, while paging and chart data go straight to the mapper.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.exception.ApplicationException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.approvalLog.vo.AchieveStatusLogAndAuditResultVo;
import com.alrania.reform.fill.dao.BizReformDemandAnalysisLibraryDao;
import com.alrania.reform.fill.manager.BizReformDemandAnalysisLibraryManager;
import com.alrania.reform.fill.model.BizReformDemandAnalysisLibrary;
import com.alrania.reform.statistics.vo.CountyChartVo;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 改革需求信息管理实例类
 *
 */
@Service
public class BizReformDemandAnalysisLibraryManagerImpl extends BaseManagerImpl<BizReformDemandAnalysisLibraryDao, BizReformDemandAnalysisLibrary> implements BizReformDemandAnalysisLibraryManager {
    /**
     * Receives every status log entry built in setApprovalLog.
     */
    @Resource
    AchieveStatusLogManager achieveStatusLogManager;

    @Transactional
    @Override
    public String insertDemand(BizReformDemandAnalysisLibrary demand) {
        LocalDateTime localDateTime = LocalDateTime.now();

        // A demand with no status starts at 0, the state logged as 录入 (entered), which also keeps
        // status.toString() in setApprovalLog from meeting null.
        if (demand.getStatus() == null) {
            demand.setStatus(0);
        }
        demand.setDemandDate(new Date());
        demand.setDemandYear(localDateTime.getYear());
        demand.setDemandMonth(localDateTime.getMonthValue());
        // Quarter is (month + 2) / 3 in integer division: May gives 7 / 3 = 2, December gives 14 /
        // 3 = 4.
        demand.setDemandQuarter((localDateTime.getMonthValue() + 2) / 3);
        //当前单位Id
        demand.setReportUnitId(ContextUtil.getCurrentOrgId());
        demand.setReportUnitName(ContextUtil.getCurrentOrgName());
        demand.setResponsibleUnitCode(ContextUtil.getCurrentOrgCode());
        demand.setResponsibleUnitGrade(ContextUtil.getCurrentOrgGrade());
        // Insert before logging: setApprovalLog looks the row up by id to get its topic, and the
        // id logged and returned is read from demand after the insert.
        baseMapper.insert(demand);

        setApprovalLog(demand.getId(), demand.getStatus(), "", demand.getApprovalResults());

        return demand.getId();
    }

    @Transactional
    @Override
    public String updateDemand(BizReformDemandAnalysisLibrary demand) {
        BizReformDemandAnalysisLibrary old = baseMapper.selectById(demand.getId());
        // A log entry is written unless the incoming status is absent or the stored row's status
        // compares equal by == to it.
        boolean statusChanged = demand.getStatus() != null;
        if (old != null && old.getStatus() == demand.getStatus()) {
            statusChanged = false;
        }
        if (old == null) {
            throw new ApplicationException("改革需求不存在！");
        }
        // Only statuses 0, 2 and 4 (entered, audit rejected and reform office rejected, as
        // setApprovalLog labels them) may be edited; at 1, 3 or 5 review is under way and the
        // update is refused.
        if (!(old.getStatus() == 0 || old.getStatus() == 2 || old.getStatus() == 4)) {
            throw new ApplicationException("已开始审核不能修改！");
        }

        // Logging follows the update so the log title uses the topic as now stored.
        baseMapper.updateById(demand);
        if (statusChanged) {

            setApprovalLog(demand.getId(), demand.getStatus(), "", demand.getApprovalResults());
        }

        return demand.getId();
    }

    @Transactional
    @Override
    public String updateAuditStatus(BizReformDemandAnalysisLibrary demand) {
        // The incoming status must be non-null, as it is unboxed here; only the move to 3 (audit
        // passed) stamps the audit date, year, month and quarter, using the same quarter formula
        // as insertDemand.
        if (demand.getStatus() == 3) {
            demand.setAuditDate(new Date());
            demand.setAuditYear(LocalDateTime.now().getYear());
            demand.setAuditMonth(LocalDateTime.now().getMonthValue());
            demand.setAuditQuarter((LocalDateTime.now().getMonthValue() + 2) / 3);
        }
        // Looks up the stored row among those with IS_DELE_ "0"; the false argument makes getOne
        // return a row rather than throw when several match. If none is found, statusChanged stays
        // true and a log entry is still written.
        BizReformDemandAnalysisLibrary entity = getOne(new QueryWrapper<BizReformDemandAnalysisLibrary>().eq("ID_", demand.getId()).eq("IS_DELE_", "0"), false);
        boolean statusChanged = true;
        if (entity != null && entity.getStatus() == demand.getStatus()) {
            statusChanged = false;
        }
        baseMapper.updateById(demand);
        if (statusChanged) {
            // Unlike the other callers, this one passes the reviewer's approval comments into the
            // log.
            setApprovalLog(demand.getId(), demand.getStatus(), demand.getApprovalComments(), demand.getApprovalResults());
        }
        return demand.getId();
    }

    @Transactional
    @Override
    public String updateAdoptStatus(BizReformDemandAnalysisLibrary demand) {
        // Adoption can only be recorded once the reform office has passed the stored demand
        // (status 5).
        BizReformDemandAnalysisLibrary old = baseMapper.selectById(demand.getId());
        if (old == null || !Integer.valueOf(5).equals(old.getStatus())) {
            throw new ApplicationException("改革办尚未确认！");
        }
        // No log entry is written for an adoption update.
        baseMapper.updateById(demand);

        return demand.getId();
    }

    @Transactional
    @Override
    public boolean deleteBatchByIds(List<String> ids) {
        Assert.notEmpty(ids, "id不能为空！");
        QueryWrapper<BizReformDemandAnalysisLibrary> queryWrapper = new QueryWrapper<>();
        // Selects only those of the given ids whose status is 0, 2 or 4.
        queryWrapper.in("ID_", ids).and(qr -> qr.eq("STATUS_", 0).or().eq("STATUS_", 2).or().eq("STATUS_", 4));
        List<BizReformDemandAnalysisLibrary> list = baseMapper.selectList(queryWrapper);
        // Any id that is missing, in another status or repeated in the list makes the counts
        // differ: for ids [a, b] with b at status 1, one row comes back, 1 != 2, and nothing is
        // deleted.
        if (list.size() != ids.size()) {
            throw new ApplicationException("非草稿状态的数据不能删除！");
        }
        baseMapper.deleteBatchIds(ids);
        return true;
    }

    @Transactional
    public void setApprovalLog(String id, Integer status, String approvalComments, Integer approvalResults) {
        BizReformDemandAnalysisLibrary demand = baseMapper.selectById(id);
        String title = demand.getDemandTopic();
        AchieveStatusLogAndAuditResultVo logVo = new AchieveStatusLogAndAuditResultVo();
        logVo.setBizId(id);
        logVo.setModeType(1);
        logVo.setBizType("1");
        logVo.setModuleTableName("biz_reform_demand_analysis_library");
        logVo.setApprovalComments(approvalComments);
        // approvalResults 2 marks a withdrawal: statuses 0, 1 and 3 get a 撤回 (withdraw) title, and
        // any other status leaves the title and operate info unset while results are still logged
        // as 2.
        if (null != approvalResults && 2 == approvalResults) {
            if(status == 0){
                logVo.setItemTitle( "【"+title+"】" +"撤回为草稿！");
                logVo.setOperateInfo("撤回为草稿！");
            }else if (status == 1) {
                logVo.setItemTitle( "【"+title+"】" +"撤回为提交审核！");
                logVo.setOperateInfo("撤回为提交审核！");
            } else if (status == 3) {
                logVo.setItemTitle( "【"+title+"】" +"撤回为审核通过！");
                logVo.setOperateInfo("撤回为审核通过！");
            }
            logVo.setApprovalResults(2);
        } else {
            // Otherwise each status from 0 to 5 gets its own title; the rejections (2 and 4) log
            // results 1 and the rest log 0, and a status outside 0 to 5 leaves title, operate info
            // and results unset.
            if (status == 0) {
                logVo.setItemTitle( "【"+title+"】" +"录入！");
                logVo.setOperateInfo("改革需求信息录入！");
                logVo.setApprovalResults(0);
            } else if (status == 1) {
                logVo.setItemTitle( "【"+title+"】" +"提交审核！");
                logVo.setOperateInfo("提交审核");
                logVo.setApprovalResults(0);
            } else if (status == 2) {
                logVo.setItemTitle( "【"+title+"】" +"审核驳回！");
                logVo.setOperateInfo("审核驳回");
                logVo.setApprovalResults(1);
            } else if (status == 3) {
                logVo.setItemTitle( "【"+title+"】" +"审核通过！");
                logVo.setOperateInfo("审核通过");
                logVo.setApprovalResults(0);
            } else if (status == 4) {
                logVo.setItemTitle( "【"+title+"】" +"改革办驳回！");
                logVo.setOperateInfo("改革办驳回");
                logVo.setApprovalResults(1);
            } else if (status == 5) {
                logVo.setItemTitle( "【"+title+"】" +"改革办通过！");
                logVo.setOperateInfo("改革办通过");
                logVo.setApprovalResults(0);
            }
        }
        logVo.setStatus(status.toString());
        logVo.setModeType(0);
        logVo.setPriority(0);
        // Operator organisation, department and user all come from the current request context
        // through ContextUtil.
        logVo.setCreateOrgId(ContextUtil.getCurrentOrgId());
        logVo.setOperateOrgId(ContextUtil.getCurrentOrgId());
        logVo.setOperateOrgName(ContextUtil.getCurrentOrgName());
        logVo.setOperateDeptId(ContextUtil.getCurrentDeptId());
        logVo.setOperateDeptName(ContextUtil.getCurrentDeptName());
        logVo.setOperateUserId(ContextUtil.getCurrentUserId());
        logVo.setOperateUserName(ContextUtil.getCurrentUserName());
        logVo.setOperateUserAccount(ContextUtil.getCurrentUserAccount());
        logVo.setOperateDate(LocalDateTime.now());
        achieveStatusLogManager.createAchieveStatusLogAndAuditResult(logVo);
    }

    @Override
    public List<CountyChartVo> chartDataForLargeScreen(Integer year, Integer quarter) {
        return baseMapper.chartDataForLargeScreen(year, quarter);
    }

    @Override
    public PageList<BizReformDemandAnalysisLibrary> queryByPage(QueryFilter<BizReformDemandAnalysisLibrary> queryFilter) {
        // Turns the filter's page bean and conditions into MyBatis-Plus paging and wrapper
        // objects, then wraps the mapper's page in a PageList.
        IPage<BizReformDemandAnalysisLibrary> iPage = baseMapper.queryByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<BizReformDemandAnalysisLibrary>(iPage);
    }
}
