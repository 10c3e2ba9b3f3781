package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizWorkNews;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 表单工作新闻（动态） Mapper 接口
 * </p>
 *
 */
public interface BizWorkNewsDao extends BaseMapper<BizWorkNews> {

    /**
     * 分页标识
     * @param ew wrapper
     * @param page page
     * @return
     */
    IPage<BizWorkNews> queryInfo(IPage<BizWorkNews> page,@Param("ew") Wrapper<BizWorkNews> ew);

    /**
     * Same parameters as queryInfo, also binding the wrapper as "ew"; any difference in results
     * comes only from its mapped SQL.
     */
    IPage<BizWorkNews> screenInfo(IPage<BizWorkNews> page,@Param("ew") Wrapper<BizWorkNews> ew);
}
