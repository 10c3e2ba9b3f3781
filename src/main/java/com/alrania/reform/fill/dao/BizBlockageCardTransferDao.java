package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizBlockageCardTransfer;
import com.alrania.reform.fill.vo.BlockageCardTransferVo;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 卡点堵点流转 Mapper 接口
 * </p>
 *
 */
public interface BizBlockageCardTransferDao extends BaseMapper<BizBlockageCardTransfer> {
    /**
     * 分页列表查询
     *
     * @param page 分页对象
     * @param wrapper 参数
     * @return IPage
     */
    IPage<BizBlockageCardTransfer> queryPageList(IPage<BizBlockageCardTransfer> page, @Param(Constants.WRAPPER) Wrapper<BizBlockageCardTransfer> wrapper);

    /**
     * 厅内审核列表
     * @param page 分页对象
     * @param wrapper 参数
     * @return IPage
     */
    IPage<BizBlockageCardTransfer> queryAudit(IPage<BizBlockageCardTransfer> page, @Param(Constants.WRAPPER) Wrapper<BizBlockageCardTransfer> wrapper);

    /**
     * 卡点堵点明细分页查询
     * @param page 分页对象
     * @param wrapper 参数
     * @return IPage
     */
    IPage<BlockageCardTransferVo> queryBlockageCardDetailList(IPage<BizBlockageCardTransfer> page, @Param(Constants.WRAPPER) Wrapper<BizBlockageCardTransfer> wrapper);
    /**
     * 结果通报--问题解决(卡点堵点)查询
     * @param unitCode 地区id
     * @param year 年
     * @param quarter 季度
     * @return List
     */
    List<BizBlockageCardTransfer> problemSolvingDetail(@Param("unitCode") String unitCode,@Param("year") Integer year,@Param("quarter") Integer quarter);
}
