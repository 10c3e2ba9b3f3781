/*
 * Manages reform-risk records together with their involved-district rows, attached files and
 * review log, and keeps these changes in one transaction. A save derives the risk year, quarter
 * and month from the risk date, saves the main row, and replaces the district rows when a list is
 * supplied. It then links uploaded files to the record and writes a review log entry when the
 * record is new or its status changed. A status-only update always writes a log entry. A read
 * rebuilds the record with its districts, its files and the latest comment for its current status,
 * and a delete clears the same three sets by the risk id.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.exception.ApplicationException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.fill.dao.BizReformRiskManagementDao;
import com.alrania.reform.fill.manager.BizReformRiskInvolvedDistrictsManager;
import com.alrania.reform.fill.manager.BizReformRiskManagementManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizReformRiskInvolvedDistricts;
import com.alrania.reform.fill.model.BizReformRiskManagement;
import com.alrania.reform.fill.vo.StateVO;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 改革风险管理 服务实现类
 *
 */
@Service
public class BizReformRiskManagementManagerImpl extends BaseManagerImpl<BizReformRiskManagementDao, BizReformRiskManagement> implements BizReformRiskManagementManager {
    @Resource
    private BizReformRiskInvolvedDistrictsManager bizReformRiskInvolvedDistrictsManager;
    @Resource
    private UniversalWayManager universalWayManager;
    @Resource
    private AchieveStatusLogManager achieveStatusLogManager;

    @Transactional
    @Override
    public void removeById(String id) {
        // Child rows and files are deleted by the parent id without checking that the main row
        // existed, so an unknown id simply deletes nothing.
        baseMapper.deleteById(id);
        bizReformRiskInvolvedDistrictsManager.remove(new QueryWrapper<BizReformRiskInvolvedDistricts>().eq("RISK_ID_", id));
        universalWayManager.deleteFiles(id);
    }

    @Transactional
    @Override
    public void updateById(StateVO state) {
        // The full row is loaded so that only the status changes and the log entry can use the
        // stored risk name; a missing row throws, which rolls back the transaction.
        BizReformRiskManagement risk = baseMapper.selectById(state.getId());
        if (risk == null) {
            throw new ApplicationException("改革风险不存在！");
        }
        risk.setStatus(state.getStatus());
        baseMapper.updateById(risk);
        // The caller's approval result goes into the log, where the value 2 makes the entry read
        // as a withdrawal.
        setApprovalLog(risk, state.getApprovalComments(), state.getApprovalResults());
    }

    @Transactional
    @Override
    public void insertOrUpdateInfo(BizReformRiskManagement model) {
        // 风险发生年份、季度、月份取风险发生日期
        if (model.getRiskDate() != null) {
            // For example, a risk date in month 8 gives quarter (8 + 2) / 3 = 3.
            Map<String, Integer> date = universalWayManager.splitDate(model.getRiskDate());
            model.setRiskYear(date.get("year"));
            model.setRiskQuarter(date.get("quarter"));
            model.setRiskMonth(date.get("month"));
        }
        // The stored row is read before saving so the status comparison below sees the old value,
        // not the one just written.
        BizReformRiskManagement old = model.getId() == null ? null : baseMapper.selectById(model.getId());
        // The district and file steps below use model.getId() after this call, so for a new record
        // they rely on the save having set the id.
        saveOrUpdate(model);
        // 涉及区县（或重大项目）整体替换，涉及对象未传时取主表的
        List<BizReformRiskInvolvedDistricts> districts = model.getBizReformRiskInvolvedDistrictsList();
        // A null list leaves the stored districts as they are, while any non-null list first
        // deletes every district row of this risk.
        if (districts != null) {
            bizReformRiskInvolvedDistrictsManager.remove(new QueryWrapper<BizReformRiskInvolvedDistricts>().eq("RISK_ID_", model.getId()));
            districts.forEach(d -> {
                d.setRiskId(model.getId());
                // A district sent without its own significant flag takes the main record's value.
                if (d.getSignificant() == null) {
                    d.setSignificant(model.getSignificant());
                }
            });
            bizReformRiskInvolvedDistrictsManager.saveBatch(districts);
        }
        // Files uploaded before the record was saved are tied to it here by setting their BIZ_ID_
        // to the record id.
        universalWayManager.attachmentUpdates(model.getIds(), model.getId());
        // Re-saving with an unchanged status adds no log entry; the null result means the entry is
        // never recorded as a withdrawal.
        if (old == null || !Objects.equals(old.getStatus(), model.getStatus())) {
            setApprovalLog(model, model.getApprovalComments(), null);
        }
    }

    @Override
    public PageList<BizReformRiskManagement> pageList(QueryFilter<BizReformRiskManagement> queryFilter, boolean isAffirm) {
        // Non-admin users outside the affirm view only see rows created by their current
        // organisation.
        if (!ContextUtil.getCurrentUser().isAdmin() && !isAffirm) {
            queryFilter.addFilter("CREATE_ORG_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        }
        return new PageList<>(baseMapper.pageQuery(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public BizReformRiskManagement findById(String id) {
        BizReformRiskManagement risk = baseMapper.selectById(id);
        if (risk == null) {
            return null;
        }
        risk.setBizReformRiskInvolvedDistrictsList(bizReformRiskInvolvedDistrictsManager.list(
                new QueryWrapper<BizReformRiskInvolvedDistricts>().eq("RISK_ID_", id)));
        risk.setFileList(universalWayManager.queryFiles(id));
        // Approval comments are not kept on the risk row; they are read from the review log entry
        // for the record's current status.
        risk.setApprovalComments(ReformReviewLog.latestComments(achieveStatusLogManager, id, risk.getStatus()));
        return risk;
    }

    private void setApprovalLog(BizReformRiskManagement risk, String approvalComments, Integer approvalResults) {
        // Business type "8" is the risk type listed in ReformReviewLog.
        ReformReviewLog.write(achieveStatusLogManager, "8", "BIZ_REFORM_RISK_MANAGEMENT", risk.getId(), risk.getRiskName(),
                risk.getStatus(), approvalComments, approvalResults);
    }
}
