/*
 * Manages district satisfaction surveys, their district result rows, their files and their review
 * workflow. A save derives the scoring year, quarter and month, saves the survey, replaces its
 * district results if any were sent, links files, logs a new or changed status and returns the id.
 * updateStatusById moves a survey through the review steps and stamps the audit date at status 5.
 * The list methods differ only in the filters they add before the private page query: the entry
 * list is limited to the user's own organisation, the audit list adds a non-draft filter, and the
 * reform-office list takes statuses 3 to 5 from any organisation. A batch delete proceeds only
 * when every id is in a deletable status.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.exception.ApplicationException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.base.util.BeanUtils;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.fill.dao.BizReformSatisfactionManagementDao;
import com.alrania.reform.fill.manager.BizReformSatisfactionDistrictsManager;
import com.alrania.reform.fill.manager.BizReformSatisfactionManagementManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizReformSatisfactionDistricts;
import com.alrania.reform.fill.model.BizReformSatisfactionManagement;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 区县改革满意度管理 服务实现类
 *
 */
@Service
public class BizReformSatisfactionManagementManagerImpl extends BaseManagerImpl<BizReformSatisfactionManagementDao, BizReformSatisfactionManagement> implements BizReformSatisfactionManagementManager {
    @Resource
    private BizReformSatisfactionDistrictsManager bizReformSatisfactionDistrictsManager;
    @Resource
    private UniversalWayManager universalWayManager;
    @Resource
    private AchieveStatusLogManager achieveStatusLogManager;

