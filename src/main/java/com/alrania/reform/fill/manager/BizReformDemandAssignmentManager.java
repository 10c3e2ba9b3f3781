/*
 * Service contract for demand assignments. Insert returns a String, three paged queries share the
 * entity QueryFilter type, and lookup and status update go by String id. Flow records of type
 * BizReformDemandAssignmentRecord are listed for each assignment id.
 */
package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizReformDemandAssignment;
import com.alrania.reform.fill.model.BizReformDemandAssignmentRecord;
import com.alrania.reform.fill.vo.DemandAssignmentVo;

import java.util.List;

/**
 * <p>
 * 需求分派表 服务类
 * </p>
 *
 */
public interface BizReformDemandAssignmentManager extends BaseManager<BizReformDemandAssignment> {
    String insertAssignment(BizReformDemandAssignment bizReformDemandAssignment);

    PageList<BizReformDemandAssignment> queryPageList(QueryFilter<BizReformDemandAssignment> queryFilter);

    PageList<BizReformDemandAssignment> queryAudit(QueryFilter<BizReformDemandAssignment> queryFilter);

    /**
     * Uses the same filter type as the two entity pages above, but results are DemandAssignmentVo
     * rows.
     */
    PageList<DemandAssignmentVo> queryDemandAssignment(QueryFilter<BizReformDemandAssignment> queryFilter);

    BizReformDemandAssignment queryById(String id);

    /**
     * Matches by id; status is a boxed Integer. Returns true when the row was updated.
     */
    boolean updateDemandStatus(String id, Integer status);

    List<BizReformDemandAssignmentRecord> records(String id);
}
