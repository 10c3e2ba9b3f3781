package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizPilotAdvanceRecord;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 改革工作推进工作流转记录 Mapper 接口
 * </p>
 *
 */
public interface BizPilotAdvanceRecordDao extends BaseMapper<BizPilotAdvanceRecord> {

    /**
     * 通过整过子项目id查询驳回次数
     * @param bizProjectId 试点项目id
     * @return Integer
     */
    Integer rejectCount(@Param("projectId") String bizProjectId);

    /**
     * 通过整过子项目id查询修改重报次数
     * @param bizProjectId 试点项目id
     * @return Integer
     */
    Integer resubmitCount(@Param("projectId") String bizProjectId);

    /**
     * 最新一条子工作流转记录
     * @param pilotId 总项目id
     * @param unitId 地区id
     * @param unitCode 地区字典编码
     * @return List
     */
    List<BizPilotAdvanceRecord> queryLatest(@Param("pilotId") String pilotId, @Param("unitId") String unitId, @Param("unitCode") String unitCode);
}
