/*
 * Service contract for assignment flow records: insert and updateInfo each return a String, while
 * updateAuditStatus takes the full record and returns nothing.
 */
package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.fill.model.BizReformDemandAssignmentRecord;

/**
 * <p>
 * 需求分派流转记录表 服务类
 * </p>
 *
 */
public interface BizReformDemandAssignmentRecordManager extends BaseManager<BizReformDemandAssignmentRecord> {

    String insertInfo(BizReformDemandAssignmentRecord bizReformDemandAssignmentRecord);

    String updateInfo(BizReformDemandAssignmentRecord bizReformDemandAssignmentRecord);

    void updateAuditStatus(BizReformDemandAssignmentRecord bizReformDemandAssignmentRecord);

}
