package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.fill.dao.BizProjectCooperativeUnitDao;
import com.alrania.reform.fill.manager.BizProjectCooperativeUnitManager;
import com.alrania.reform.fill.model.BizProjectCooperativeUnit;

import org.springframework.stereotype.Service;

/**
 * 项目责任单位、协同单位 服务实现类
 *
 */
@Service
public class BizProjectCooperativeUnitManagerImpl extends BaseManagerImpl<BizProjectCooperativeUnitDao, BizProjectCooperativeUnit> implements BizProjectCooperativeUnitManager {

}
