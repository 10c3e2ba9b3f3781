/*
 * Handles work reports and their attachments. A save tells the caller whether it created a new
 * report and links uploaded files to it. Removal takes comma-separated ids and deletes both the
 * reports and their files. The paged list attaches each report's files, and countNum returns
 * per-user counts from the DAO, scoped to the current organisation and user.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.util.StringUtil;
import com.alrania.reform.fill.dao.BizReformWorkReportDao;
import com.alrania.reform.fill.manager.BizReformWorkReportManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizReformWorkReport;
import com.alrania.reform.fill.vo.WorkReportNumVO;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * 工作报告 服务实现类
 * </p>
 *
 */
@Service
public class BizReformWorkReportManagerImpl extends BaseManagerImpl<BizReformWorkReportDao, BizReformWorkReport> implements BizReformWorkReportManager {

    @Resource
    private UniversalWayManager universalWayManager;

    @Transactional
    @Override
    public boolean insertOrUpdateInfo(BizReformWorkReport bizReformWorkReport) {
        // The insert check must run before the save, because for a new report the save fills in
        // the id.
        boolean insert = StringUtil.isEmpty(bizReformWorkReport.getId());
        super.saveOrUpdate(bizReformWorkReport);
        universalWayManager.attachmentUpdates(bizReformWorkReport.getIds(), bizReformWorkReport.getId());
        return insert;
    }

    @Transactional
    @Override
    public void removeInfo(String id) {
        // A null id fails here with an IllegalArgumentException before any delete runs.
        Assert.notNull(id, "需要删除的id不能为空");
        // For example, "a,b" deletes two reports and then the files of each one.
        List<String> ids = Arrays.asList(id.split(","));
        super.removeByIds(ids);
        for (String reportId : ids) {
            universalWayManager.deleteFiles(reportId);
        }
    }

    @Override
    public PageList<BizReformWorkReport> pageList(QueryFilter<BizReformWorkReport> queryFilter) {
        // Each report on the page then costs one extra file query.
        IPage<BizReformWorkReport> iPage = baseMapper.selectPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        for (BizReformWorkReport report : iPage.getRecords()) {
            report.setFileList(universalWayManager.queryFiles(report.getId()));
        }
        return new PageList<>(iPage);
    }

    @Override
    public List<WorkReportNumVO> countNum() {
        // Both the organisation id and the user id come from the request context, not from
        // parameters.
        return baseMapper.countNum(ContextUtil.getCurrentOrgId(), ContextUtil.getCurrentUserId());
    }
}
