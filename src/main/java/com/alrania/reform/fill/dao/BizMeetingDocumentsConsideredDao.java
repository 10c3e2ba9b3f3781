package com.alrania.reform.fill.dao;

import com.alrania.reform.fill.model.BizMeetingDocumentsConsidered;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 闭会前文件审议 Mapper 接口
 * </p>
 *
 */
public interface BizMeetingDocumentsConsideredDao extends BaseMapper<BizMeetingDocumentsConsidered> {

	/**
	 * The wrapper is bound under the MyBatis-Plus wrapper key, so the audit statement reads its
	 * filters by that name; the page supplies current and size.
	 */
	IPage<BizMeetingDocumentsConsidered> queryAudit(IPage<BizMeetingDocumentsConsidered> page, @Param(Constants.WRAPPER)Wrapper<BizMeetingDocumentsConsidered> wrapper);

	/**
	 * Takes the same parameters as queryAudit and has its own statement; in the mapper XML both
	 * statements include the same SQL fragment, so a change to that fragment reaches both.
	 */
	IPage<BizMeetingDocumentsConsidered> exportExcel(IPage<BizMeetingDocumentsConsidered> page, @Param(Constants.WRAPPER)Wrapper<BizMeetingDocumentsConsidered> wrapper);
}
