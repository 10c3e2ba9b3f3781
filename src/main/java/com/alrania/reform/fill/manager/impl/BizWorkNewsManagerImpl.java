/*
 * Manages work news records through create, update, delete and paged query operations. Writes
 * first call isStatusChanged, then save the record, and call setApprovalLog only when the status
 * changed, so each status transition leaves one audit log entry. Deletes are allowed only for
 * draft records (status 0) and also remove the record's attachments. Queries always exclude
 * soft-deleted rows (IS_DELE_ = 0), and queryInfo limits non-admin users to their own
 * organisation's records unless isAffirm is set.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.exception.BaseException;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.approvalLog.vo.AchieveStatusLogAndAuditResultVo;
import com.alrania.reform.fill.dao.BizWorkNewsDao;
import com.alrania.reform.fill.manager.BizWorkNewsManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizWorkNews;
import com.alrania.uc.api.impl.util.ContextUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.time.LocalDateTime;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * 工作动态 服务实现类
 * </p>
 *
 */
@Service
public class BizWorkNewsManagerImpl extends BaseManagerImpl<BizWorkNewsDao, BizWorkNews> implements BizWorkNewsManager {
    /**
     * Deletes the files attached to a record and links uploaded attachments to a record id.
     */
    @Resource
    private UniversalWayManager universalWayManager;
    /**
     * Receives the status log entries built in setApprovalLog.
     */
    @Resource
    private AchieveStatusLogManager achieveStatusLogManager;

    @Override
    @Transactional
    public void deleteInfo(String ids) {
        // ids is a comma-separated list, so "a,b" is handled as the two ids a and b.
        Assert.notNull(ids,"需要删除的id不能为空");
        String[] idArray=ids.split(",");
        for (String id:idArray) {
            BizWorkNews news = super.getById(id);
            // An id with no stored record passes this check and still goes through removal and
            // file deletion.
            if (news != null && news.getStatus()!=0){
                throw new BaseException("无法删除审核中数据！");
            }
            super.removeById(id);
            universalWayManager.deleteFiles(id);
        }
    }

    @Override
    @Transactional
    public boolean saveOrUpdateEntity(BizWorkNews bizWorkNews) {
        // Must run before the save, because afterwards the stored row already carries the new
        // status and the change would go unnoticed.
        boolean statusChanged =isStatusChanged(bizWorkNews);
        boolean res=super.saveOrUpdate(bizWorkNews);
        if (statusChanged) {
            setApprovalLog(bizWorkNews);
        }
        // Runs after the save so that a newly inserted record already has the id that its
        // attachments are linked to.
        universalWayManager.attachmentUpdates(bizWorkNews.getIds(),bizWorkNews.getId());
        return res;
    }

    @Override
    @Transactional
    public boolean updateInfo(BizWorkNews bizWorkNews) {
        // isStatusChanged looks the record up by id, so an update without an id could not be
        // matched to a stored row.
        Assert.notNull(bizWorkNews.getId(),"需要修改的id不能为空");
        boolean statusChanged =isStatusChanged(bizWorkNews);
        UpdateWrapper<BizWorkNews> updateWrapper=new UpdateWrapper<>();
        updateWrapper
                .eq("ID_",bizWorkNews.getId())
                .eq("IS_DELE_","0")
                .set("STATUS_",bizWorkNews.getStatus())
        ;
        boolean res = super.update(bizWorkNews);
        if (statusChanged) {
            setApprovalLog(bizWorkNews);
        }
        return res;
    }

