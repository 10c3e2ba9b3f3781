package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizReformWorkReport;
import com.alrania.reform.fill.vo.WorkReportNumVO;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <P>
 * Description:改革工作报告dao
 * </p>
 *
 *
 */
public interface BizReformWorkReportDao extends BaseMapper<BizReformWorkReport> {
    /**
     * <P>
     * Description:不同状态下改革报告的数量
     * </p>
     *
     * @param orgId  组织id
     * @param userId 用户id
     * @return
     */
    List<WorkReportNumVO> countNum(@Param("orgId") String orgId, @Param("userId") String userId);
}
