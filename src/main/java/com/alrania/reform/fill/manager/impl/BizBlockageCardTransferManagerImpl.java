/*
 * Manages blockage-card assignments and their progress records. Inserts and updates keep the year,
 * quarter and month fields in line with the occurrence date. records(id) supplies the newest-first
 * record list that deletion, detail lookup and setting the card's status all rely on. queryById
 * builds the full view: each record gets its attachments and a history flag, rejected records also
 * get the rejection comment from the approval log, and the card's status is taken from its newest
 * record. Paged queries hand mapper queries a page and a wrapper built from the filter.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.enums.ResponseErrorEnums;
import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.model.CommonResult;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.alrania.reform.approvalLog.manager.AchieveStatusLogManager;
import com.alrania.reform.approvalLog.model.AchieveStatusLog;
import com.alrania.reform.fill.dao.BizBlockageCardTransferDao;
import com.alrania.reform.fill.manager.BizBlockageCardTransferManager;
import com.alrania.reform.fill.manager.BizBlockageCardTransferRecordManager;
import com.alrania.reform.fill.manager.UniversalWayManager;
import com.alrania.reform.fill.model.BizBlockageCardTransfer;
import com.alrania.reform.fill.model.BizBlockageCardTransferRecord;
import com.alrania.reform.fill.vo.BlockageCardTransferVo;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 堵点卡点交办 服务实现类
 * </p>
 *
 */
@Service
public class BizBlockageCardTransferManagerImpl extends BaseManagerImpl<BizBlockageCardTransferDao, BizBlockageCardTransfer> implements BizBlockageCardTransferManager {

    @Resource
    private BizBlockageCardTransferRecordManager recordManager;
    @Resource
    private UniversalWayManager universalWayManager;
    @Resource
    private AchieveStatusLogManager achieveStatusLogManager;

    @Transactional
    @Override
    public String insertInfo(BizBlockageCardTransfer bizBlockageCardTransfer) {
        // Derives the period fields before insert so the stored row already carries them.
        setPeriod(bizBlockageCardTransfer);
        // 后端字段：新交办尚未更新推进情况
        bizBlockageCardTransfer.setPropulsiveUpdateStatus(1);
        baseMapper.insert(bizBlockageCardTransfer);
        // The id is read after insert because the insert fills it in on the entity.
        return bizBlockageCardTransfer.getId();
    }

    /**
     * 修改时给了出现日期的，年、季度、月随之更新
     */
    @Override
    public boolean updateById(BizBlockageCardTransfer bizBlockageCardTransfer) {
        // Derives the period fields before the base update so a changed occurrence date also
        // updates them.
        setPeriod(bizBlockageCardTransfer);
        return super.updateById(bizBlockageCardTransfer);
    }

    /**
     * 出现日期与年、季度、月保持一致
     */
    private static void setPeriod(BizBlockageCardTransfer card) {
        // When the date is null, the period fields are left as the caller set them.
        if (card.getBlockageDate() != null) {
            int month = card.getBlockageDate().getMonthValue();
            card.setBlockageYear(card.getBlockageDate().getYear());
            card.setBlockageMonth(month);
            // Maps months 1–3 to quarter 1, 4–6 to 2, and so on. For example, month 8 gives
            // (8+2)/3 = 3, and month 12 gives 14/3 = 4.
            card.setBlockageQuarter((month + 2) / 3);
        }
    }

    @Override
    public List<BizBlockageCardTransferRecord> records(String id) {
        // 最新的推进记录在前
        return recordManager.list(new QueryWrapper<BizBlockageCardTransferRecord>().eq("PROJECT_ID_", id)
                .orderByDesc("REPORTING_TIME", "LAST_TIME_", "ID_"));
    }

