/*
 * Mapper for BizSpecialGroup, adding one paged query to the CRUD methods inherited from
 * BaseMapper.
 */
package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizSpecialGroup;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 表单改革专项工作组 Mapper 接口
 * </p>
 *
 */
public interface BizSpecialGroupDao extends BaseMapper<BizSpecialGroup> {
    /**
     * Binds the wrapper under the name ew for the mapping statement, while the page argument
     * carries paging.
     */
    IPage<BizSpecialGroup> queryPageList(IPage<BizSpecialGroup> page, @Param("ew") Wrapper<BizSpecialGroup> wrapper);
}