    @Override
    public PageList<BizReformSatisfactionManagement> queryByPage(QueryFilter<BizReformSatisfactionManagement> queryFilter, boolean isAffirm) {
        // Non-admin users outside the affirm view are limited to rows created by their current
        // organisation.
        if (!ContextUtil.getCurrentUser().isAdmin() && !isAffirm) {
            queryFilter.addFilter("CREATE_ORG_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        }
        return page(queryFilter);
    }

    @Transactional
    @Override
    public String saveOrUpdateSatisfaction(BizReformSatisfactionManagement satisfaction) {
        // 调查年份、季度、月份取调查日期
        if (satisfaction.getScoringDate() != null) {
            // For example, a scoring date in month 11 gives quarter (11 + 2) / 3 = 4.
            Map<String, Integer> date = universalWayManager.splitDate(satisfaction.getScoringDate());
            satisfaction.setScoringYear(date.get("year"));
            satisfaction.setScoringQuarter(date.get("quarter"));
            satisfaction.setScoringMonth(date.get("month"));
        }
        // The stored row must be read before saving, because after the save the status comparison
        // would always match.
        BizReformSatisfactionManagement old = satisfaction.getId() == null ? null : baseMapper.selectById(satisfaction.getId());
        saveOrUpdate(satisfaction);
        // A null or empty district list keeps the survey's current results; only a non-empty list
        // replaces them.
        if (BeanUtils.isNotEmpty(satisfaction.getBizReformSatisfactionDistricts())) {
            bizReformSatisfactionDistrictsManager.importExcel(satisfaction.getBizReformSatisfactionDistricts(), satisfaction.getId());
        }
        universalWayManager.attachmentUpdates(satisfaction.getIds(), satisfaction.getId());
        if (old == null || !Objects.equals(old.getStatus(), satisfaction.getStatus())) {
            setApprovalLog(satisfaction, satisfaction.getApprovalComments());
        }
        // For a new survey this is the id set by the save, which the caller can use for follow-up
        // requests.
        return satisfaction.getId();
    }

    @Transactional
    @Override
    public void updateStatusById(String id, Integer status, String approvalComments) {
        BizReformSatisfactionManagement satisfaction = baseMapper.selectById(id);
        if (satisfaction == null) {
            throw new ApplicationException("满意度调查不存在！");
        }
        satisfaction.setStatus(status);
        // 改革办审核通过时记审核日期
        if (Objects.equals(status, 5)) {
            // The audit date comes from the server's default time zone.
            satisfaction.setAuditTime(LocalDate.now());
        }
        baseMapper.updateById(satisfaction);
        // Unlike the save path, every call logs, even when the status is unchanged; no approval
        // result is passed, so no entry is ever marked as a withdrawal.
        setApprovalLog(satisfaction, approvalComments);
    }

    @Override
    public BizReformSatisfactionManagement getById(String id) {
        BizReformSatisfactionManagement satisfaction = baseMapper.selectById(id);
        if (satisfaction == null) {
            return null;
        }
        satisfaction.setBizReformSatisfactionDistricts(bizReformSatisfactionDistrictsManager.queryBySatisfactionId(id));
        satisfaction.setFileList(universalWayManager.queryFiles(id));
        // Comments are not stored on the survey; they come from the log entry for its current
        // status.
        satisfaction.setApprovalComments(ReformReviewLog.latestComments(achieveStatusLogManager, id, satisfaction.getStatus()));
        return satisfaction;
    }

    /**
     * 只有 0（草稿）、2（审核驳回）、4（改革办驳回）的数据可以删除，有一条不能删除则全部不删除
     */
    @Transactional
    @Override
    public CommonResult<String> deleteBatchByIds(String ids) {
        // Ids are split on commas without trimming, so "a, b" yields the id " b" with a leading
        // space.
        List<String> idList = Arrays.asList(ids.split(","));
        // Any id that is missing, not in status 0, 2 or 4, or repeated makes the count smaller
        // than the list; for example "a,a" gives a size of 2 but a count of 1, so the whole batch
        // is refused.
        int count = count(new QueryWrapper<BizReformSatisfactionManagement>().in("ID_", idList).in("STATUS_", 0, 2, 4));
        if (count != idList.size()) {
            return new CommonResult<>(false, "非草稿状态的数据不能删除！");
        }
        // District results and files are removed per id only after all main rows are deleted,
        // within the same transaction.
        removeByIds(idList);
        idList.forEach(id -> {
            bizReformSatisfactionDistrictsManager.remove(new QueryWrapper<BizReformSatisfactionDistricts>().eq("SATISFACTION_ID_", id));
            universalWayManager.deleteFiles(id);
        });
        return new CommonResult<>(true, "删除成功");
    }

    /**
     * 录入列表：本单位录入的
     */
    @Override
    public PageList<BizReformSatisfactionManagement> pageList(QueryFilter<BizReformSatisfactionManagement> queryFilter) {
        queryFilter.addFilter("CREATE_ORG_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        return page(queryFilter);
    }

    /**
     * 审核列表：本单位已提交的
     */
    @Override
    public PageList<BizReformSatisfactionManagement> auditQuery(QueryFilter<BizReformSatisfactionManagement> queryFilter) {
        // pageList then adds the organisation filter, so the audit list applies both filters: own
        // organisation and not draft.
        queryFilter.addFilter("STATUS_", 0, QueryOP.NOT_EQUAL);
        return pageList(queryFilter);
    }

    /**
     * 改革办列表：录入单位审核通过后的
     */
    @Override
    public PageList<BizReformSatisfactionManagement> reformQuery(QueryFilter<BizReformSatisfactionManagement> queryFilter) {
        // Statuses 3, 4 and 5 are the unit-approved, office-rejected and office-approved states;
        // no organisation filter is added here.
        queryFilter.addFilter("STATUS_", Arrays.asList(3, 4, 5), QueryOP.IN);
        return page(queryFilter);
    }

    private PageList<BizReformSatisfactionManagement> page(QueryFilter<BizReformSatisfactionManagement> queryFilter) {
        // Every list goes through the DAO's own queryByPage, using the paging bean and the
        // conditions built from the filter.
        return new PageList<>(baseMapper.queryByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    private void setApprovalLog(BizReformSatisfactionManagement satisfaction, String approvalComments) {
        // Business type "7" is the satisfaction type listed in ReformReviewLog.
        ReformReviewLog.write(achieveStatusLogManager, "7", "biz_reform_satisfaction_management", satisfaction.getId(),
                satisfaction.getEstigationName(), satisfaction.getStatus(), approvalComments, null);
    }
}
