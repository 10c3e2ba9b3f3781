// 登录服务替身（stand-in）：代替用户中心的组织 Dao。
package com.alrania.uc.dao;

import com.alrania.uc.model.Org;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

public interface OrgDao extends BaseMapper<Org> {

    /**
     * 参与区县评分的单位
     */
    List<Org> groupOrg();
}