    @Transactional
    @Override
    public CommonResult<String> deleteById(String id) {
        // Any progress record blocks deletion. The method reports this through a failed result
        // rather than an exception.
        if (records(id).size() > 0) {
            return new CommonResult<>(false, "已提交推进记录的交办无法删除！");
        }
        // A false result from removeById, for example when no row has this id, becomes a
        // FAIL_OPTION result.
        if (!super.removeById(id)) {
            return new CommonResult<>(ResponseErrorEnums.FAIL_OPTION, "删除实体失败");
        }
        return new CommonResult<>(true, "删除成功");
    }

    @Override
    public PageList<BizBlockageCardTransfer> queryPageList(QueryFilter<BizBlockageCardTransfer> queryFilter) {
        IPage<BizBlockageCardTransfer> iPage = baseMapper.queryPageList(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(iPage);
    }

    @Override
    public PageList<BizBlockageCardTransfer> queryAudit(QueryFilter<BizBlockageCardTransfer> queryFilter) {
        IPage<BizBlockageCardTransfer> iPage = baseMapper.queryAudit(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(iPage);
    }

    @Override
    public PageList<BlockageCardTransferVo> queryBlockageCardDetailList(QueryFilter<BizBlockageCardTransfer> queryFilter) {
        IPage<BlockageCardTransferVo> iPage = baseMapper.queryBlockageCardDetailList(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        // 附件取自列表所示的推进记录（最新一条改革办审核确认完成的记录）
        for (BlockageCardTransferVo vo : iPage.getRecords()) {
            // Status 5 is the reform office's approval in the record step labels. The sort is the
            // same one records() uses, so the newest such record is chosen. Rows with no such
            // record keep their files unset.
            BizBlockageCardTransferRecord record = recordManager.getOne(new QueryWrapper<BizBlockageCardTransferRecord>()
                    .eq("PROJECT_ID_", vo.getId()).eq("STATUS_", 5).orderByDesc("REPORTING_TIME", "LAST_TIME_", "ID_"), false);
            if (record != null) {
                vo.setFiles(universalWayManager.queryFiles(record.getId()));
            }
        }
        return new PageList<>(iPage);
    }

    @Override
    public boolean updatePropulsiveStatus(String name, Integer proStatus) {
        // Matches cards by topic text, not by id, so every card sharing that topic gets the new
        // propulsive status.
        return update(new UpdateWrapper<BizBlockageCardTransfer>().eq("BLOCKAGE_CARD_TOPIC_", name)
                .set("PROPULSIVE_STATUS_", proStatus));
    }

    @Override
    public BizBlockageCardTransfer queryById(String id) {
        // Returns null for an unknown id before any record lookup is done.
        BizBlockageCardTransfer blockageCard = getById(id);
        if (blockageCard == null) {
            return null;
        }
        List<BizBlockageCardTransferRecord> records = records(id);
        for (int i = 0; i < records.size(); i++) {
            BizBlockageCardTransferRecord record = records.get(i);
            // records() lists the newest record first, so only index 0 has isHis false and every
            // older record is marked as history.
            record.setIsHis(i > 0);
            record.setFiles(universalWayManager.queryFiles(record.getId()));
            // 驳回的记录带出驳回意见
            if (record.getStatus() != null && (record.getStatus() == 2 || record.getStatus() == 4)) {
                AchieveStatusLog log = achieveStatusLogManager.queryAchieveStatusLogByBizIdAndStatus(record.getId(), record.getStatus());
                if (log != null) {
                    record.setApprovalComments(log.getApprovalComments());
                }
            }
        }
        blockageCard.setRecords(records);
        blockageCard.setRecordSize(records.size());
        // The card's status follows its newest record. For example, records with statuses [3, 2,
        // 0] give status 3, and a card with no records gets null.
        blockageCard.setStatus(records.isEmpty() ? null : records.get(0).getStatus());
        return blockageCard;
    }

    @Override
    public List<BizBlockageCardTransfer> problemSolvingDetail(String unitCode, Integer year, Integer quarter) {
        // Passes unit code, year and quarter straight to the mapper query.
        return baseMapper.problemSolvingDetail(unitCode, year, quarter);
    }
}
