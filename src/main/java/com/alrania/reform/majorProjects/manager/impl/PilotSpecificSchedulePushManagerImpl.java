/*
 * Stores and reads the "other reform results" rows of the monthly-plan flow, ties each row to a
 * project fill record by its fill id, and keeps the rows' review status in step with that fill.
 * Rows are written either directly (create, saveBatch, schedulePushSave and its commit variant) or
 * through savePush, which saves the fill through PilotProjectFillManager and then replaces both
 * this table's rows and the measure-push rows of that fill. Every write path attaches the row's
 * default file list through UniversalWayManager after the row is saved, and reads load the files
 * back by row id. The detail views combine the fill, its project, both push lists and the previous
 * approved fill of the same project.
 */
package com.alrania.reform.majorProjects.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.majorProjects.dao.MunicipalMajorProjectManagementDao;
import com.alrania.reform.majorProjects.dao.PilotSpecificSchedulePushDao;
import com.alrania.reform.majorProjects.manager.PilotMeasuresPushManager;
import com.alrania.reform.majorProjects.manager.PilotProjectFillManager;
import com.alrania.reform.majorProjects.manager.PilotSpecificSchedulePushManager;
import com.alrania.reform.majorProjects.model.PilotMeasuresPush;
import com.alrania.reform.majorProjects.model.PilotProjectFill;
import com.alrania.reform.majorProjects.model.PilotSpecificSchedulePush;
import com.alrania.reform.majorProjects.vo.FillPushExamineVo;
import com.alrania.reform.majorProjects.vo.ObjectivesPushExamine;
import com.alrania.reform.majorProjects.vo.PilotMeasuresPushVo;
import com.alrania.reform.majorProjects.vo.PilotSpecificSchedulePushAndMeasurePushFillQueryDetailVo;
import com.alrania.reform.majorProjects.vo.PilotSpecificSchedulePushAndMeasurePushVo;
import com.alrania.reform.majorProjects.vo.QuantitativeObjectivesPushFillQueryVo;
import com.alrania.reform.majorProjects.vo.SchedulePushExamineAndProjectVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * PORD项目-进度推送（其他改革成果，与计划推进情况同属月度计划流程） 服务实现类
 * </p>
 *
 */
@Service
public class PilotSpecificSchedulePushManagerImpl extends BaseManagerImpl<PilotSpecificSchedulePushDao, PilotSpecificSchedulePush> implements PilotSpecificSchedulePushManager {

    @Resource
    private PilotProjectFillManager pilotProjectFillManager;
    @Resource
    private PilotMeasuresPushManager pilotMeasuresPushManager;
    @Resource
    private UniversalWayManager universalWayManager;
    /**
     * Used only by getDetails, to load the project row named by the fill's project id.
     */
    @Resource
    private MunicipalMajorProjectManagementDao municipalMajorProjectManagementDao;

    @Transactional
    @Override
    public boolean create(PilotSpecificSchedulePush entity) {
        // The files are attached only after the insert, using the id the entity carries once it
        // has been saved.
        boolean result = super.create(entity);
        attach(entity);
        return result;
    }

    @Transactional
    @Override
    public void saveBatch(List<PilotSpecificSchedulePush> saveList) {
        // Uses the same order as create: the whole batch is inserted before any item's files are
        // attached. Both steps share one transaction, so a runtime failure while attaching rolls
        // back the inserts.
        super.saveBatch(saveList);
        saveList.forEach(this::attach);
    }

    @Override
    public PilotSpecificSchedulePush getById(String id) {
        // Reads through the mapper directly. For an unknown id it returns null and skips the file
        // lookup.
        PilotSpecificSchedulePush push = baseMapper.selectById(id);
        if (push != null) {
            push.setDefaultFileList(universalWayManager.queryFiles(id));
        }
        return push;
    }

