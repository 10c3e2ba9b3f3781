package com.alrania.reform.statistics.dao;

import com.alrania.reform.statistics.model.BizScoringProjectIteration;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 迭代更新评分 Mapper 接口
 * </p>
 *
 */
public interface BizScoringProjectIterationDao extends BaseMapper<BizScoringProjectIteration> {
    /**
     * 迭代更新得分
     * 根据填报year月的年份和月份，评估日期为当前月份以前的所有迭代记录
     * @param fillYear
     * @param fillQuarter
     * @param fillMonth
     * @return
     */
    List<BizScoringProjectIteration> queryIterationByDate(@Param("fillYear") Integer fillYear,@Param("fillQuarter") Integer fillQuarter,@Param("fillMonth") Integer fillMonth);
}
