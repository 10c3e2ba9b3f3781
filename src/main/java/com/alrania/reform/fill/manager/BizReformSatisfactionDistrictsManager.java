package com.alrania.reform.fill.manager;

import com.alrania.base.manager.BaseManager;
import com.alrania.reform.fill.model.BizReformSatisfactionDistricts;
import com.alrania.reform.fill.model.BizReformSatisfactionManagement;

import java.util.List;

/**
 * <p>
 * 满意度涉及区县表 服务类
 * </p>
 *
 */
public interface BizReformSatisfactionDistrictsManager extends BaseManager<BizReformSatisfactionDistricts> {

    /**
     * @param districts      导入数据
     * @param satisfactionId 满意度调查id
     */
    boolean importExcel(List<BizReformSatisfactionDistricts> districts, String satisfactionId);

    /**
     * Updates district rows from a whole management entity and returns a boolean.
     */
    boolean batchUpdate(BizReformSatisfactionManagement management);

    /**
     * Rows are looked up by satisfaction id.
     */
    List<BizReformSatisfactionDistricts> queryBySatisfactionId(String id);

    /**
     * Rows are looked up by unitCode; year and quarter are boxed Integers and may be null.
     */
    List<BizReformSatisfactionDistricts> qureyFieldByUnitCode(String unitCode, Integer year, Integer quarter);

}
