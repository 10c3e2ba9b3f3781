/*
 * Stores the per-district results that belong to one satisfaction survey. importExcel replaces a
 * survey's whole result set and fills each row's unit id, grade and missing name from the
 * organisation table, matched by unit code. batchUpdate writes edited rows back by their ids. The
 * read methods return a survey's rows in ALL_SN_ order or pass a code, year and quarter lookup
 * through to the DAO.
 */
package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.base.util.BeanUtils;
import com.alrania.reform.fill.dao.BizReformSatisfactionDistrictsDao;
import com.alrania.reform.fill.manager.BizReformSatisfactionDistrictsManager;
import com.alrania.reform.fill.model.BizReformSatisfactionDistricts;
import com.alrania.reform.fill.model.BizReformSatisfactionManagement;
import com.alrania.uc.dao.OrgDao;
import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 满意度区县结果 服务实现类
 *
 */
@Service
public class BizReformSatisfactionDistrictsManagerImpl extends BaseManagerImpl<BizReformSatisfactionDistrictsDao, BizReformSatisfactionDistricts> implements BizReformSatisfactionDistrictsManager {
    @Resource
    private OrgDao orgDao;

    /**
     * 替换该次调查的区县结果，区县单位id、级别按区县编码取组织机构；没有导入数据时不改动原有结果，返回 false
     */
    @Transactional
    @Override
    public boolean importExcel(List<BizReformSatisfactionDistricts> districts, String satisfactionId) {
        // Returning before the delete keeps the survey's existing results when the import is
        // empty.
        if (districts.isEmpty()) {
            return false;
        }
        // All unit codes are resolved with a single IN query instead of one lookup per row.
        List<String> codes = districts.stream().map(BizReformSatisfactionDistricts::getUnitCode).collect(Collectors.toList());
        Map<String, Org> orgs = orgDao.selectList(new QueryWrapper<Org>().in("CODE_", codes)).stream()
                .collect(Collectors.toMap(Org::getCode, Function.identity(), (a, b) -> a));
        districts.forEach(d -> {
            d.setSatisfactionId(satisfactionId);
            Org org = orgs.get(d.getUnitCode());
            // Rows whose code matches no organisation keep whatever unit id and grade came with
            // the import.
            if (org != null) {
                d.setUnitId(org.getId());
                d.setUnitGrade(org.getGrade());
                // A unit name supplied by the import takes precedence over the organisation's
                // name.
                if (d.getUnitName() == null) {
                    d.setUnitName(org.getName());
                }
            }
        });
        // Old rows are deleted only after enrichment succeeds; the transaction rolls the delete
        // back if the batch save then fails.
        remove(new QueryWrapper<BizReformSatisfactionDistricts>().eq("SATISFACTION_ID_", satisfactionId));
        return saveBatch(districts);
    }

    @Transactional
    @Override
    public boolean batchUpdate(BizReformSatisfactionManagement management) {
        List<BizReformSatisfactionDistricts> districts = management.getBizReformSatisfactionDistricts();
        // A null or empty list returns false without touching the database; every row must carry
        // its id, because updates match by id.
        return BeanUtils.isNotEmpty(districts) && updateBatchById(districts);
    }

    @Override
    public List<BizReformSatisfactionDistricts> queryBySatisfactionId(String id) {
        return list(new QueryWrapper<BizReformSatisfactionDistricts>().eq("SATISFACTION_ID_", id).orderByAsc("ALL_SN_"));
    }

    @Override
    public List<BizReformSatisfactionDistricts> qureyFieldByUnitCode(String unitCode, Integer year, Integer quarter) {
        return baseMapper.qureyFieldByUnitCode(unitCode, year, quarter);
    }
}