    @Override
    public List<PilotSpecificSchedulePush> queryListByObjectivesMeasuresId(String id) {
        // 成果表不存进度计划ID，取含该计划推进情况的填报记录中的其他改革成果
        List<Object> fillIds = pilotMeasuresPushManager.listObjs(new QueryWrapper<PilotMeasuresPush>().select("FILL_ID_").eq("PLAN_ID_", id));
        // Collects the FILL_ID_ values of the measure pushes whose PLAN_ID_ is the given id;
        // duplicate fill ids do no harm inside the IN condition. The empty check avoids building
        // an IN condition with no values and returns a new empty list instead.
        return fillIds.isEmpty() ? new ArrayList<>() : list(new QueryWrapper<PilotSpecificSchedulePush>().in("FILL_ID_", fillIds));
    }

    @Transactional
    @Override
    public void schedulePushSave(List<PilotSpecificSchedulePush> schedulePushSaveList) {
        // Status 0 marks a plain save and the commit variant below passes 1. Both overwrite
        // whatever status the incoming rows carry.
        savePushList(schedulePushSaveList, 0);
    }

    @Transactional
    @Override
    public void schedulePushSaveSaveAndCommit(List<PilotSpecificSchedulePush> schedulePushSaveList) {
        savePushList(schedulePushSaveList, 1);
    }

    @Override
    public void schedulePushExamine(ObjectivesPushExamine pushExamine) {
        // Throws IllegalArgumentException for a null or empty id list. Otherwise every listed row
        // gets the given status in one update, and the fill record is left untouched.
        Assert.notEmpty(pushExamine.getIds(), "其他改革成果ID不能为空！");
        update(new UpdateWrapper<PilotSpecificSchedulePush>().in("ID_", pushExamine.getIds()).set("STATUS_", pushExamine.getStatus()));
    }

