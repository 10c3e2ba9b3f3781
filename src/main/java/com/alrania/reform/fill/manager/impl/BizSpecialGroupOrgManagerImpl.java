package com.alrania.reform.fill.manager.impl;

import com.alrania.base.manager.impl.BaseManagerImpl;
import com.alrania.reform.fill.dao.BizSpecialGroupOrgDao;
import com.alrania.reform.fill.manager.BizSpecialGroupOrgManager;
import com.alrania.reform.fill.model.BizSpecialGroupOrg;

import org.springframework.stereotype.Service;

/**
 * 实例类
 *
 */
@Service
public class BizSpecialGroupOrgManagerImpl extends BaseManagerImpl<BizSpecialGroupOrgDao, BizSpecialGroupOrg> implements BizSpecialGroupOrgManager {

}
