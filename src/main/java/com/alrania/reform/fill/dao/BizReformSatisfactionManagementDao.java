package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizReformSatisfactionManagement;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * Description:满意度管理
 * </p>
 *
 *
 */
public interface BizReformSatisfactionManagementDao extends BaseMapper<BizReformSatisfactionManagement> {
    /**
     * 分页标识
     *
     * @param ew    wrapper
     * @param page  page
     * @return
     */
    IPage<BizReformSatisfactionManagement> queryByPage(IPage<BizReformSatisfactionManagement> page, @Param("ew") Wrapper<BizReformSatisfactionManagement> ew);

    /**
     * <P>
     * Description:提交后最新的满意度管理
     * </p>
     *
     * @return
     */
    BizReformSatisfactionManagement queryLatest();
}
