/*
 * Stores brand-visibility entries for project fill records of flow type 4, and delegates the fill
 * record itself to the fill manager. Both insertInfo and updateInfo go through savePush. savePush
 * first saves the fill and then, when a list of entries is supplied, replaces that fill's entries
 * and links each one's attachments. Reads return entries ordered by creation time with their files
 * loaded. findByHis returns a project's type-4 fills, newest first, each carrying its entries.
 * Auditing is handed to the fill manager's examineVo.
 */
package com.alrania.reform.majorProjects.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.majorProjects.dao.PilotBrandPushDao;
import com.alrania.reform.majorProjects.manager.PilotBrandPushManager;
import com.alrania.reform.majorProjects.manager.PilotProjectFillManager;
import com.alrania.reform.majorProjects.model.PilotBrandPush;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.vo.PilotProjectFillCreateVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * PORD项目-品牌显示度 服务实现类
 * </p>
 *
 */
@Service
public class PilotBrandPushManagerImpl extends BaseManagerImpl<PilotBrandPushDao, PilotBrandPush> implements PilotBrandPushManager {

    @Resource
    private PilotProjectFillManager pilotProjectFillManager;
    @Resource
    private UniversalWayManager universalWayManager;

    @Override
    public List<PilotBrandPush> queryListByFillId(String fillId) {
        // Oldest entries come first; files are then fetched with one lookup per entry.
        List<PilotBrandPush> list = list(new QueryWrapper<PilotBrandPush>().eq("FILL_ID_", fillId).orderByAsc("CREATE_TIME_"));
        list.forEach(push -> push.setFiles(universalWayManager.queryFiles(push.getId())));
        return list;
    }

    @Transactional
    @Override
    public void insertInfo(PilotProjectFillCreateVo pilotProjectFillCreateVo) {
        Assert.notNull(pilotProjectFillCreateVo.getPilotProjectFill(), "填报信息不能为空！");
        // Clearing the id makes saveFill treat the record as new, so the editable check is skipped
        // and a creation log is always written.
        pilotProjectFillCreateVo.getPilotProjectFill().setId(null);
        savePush(pilotProjectFillCreateVo);
    }

    @Transactional
    @Override
    public void updateInfo(PilotProjectFillCreateVo pilotProjectFillCreateVo) {
        Assert.notNull(pilotProjectFillCreateVo.getPilotProjectFill(), "填报信息不能为空！");
        // The id is kept, so saveFill loads the stored record and rejects the save unless its
        // status is 0, 2 or 4.
        savePush(pilotProjectFillCreateVo);
    }

    @Transactional
    @Override
    public boolean updateByStatus(PilotProjectFill pilotProjectFill) {
        // toExamineVo turns a missing status into 0, which examineVo's 2–5 range check rejects. A
        // failed Assert throws, so reaching the return means the audit was applied.
        pilotProjectFillManager.examineVo(PilotProjectFillManagerImpl.toExamineVo(pilotProjectFill));
        return true;
    }

    @Override
    public List<PilotProjectFill> findByHis(String projectId) {
        // Newest fill date first; fills with the same date are ordered by creation time, newest
        // first.
        List<PilotProjectFill> list = pilotProjectFillManager.list(new QueryWrapper<PilotProjectFill>().eq("PROJECT_ID_", projectId).eq("FLOW_TYPE_", 4)
                .orderByDesc("FILL_DATE_", "CREATE_TIME_"));
        list.forEach(fill -> fill.setPilotBrandPushList(queryListByFillId(fill.getId())));
        return list;
    }

    /**
     * 保存填报记录（品牌显示度流程，状态为 1 时提交，否则为草稿）；传了品牌显示度情况时整体替换该记录原有的
     */
    private void savePush(PilotProjectFillCreateVo createVo) {
        PilotProjectFill fill = createVo.getPilotProjectFill();
        // Only an exact 1 submits; null, 2, 3 or any other value is saved as draft 0.
        fill.setStatus(Integer.valueOf(1).equals(fill.getStatus()) ? 1 : 0);
        pilotProjectFillManager.saveFill(fill, 4, true);
        // A null list leaves the stored entries untouched. An empty list still reaches the delete
        // below and clears them all.
        if (createVo.getPilotBrandPushList() == null) {
            return;
        }
        // Runs after saveFill because a new fill's id is read from the saved record.
        remove(new QueryWrapper<PilotBrandPush>().eq("FILL_ID_", fill.getId()));
        for (PilotBrandPush push : createVo.getPilotBrandPushList()) {
            // Ids sent by the client are dropped, so every entry is inserted as a new row after
            // the delete.
            push.setId(null);
            push.setFillId(fill.getId());
            push.setProjectId(fill.getProjectId());
            save(push);
            // Moves the attachments listed in push.getIds() onto the entry's newly generated id.
            universalWayManager.attachmentUpdates(push.getIds(), push.getId());
        }
    }
}
