/*
 * Manages replicable-experience entries tied to project fill records of flow type 3.
 * saveDraftOrCommit is the main write path. It builds or reloads the fill from the first entry,
 * saves it through the fill manager with an editable check, then deletes and re-inserts every
 * entry of that fill with its attachments. queryHistory pages that flow's fills newest first and
 * attaches their entries. Reads load each entry's files, and deletion removes files before rows.
 * Audits go to the fill manager's examineVo.
 */
package com.alrania.reform.majorProjects.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.Direction;
import com.alrania.base.query.FieldSort;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.majorProjects.dao.PilotExperiencePushDao;
import com.alrania.reform.majorProjects.manager.PilotExperiencePushManager;
import com.alrania.reform.majorProjects.manager.PilotProjectFillManager;
import com.alrania.reform.majorProjects.model.PilotExperiencePush;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.vo.PilotExperiencePushVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * PORD项目-可复制经验信息推送 服务实现类
 * </p>
 *
 */
@Service
public class PilotExperiencePushManagerImpl extends BaseManagerImpl<PilotExperiencePushDao, PilotExperiencePush> implements PilotExperiencePushManager {

    @Resource
    private PilotProjectFillManager pilotProjectFillManager;
    @Resource
    private UniversalWayManager universalWayManager;

    @Override
    public List<PilotExperiencePush> queryListByFillId(String fillId) {
        // Entries are ordered oldest first, and files are loaded with one lookup per entry.
        List<PilotExperiencePush> list = list(new QueryWrapper<PilotExperiencePush>().eq("FILL_ID_", fillId).orderByAsc("CREATE_TIME_"));
        list.forEach(push -> push.setDefaultFileList(universalWayManager.queryFiles(push.getId())));
        return list;
    }

    @Transactional
    @Override
    public boolean saveOrUpdateList(List<PilotExperiencePush> pilotExperiencePushList) {
        // Entries with an id are updated and those without are inserted. Attachments are linked
        // only afterwards, once every entry has an id.
        boolean result = saveOrUpdateBatch(pilotExperiencePushList);
        pilotExperiencePushList.forEach(this::attach);
        return result;
    }

    @Override
    public PageList<PilotExperiencePush> queryByPage(QueryFilter<PilotExperiencePush> queryFilter) {
        // Runs the filter exactly as given; no deletion or unit restriction is added here.
        return query(queryFilter);
    }

    @Override
    public List<PilotProjectFill> queryHistory(QueryFilter<PilotProjectFill> queryFilter) {
        // 经验推广的填报记录，最新的在前，各带其推广情况
        queryFilter.addFilter("FLOW_TYPE_", 3, QueryOP.EQUAL);
        // These sorts are appended after any the caller already set, so the caller's sorts take
        // precedence.
        queryFilter.getSorter().add(new FieldSort("FILL_DATE_", Direction.DESC));
        queryFilter.getSorter().add(new FieldSort("CREATE_TIME_", Direction.DESC));
        // Only the rows of the requested page are returned; the total count is discarded.
        List<PilotProjectFill> list = pilotProjectFillManager.query(queryFilter).getRows();
        list.forEach(fill -> fill.setPilotExperiencePushList(queryListByFillId(fill.getId())));
        return list;
    }

    @Override
    public PilotExperiencePush detailedById(String id) {
        PilotExperiencePush push = getById(id);
        // An unknown id returns null without a file lookup.
        if (push != null) {
            push.setDefaultFileList(universalWayManager.queryFiles(id));
        }
        return push;
    }

    @Transactional
    @Override
    public boolean removeByIds(String ids) {
        // Splits on commas, e.g. "a,b" gives ["a","b"]; empty pieces are passed on as they are.
        List<String> idList = Arrays.asList(ids.split(","));
        idList.forEach(universalWayManager::deleteFiles);
        // The List argument selects the inherited collection overload, so this does not recurse
        // into the String version.
        return removeByIds(idList);
    }

    @Transactional
    @Override
    public boolean updateAuditStatus(PilotProjectFill pilotProjectFill) {
        // A missing status becomes 0 in toExamineVo and is rejected by examineVo.
        pilotProjectFillManager.examineVo(PilotProjectFillManagerImpl.toExamineVo(pilotProjectFill));
        return true;
    }

    @Transactional
    @Override
    public void saveDraftOrCommit(PilotExperiencePushVo pilotExperiencePushVo) {
        List<PilotExperiencePush> list = pilotExperiencePushVo.getPilotExperiencePushList();
        // Fails on both a null and an empty list, so list.get(0) below is always valid.
        Assert.notEmpty(list, "经验推广情况不能为空！");
        // 推广情况带填报ID时修改该填报记录，否则为项目新建一条；状态为 1 时提交，否则为草稿
        PilotProjectFill fill = new PilotProjectFill();
        // Only the first entry's fill id and project id are used. If they differ on later entries,
        // the stored values are overwritten in the loop.
        fill.setId(list.get(0).getFillId());
        fill.setProjectId(list.get(0).getProjectId());
        // For an existing fill, the stored project and fill date win over the entry's values, so
        // the derived year, month and quarter stay the same.
        PilotProjectFill old = fill.getId() == null ? null : pilotProjectFillManager.getById(fill.getId());
        if (old != null) {
            fill.setProjectId(old.getProjectId());
            fill.setFillDate(old.getFillDate());
        }
        // The status comes from the VO, not the entries; any value other than 1 saves a draft.
        fill.setStatus(Integer.valueOf(1).equals(pilotExperiencePushVo.getStatus()) ? 1 : 0);
        // Flow type 3. With the editable check on, a fill in status 1, 3 or 5 is rejected before
        // any entry is touched.
        pilotProjectFillManager.saveFill(fill, 3, true);
        // Every previous entry of the fill is deleted, so the request list fully replaces them.
        remove(new QueryWrapper<PilotExperiencePush>().eq("FILL_ID_", fill.getId()));
        for (PilotExperiencePush push : list) {
            push.setId(null);
            push.setFillId(fill.getId());
            push.setProjectId(fill.getProjectId());
            save(push);
            attach(push);
        }
    }

    private void attach(PilotExperiencePush push) {
        // Links the entry's default file list to its current id, so the entry must already be
        // saved.
        universalWayManager.attachFiles(push.getDefaultFileList(), push.getId());
    }
}
