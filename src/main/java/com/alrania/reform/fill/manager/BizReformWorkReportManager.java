package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizReformWorkReport;
import com.alrania.reform.fill.vo.WorkReportNumVO;

import java.util.List;

/**
 * <p>
 * 工作报告 服务类
 * </p>
 *
 */
public interface BizReformWorkReportManager extends BaseManager<BizReformWorkReport> {

    /**
     * 添加或修改工作报告并关联附件
     *
     * @return true：添加，false：修改
     */
    boolean insertOrUpdateInfo(BizReformWorkReport bizReformWorkReport);

    /**
     * 删除工作报告及其附件，id 可为逗号分隔的多个
     */
    void removeInfo(String id);

    /**
     * 分页查询（含附件）
     */
    PageList<BizReformWorkReport> pageList(QueryFilter<BizReformWorkReport> queryFilter);

    /**
     * 当前单位、当前用户各板块需要处理的数量
     */
    List<WorkReportNumVO> countNum();
}
