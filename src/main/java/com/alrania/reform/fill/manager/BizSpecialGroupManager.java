package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizSpecialGroup;

import java.util.List;

/**
 * <p>
 * 专项小组信息 服务类
 * </p>
 *
 */
public interface BizSpecialGroupManager extends BaseManager<BizSpecialGroup> {

    /**
     * 添加或修改专项小组及其单位
     */
    boolean saveOrUpdateEntity(BizSpecialGroup bizSpecialGroup);

    /**
     * 批量添加或修改专项小组及其单位
     */
    boolean saveOrUpdateList(List<BizSpecialGroup> bizSpecialGroupList);

    /**
     * 删除专项小组及其单位，id 可为逗号分隔的多个
     */
    void deleteEntity(String id);

    /**
     * 查询专项小组详情（含单位）
     */
    BizSpecialGroup findById(String id);

    /**
     * 判断小组名称是否重复
     */
    boolean isRepeat(String id, String name);

    /**
     * 分页查询
     */
    PageList<BizSpecialGroup> queryPageList(QueryFilter<BizSpecialGroup> queryFilter);
}