    @Override
    public PageList<SchedulePushExamineAndProjectVo> schedulePushListByPage(QueryFilter<PilotSpecificSchedulePush> queryFilter) {
        // The not-deleted condition is written against the sp alias of the mapper's paged query.
        // The caller's filter object is changed in place.
        queryFilter.addFilter("sp.IS_DELE_", 0, QueryOP.EQUAL);
        return new PageList<>(baseMapper.schedulePushListByPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass())));
    }

    @Override
    public PageList<QuantitativeObjectivesPushFillQueryVo> scheduleAndMeasurePushListByPage(QueryFilter<PilotProjectFill> queryFilter) {
        // Flow type 2 narrows the shared fill query to the monthly-plan flow. This call also
        // changes the caller's filter in place.
        queryFilter.addFilter("f.FLOW_TYPE_", 2, QueryOP.EQUAL);
        return pilotProjectFillManager.queryQuantitativeObjectivesPushFillList(queryFilter);
    }

    @Override
    public List<PilotSpecificSchedulePush> queryListByFillId(String fillId) {
        // Rows come back in creation order, and each row triggers its own file query, so the cost
        // grows with the row count.
        List<PilotSpecificSchedulePush> list = list(new QueryWrapper<PilotSpecificSchedulePush>().eq("FILL_ID_", fillId).orderByAsc("CREATE_TIME_"));
        list.forEach(push -> push.setDefaultFileList(universalWayManager.queryFiles(push.getId())));
        return list;
    }

    @Transactional
    @Override
    public void pilotSpecificSchedulePushAndMeasurePushExamine(FillPushExamineVo pushExamineVo) {
        // 审核填报记录，两类推进情况随之同步审核状态
        pilotProjectFillManager.examineVo(pushExamineVo);
    }

    @Transactional
    @Override
    public void pilotSpecificSchedulePushAndMeasurePushSaveCommit(PilotSpecificSchedulePushAndMeasurePushVo pilotSpecificSchedulePushAndMeasurePushVo) {
        // Forces the fill to status 1 and passes checkEditable true on to saveFill.
        savePush(pilotSpecificSchedulePushAndMeasurePushVo, 1, true);
    }

    @Transactional
    @Override
    public void pilotSpecificSchedulePushAndMeasurePushSave(PilotSpecificSchedulePushAndMeasurePushVo pilotSpecificSchedulePushAndMeasurePushVo) {
        // Same as the commit above, except that the fill is saved with status 0.
        savePush(pilotSpecificSchedulePushAndMeasurePushVo, 0, true);
    }

    @Transactional
    @Override
    public void pilotSpecificSchedulePushAndMeasurePushUpdate(PilotSpecificSchedulePushAndMeasurePushVo schedulePushVo) {
        // 修改推进信息，审核状态取填报信息中的（未给时不变）
        savePush(schedulePushVo, null, false);
    }

    @Override
    public PilotSpecificSchedulePushAndMeasurePushFillQueryDetailVo getDetails(String fillId) {
        PilotProjectFill fill = pilotProjectFillManager.getById(fillId);
        // Throws IllegalArgumentException when no fill exists for the id, so every later step can
        // read the fill's project id and fill date.
        Assert.notNull(fill, "填报审核记录不存在！");
        PilotSpecificSchedulePushAndMeasurePushFillQueryDetailVo detailVo = new PilotSpecificSchedulePushAndMeasurePushFillQueryDetailVo();
        detailVo.setPilotProjectFill(fill);
        detailVo.setMunicipalMajorProjectManagement(municipalMajorProjectManagementDao.selectById(fill.getProjectId()));
        detailVo.setPilotSpecificSchedulePushList(queryListByFillId(fillId));
        List<PilotMeasuresPushVo> pushList = pilotMeasuresPushManager.queryListByFillId(fillId, null, null);
        detailVo.setPilotMeasuresPushList(pushList);
        // The same measure rows are also grouped by plan quarter through the static helper on
        // PilotProjectFillManagerImpl, so the view receives both a flat list and a grouped list.
        detailVo.setPilotMeasuresPushQuarterList(PilotProjectFillManagerImpl.groupByQuarter(pushList, PilotMeasuresPushVo::getPlanQuarter));
        // 上一次推进完成（审核通过）的记录
        PilotProjectFill history = lastApproved(fill.getProjectId(), fill.getFillDate(), false);
        // Passing false excludes the fill's own date, so only an approved fill dated strictly
        // earlier counts. When there is none, the five history fields stay unset.
        if (history != null) {
            detailVo.setPilotProjectFillHistory(history);
            detailVo.setPilotSpecificSchedulePushHistoryList(queryListByFillId(history.getId()));
            List<PilotMeasuresPushVo> historyList = pilotMeasuresPushManager.queryListByFillId(history.getId(), null, null);
            detailVo.setPilotMeasuresPushHistoryList(historyList);
            detailVo.setPilotMeasuresPushQuarterHistoryList(PilotProjectFillManagerImpl.groupByQuarter(historyList, PilotMeasuresPushVo::getPlanQuarter));
        }
        return detailVo;
    }

    @Override
    public PilotSpecificSchedulePushAndMeasurePushFillQueryDetailVo getHisDetails(String projectId) {
        // 项目到今天为止最近一次审核通过的月度计划填报记录
        PilotProjectFill fill = lastApproved(projectId, LocalDate.now(), true);
        // Returns null when the project has no approved monthly fill up to today. Otherwise it
        // returns that fill's details, including the fill's own earlier history.
        return fill == null ? null : getDetails(fill.getId());
    }

    @Transactional
    @Override
    public void pilotSpecificSchedulePushCommit(String fillId) {
        // commitFill returns the committed fill. Its status is then copied onto both push tables,
        // measure pushes first, inside one transaction.
        PilotProjectFill fill = pilotProjectFillManager.commitFill(fillId);
        pilotMeasuresPushManager.updateStatusByProjectFill(fill);
        updateStatusByProjectFill(fill);
    }

    @Override
    public int countPilotSpecificSchedulePush(String fillId) {
        // Counts every row of the fill, with no status or deletion condition.
        return count(new QueryWrapper<PilotSpecificSchedulePush>().eq("FILL_ID_", fillId));
    }

    @Override
    public void updateStatusByProjectFill(PilotProjectFill projectFill) {
        // Copies the fill's status onto every row of that fill in one update; a null status on the
        // fill is written as null.
        update(new UpdateWrapper<PilotSpecificSchedulePush>().eq("FILL_ID_", projectFill.getId()).set("STATUS_", projectFill.getStatus()));
    }

    /**
     * 保存填报记录（月度计划流程）；传了的推进情况集合整体替换该记录原有的，两类推进情况的审核状态与填报记录一致
     */
    private void savePush(PilotSpecificSchedulePushAndMeasurePushVo pushVo, Integer status, boolean checkEditable) {
        // Path taken by save, commit and update. The update path passes a null status, so the
        // incoming fill keeps its own status.
        PilotProjectFill fill = pushVo.getPilotProjectFill();
        Assert.notNull(fill, "填报信息不能为空！");
        if (status != null) {
            fill.setStatus(status);
        }
        // The fill is saved first, with flow type 2, so that the fill id and project id copied
        // onto the child rows below come from the saved fill.
        pilotProjectFillManager.saveFill(fill, 2, checkEditable);
        // A null list leaves the existing measure pushes untouched. An empty list deletes them all
        // and inserts none.
        if (pushVo.getPilotMeasuresPushList() != null) {
            pilotMeasuresPushManager.remove(new QueryWrapper<PilotMeasuresPush>().eq("FILL_ID_", fill.getId()));
            for (PilotMeasuresPush push : pushVo.getPilotMeasuresPushList()) {
                // Clearing the id makes every item a fresh insert, even if it was read earlier,
                // because the old rows of the fill were just deleted.
                push.setId(null);
                push.setFillId(fill.getId());
                push.setProjectId(fill.getProjectId());
                pilotMeasuresPushManager.save(push);
                // Each item's files are attached right after its insert, using the new id.
                universalWayManager.attachFiles(push.getDefaultFileList(), push.getId());
            }
        }
        // This table follows the same replace rule: a null list keeps the existing rows and an
        // empty list removes them.
        if (pushVo.getPilotSpecificSchedulePushList() != null) {
            remove(new QueryWrapper<PilotSpecificSchedulePush>().eq("FILL_ID_", fill.getId()));
            for (PilotSpecificSchedulePush push : pushVo.getPilotSpecificSchedulePushList()) {
                push.setId(null);
                push.setFillId(fill.getId());
                push.setProjectId(fill.getProjectId());
                save(push);
                attach(push);
            }
        }
        // Runs even when both lists were null, so the rows already stored for the fill still take
        // the fill's current status.
        pilotMeasuresPushManager.updateStatusByProjectFill(fill);
        updateStatusByProjectFill(fill);
    }

    private void savePushList(List<PilotSpecificSchedulePush> pushList, int status) {
        // Each item's status is overwritten first. saveOrUpdate then inserts or updates the item
        // by its id, and its files are attached after the save.
        for (PilotSpecificSchedulePush push : pushList) {
            push.setStatus(status);
            saveOrUpdate(push);
            attach(push);
        }
    }

    /**
     * 月度计划流程中项目在该日期前（inclusive 时含当天）最近一次审核通过的填报记录
     */
    private PilotProjectFill lastApproved(String projectId, LocalDate date, boolean inclusive) {
        // The lt and le conditions apply only when their boolean holds, so exactly one date bound
        // is used. For a fill dated the 15th, exclusive finds approved fills up to the 14th, and
        // inclusive also accepts the 15th. The newest fill date wins, with ties broken by the
        // later creation time. getOne with false returns the first match instead of throwing when
        // several rows match.
        return pilotProjectFillManager.getOne(new QueryWrapper<PilotProjectFill>().eq("PROJECT_ID_", projectId).eq("FLOW_TYPE_", 2).eq("STATUS_", 5)
                .lt(!inclusive, "FILL_DATE_", date).le(inclusive, "FILL_DATE_", date).orderByDesc("FILL_DATE_", "CREATE_TIME_"), false);
    }

    private void attach(PilotSpecificSchedulePush push) {
        universalWayManager.attachFiles(push.getDefaultFileList(), push.getId());
    }
}
