/*
 * Saves, loads, checks and deletes special groups together with their member organisation rows,
 * which are held through bizSpecialGroupOrgManager. Each org row carries its group's id in
 * GROUP_ID_ and a copy of the group's groupField; the save methods fill these in after the group
 * itself is saved, so a new group's id is known. Deleting removes org rows before groups, and
 * loading attaches them back to the group.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.base.query.QueryOP;
import com.alrania.reform.fill.dao.BizSpecialGroupDao;
import com.alrania.reform.fill.manager.BizSpecialGroupManager;
import com.alrania.reform.fill.manager.BizSpecialGroupOrgManager;
import com.alrania.reform.fill.model.BizSpecialGroup;
import com.alrania.reform.fill.model.BizSpecialGroupOrg;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 实例类
 *
 */
@Service
public class BizSpecialGroupManagerImpl extends BaseManagerImpl<BizSpecialGroupDao, BizSpecialGroup> implements BizSpecialGroupManager {

    @Resource
    private BizSpecialGroupOrgManager bizSpecialGroupOrgManager;

    @Transactional
    @Override
    public boolean saveOrUpdateEntity(BizSpecialGroup bizSpecialGroup) {
        Assert.notNull(bizSpecialGroup, "对象不能为空");
        // 验证专项小组单位信息不可为空
        Assert.notNull(bizSpecialGroup.getBizSpecialGroupOrgList(),"专项小组单位信息不能为空");
        // The group is saved first so a newly created group has an id for its org rows.
        boolean res = super.saveOrUpdate(bizSpecialGroup);

        // 数据统一，先清除原来的，然后重新保存
        bizSpecialGroupOrgManager.remove(new QueryWrapper<BizSpecialGroupOrg>().eq("GROUP_ID_", bizSpecialGroup.getId()));
        List<BizSpecialGroupOrg> groupOrgList = bizSpecialGroup.getBizSpecialGroupOrgList();
        for (BizSpecialGroupOrg bizSpecialGroupOrg:groupOrgList
        ) {
            bizSpecialGroupOrg.setGroupId(bizSpecialGroup.getId());
            bizSpecialGroupOrg.setGroupField(bizSpecialGroup.getGroupField());
        }
        bizSpecialGroupOrgManager.saveOrUpdateBatch(bizSpecialGroup.getBizSpecialGroupOrgList());
        return res;
    }

    @Transactional
    @Override
    public boolean saveOrUpdateList(List<BizSpecialGroup> bizSpecialGroupList) {
        // Unlike saveOrUpdateEntity, no org rows are removed first, so stored rows of a group that
        // are absent from its new list stay in place.
        boolean res = super.saveOrUpdateBatch(bizSpecialGroupList);
        for(BizSpecialGroup bizSpecialGroup:bizSpecialGroupList){
            List<BizSpecialGroupOrg> groupOrgList = bizSpecialGroup.getBizSpecialGroupOrgList();
            for (BizSpecialGroupOrg bizSpecialGroupOrg:groupOrgList) {
                bizSpecialGroupOrg.setGroupId(bizSpecialGroup.getId());
                bizSpecialGroupOrg.setGroupField(bizSpecialGroup.getGroupField());
            }
            bizSpecialGroupOrgManager.saveOrUpdateBatch(bizSpecialGroup.getBizSpecialGroupOrgList());
        }
        return res;
    }

    @Transactional
    @Override
    public void deleteEntity(String id) {
        Assert.notNull(id, "需要删除的专项小组id不能为空");
        // id may hold several comma-separated ids: "a,b" becomes [a, b], and their org rows are
        // removed before the groups themselves.
        List<String> ids = Arrays.asList(id.split(","));
        bizSpecialGroupOrgManager.remove(new QueryWrapper<BizSpecialGroupOrg>().in("GROUP_ID_",ids));
        super.removeByIds(ids);
    }

    @Override
    public BizSpecialGroup findById(String id) {
        Assert.notNull(id, "需查询的专项小组id不能为空");
        BizSpecialGroup entity = super.getOne(new QueryWrapper<BizSpecialGroup>().eq("ID_",id), false);
        if (entity == null) {
            return null;
        }
        List<BizSpecialGroupOrg> bizSpecialGroupOrgList = bizSpecialGroupOrgManager.list(new QueryWrapper<BizSpecialGroupOrg>().eq("GROUP_ID_",entity.getId()));
        // The org list is attached only when non-empty; otherwise the entity keeps whatever the
        // query left in that field.
        if (bizSpecialGroupOrgList != null && bizSpecialGroupOrgList.size() > 0) {
            entity.setBizSpecialGroupOrgList(bizSpecialGroupOrgList);
        }
        return entity;
    }

    @Override
    public boolean isRepeat(String id, String name) {
        // Returns true when the name may be used, meaning no group with IS_DELE_ "0" has it or the
        // one that has it carries the given id, and false when another group holds it; getOne
        // without a false argument throws if several rows match.
        Assert.notNull(name, "专项小组名称不能为空");
        BizSpecialGroup entity = super.getOne(new QueryWrapper<BizSpecialGroup>().eq("GROUP_NAME_",name).eq("IS_DELE_","0"));
        if (entity == null) {
            return true;
        } else if (id != null && id.equals(entity.getId())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public PageList<BizSpecialGroup> queryPageList(QueryFilter<BizSpecialGroup> queryFilter) {
        // Restricts the page to rows whose o.MEMBER_TYPE_ is 1, o being a table prefix in the
        // mapper's query.
        queryFilter.addFilter("o.MEMBER_TYPE_",1, QueryOP.EQUAL);
        IPage<BizSpecialGroup> iPage = baseMapper.queryPageList(convert2IPage(queryFilter.getPageBean()),convert2Wrapper(queryFilter,currentModelClass()));
        return new PageList<>(iPage);
    }
}
