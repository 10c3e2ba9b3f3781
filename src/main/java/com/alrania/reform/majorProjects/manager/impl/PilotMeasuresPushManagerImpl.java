/*
 * Reads and status updates for plan-progress entries. Most lists go through custom mapper queries
 * whose columns carry the aliases mp and m. queryList limits non-admin users to their own unit's
 * rows. achievementInfo uses the same query without that limit. Both exclude deleted entries.
 * Single lookups and lists load each entry's attached files afterwards.
 */
package com.alrania.reform.majorProjects.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.majorProjects.dao.PilotMeasuresPushDao;
import com.alrania.reform.majorProjects.manager.PilotMeasuresPushManager;
import com.alrania.reform.majorProjects.model.PilotMeasuresPush;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.vo.PilotMeasuresPushVo;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * PORD项目-计划（月度计划）推进情况 服务实现类
 * </p>
 *
 */
@Service
public class PilotMeasuresPushManagerImpl extends BaseManagerImpl<PilotMeasuresPushDao, PilotMeasuresPush> implements PilotMeasuresPushManager {

    @Resource
    private UniversalWayManager universalWayManager;

    @Override
    public List<PilotMeasuresPushVo> queryListByFillId(String fillId, String projectId, String measuresId) {
        // The three keys are passed straight to the mapper. Files are loaded with one lookup per
        // row.
        List<PilotMeasuresPushVo> list = baseMapper.queryListByFillId(fillId, projectId, measuresId);
        list.forEach(push -> push.setDefaultFileList(universalWayManager.queryFiles(push.getId())));
        return list;
    }

    @Override
    public int countPilotMeasuresPushPush(String planId) {
        // Counts every entry whose PLAN_ID_ matches.
        return count(new QueryWrapper<PilotMeasuresPush>().eq("PLAN_ID_", planId));
    }

    @Override
    public void updateStatusByProjectFill(PilotProjectFill pilotProjectFill) {
        // Copies the fill's status onto every entry of that fill; a null status is written as
        // given.
        update(new UpdateWrapper<PilotMeasuresPush>().eq("FILL_ID_", pilotProjectFill.getId()).set("STATUS_", pilotProjectFill.getStatus()));
    }

    @Override
    public PageList<PilotMeasuresPushVo> queryList(QueryFilter<PilotMeasuresPush> queryFilter) {
        // 非管理员只办理本单位项目的推进情况
        if (!ContextUtil.getCurrentUser().isAdmin()) {
            // The unit filter is on m.UNIT_ID_ from the joined query, not on the entry row itself.
            queryFilter.addFilter("m.UNIT_ID_", ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        }
        // Deleted entries are excluded for every user, admin or not.
        queryFilter.addFilter("mp.IS_DELE_", 0, QueryOP.EQUAL);
        return new PageList<>(baseMapper.queryList(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public PageList<PilotMeasuresPush> achievementInfo(QueryFilter<PilotMeasuresPush> queryFilter) {
        queryFilter.addFilter("mp.IS_DELE_", 0, QueryOP.EQUAL);
        // Same mapper query as queryList, but without the unit restriction; each row is cast to
        // the base model type.
        return new PageList<>(baseMapper.queryList(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()))
                .convert(PilotMeasuresPush.class::cast));
    }

    @Override
    public PilotMeasuresPush achievementFindById(String id) {
        // A page size of -1 asks MyBatis-Plus for all matching rows; the deletion filter is
        // applied directly, without a QueryFilter.
        List<PilotMeasuresPushVo> list = baseMapper.queryList(new Page<>(1, -1), new QueryWrapper<PilotMeasuresPush>().eq("mp.ID_", id).eq("mp.IS_DELE_", 0)).getRecords();
        if (list.isEmpty()) {
            return null;
        }
        // Files are loaded only for the single row returned.
        list.get(0).setDefaultFileList(universalWayManager.queryFiles(id));
        return list.get(0);
    }
}
