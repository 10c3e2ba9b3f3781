/*
 * Service contract for transfer entries, built on the BaseManager operations for
 * BizBlockageCardTransfer. It covers insertion returning a String, reads and deletion by String
 * id, paged queries over an entity QueryFilter and a status update. Flow records come back as a
 * separate BizBlockageCardTransferRecord list for each transfer id.
 */
package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.fill.model.BizBlockageCardTransfer;
import com.alrania.reform.fill.model.BizBlockageCardTransferRecord;
import com.alrania.reform.fill.vo.BlockageCardTransferVo;

import java.util.List;

/**
 * <p>
 * 阻滞点移交主表 服务类
 * </p>
 *
 */
public interface BizBlockageCardTransferManager extends BaseManager<BizBlockageCardTransfer> {
    String insertInfo(BizBlockageCardTransfer bizBlockageCardTransfer);

    List<BizBlockageCardTransferRecord> records(String id);

    CommonResult<String> deleteById(String id);

    PageList<BizBlockageCardTransfer> queryPageList(QueryFilter<BizBlockageCardTransfer> queryFilter);

    PageList<BizBlockageCardTransfer> queryAudit(QueryFilter<BizBlockageCardTransfer> queryFilter);

    /**
     * Filters on the entity type but pages BlockageCardTransferVo rows instead of entities.
     */
    PageList<BlockageCardTransferVo> queryBlockageCardDetailList(QueryFilter<BizBlockageCardTransfer> queryFilter);

    /**
     * Matches on a name, not an id; proStatus is boxed, so the signature accepts null.
     */
    boolean updatePropulsiveStatus(String name, Integer proStatus);

    BizBlockageCardTransfer queryById(String id);

    /**
     * year and quarter are boxed Integers, so either may be null.
     */
    List<BizBlockageCardTransfer> problemSolvingDetail(String unitCode, Integer year, Integer quarter);
}
