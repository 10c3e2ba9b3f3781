/*
 * Service contract for transfer flow records: insert returns a String, while updateInfo and
 * updateAuditStatus take the whole record and return nothing.
 */
package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.fill.model.BizBlockageCardTransferRecord;

/**
 * <p>
 * 阻滞点移交流转记录表 服务类
 * </p>
 *
 */
public interface BizBlockageCardTransferRecordManager extends BaseManager<BizBlockageCardTransferRecord> {

    String insertInfo(BizBlockageCardTransferRecord record);

    void updateInfo(BizBlockageCardTransferRecord record);

    void updateAuditStatus(BizBlockageCardTransferRecord record);

}