    @Override
    public PageList<BizWorkNews> queryInfo(QueryFilter<BizWorkNews> queryFilter, boolean isAffirm) {
        // Admins, and callers passing isAffirm = true, see records from every organisation.
        // Everyone else is limited to the current organisation.
        if (!ContextUtil.getCurrentUser().isAdmin() && !isAffirm){
            queryFilter.addFilter("CREATE_ORG_ID_",ContextUtil.getCurrentOrgId(), QueryOP.EQUAL);
        }
        queryFilter.addFilter("IS_DELE_","0",QueryOP.EQUAL);
        IPage<BizWorkNews> iPage = baseMapper.queryInfo(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter,currentModelClass()));
        return new PageList<>(iPage);
    }

    @Override
    public PageList<BizWorkNews> screenInfo(QueryFilter<BizWorkNews> queryFilter) {
        // The column is qualified with the n. prefix here, unlike in queryInfo, because it is
        // filtered inside the screenInfo mapper query.
        queryFilter.addFilter("n.IS_DELE_","0",QueryOP.EQUAL);
        IPage<BizWorkNews> iPage = baseMapper.screenInfo(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter,currentModelClass()));
        return new PageList<>(iPage);
    }

    @Transactional
    public void setApprovalLog(BizWorkNews bizWorkNews){
        AchieveStatusLogAndAuditResultVo logVo = new AchieveStatusLogAndAuditResultVo();
        logVo.setBizId(bizWorkNews.getId());
        logVo.setModeType(1);
        logVo.setBizType("10");
        logVo.setApprovalComments(bizWorkNews.getApprovalComments());
        logVo.setModuleTableName("BIZ_WORK_NEWS");
        if (bizWorkNews.getApprovalResults()!=null&&
                bizWorkNews.getApprovalResults()==2){
            if (bizWorkNews.getStatus()==0) {
                logVo.setItemTitle("【" + bizWorkNews.getTitle() + "】撤回为草稿！");
                logVo.setOperateInfo("撤回为草稿");
            }
            else if (bizWorkNews.getStatus()==1){
                logVo.setItemTitle("【" + bizWorkNews.getTitle() + "】撤回为提交待审核！");
                logVo.setOperateInfo("撤回为提交待审核");
            }else if (bizWorkNews.getStatus()==3){
                logVo.setItemTitle("【" + bizWorkNews.getTitle() + "】撤回为区县审核通过！");
                logVo.setOperateInfo("撤回为区县审核通过");
            }
            logVo.setApprovalResults(2);
        }
        else if (bizWorkNews.getStatus()==0) {
            logVo.setItemTitle("【" + bizWorkNews.getTitle() + "】信息录入！");
            logVo.setOperateInfo("工作动态信息录入");
            logVo.setApprovalResults(0);
        } else if(bizWorkNews.getStatus()==1) {
            logVo.setItemTitle("【" + bizWorkNews.getTitle() + "】提交待审核！");
            logVo.setOperateInfo("提交待审核");
            logVo.setApprovalResults(0);
        }else if(bizWorkNews.getStatus()==2){
            logVo.setItemTitle("【" + bizWorkNews.getTitle() + "】区县审核驳回！");
            logVo.setOperateInfo("区县审核驳回");
            logVo.setApprovalResults(1);
        }else if(bizWorkNews.getStatus()==3){
            logVo.setItemTitle("【" + bizWorkNews.getTitle() + "】区县审核通过！");
            logVo.setOperateInfo("区县审核通过");
            logVo.setApprovalResults(0);
        }else if(bizWorkNews.getStatus()==4){
            logVo.setItemTitle("【" + bizWorkNews.getTitle() + "】改革办审核驳回！");
            logVo.setOperateInfo("改革办审核驳回");
            logVo.setApprovalResults(1);
        }else if(bizWorkNews.getStatus()==5){
            logVo.setItemTitle("【" + bizWorkNews.getTitle() + "】改革办审核通过！");
            logVo.setOperateInfo("改革办审核通过");
            logVo.setApprovalResults(0);
        }
        logVo.setStatus(bizWorkNews.getStatus().toString());
        // This replaces the modeType of 1 set at the top, so the entry is saved with 0.
        logVo.setModeType(0);
        logVo.setPriority(0);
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
    boolean isStatusChanged(BizWorkNews bizWorkNews){
        // Passing false to getOne returns one match without throwing if several rows share the id.
        BizWorkNews entity=super.getOne(new QueryWrapper<BizWorkNews>().eq("ID_",bizWorkNews.getId()).eq("IS_DELE_","0"),false);
        // Returns true when no non-deleted record with this id exists, as for a new record, so the
        // first save is always logged.
        return entity==null||entity.getStatus()!=bizWorkNews.getStatus();
    }
}
