/*
 * Serves major-project satisfaction records, with a paged list in which each row carries its
 * attached files and a delete that takes an array of ids.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.dao.BizReformSatisfactionProjectDao;
import com.alrania.reform.fill.manager.BizReformSatisfactionProjectManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizReformSatisfactionProject;

import java.util.Arrays;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 重大项目改革满意度管理 服务实现类
 *
 */
@Service
public class BizReformSatisfactionProjectManagerImpl extends BaseManagerImpl<BizReformSatisfactionProjectDao, BizReformSatisfactionProject> implements BizReformSatisfactionProjectManager {
    @Resource
    private UniversalWayManager universalWayManager;

    @Override
    public PageList<BizReformSatisfactionProject> pageList(QueryFilter<BizReformSatisfactionProject> queryFilter) {
        // Files are fetched with one query per row, so the page size sets how many extra queries
        // run.
        PageList<BizReformSatisfactionProject> pageList = query(queryFilter);
        pageList.getRows().forEach(project -> project.setFileList(universalWayManager.queryFiles(project.getId())));
        return pageList;
    }

    @Override
    public boolean removeByIds(String[] ids) {
        // Converts the array to a list and calls the list overload inherited from the base
        // manager; an empty array arrives there as an empty list.
        return removeByIds(Arrays.asList(ids));
    }
}
