// 平台替身（stand-in）：代替平台的通用 Manager 接口。
package com.alrania.base.manager;

import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryFilter;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

public interface BaseManager<T> extends IService<T> {

    /**
     * 新增，新生成的主键回填到实体
     */
    boolean create(T entity);

    /**
     * 按主键修改
     */
    boolean update(T entity);

    /**
     * 本表分页查询
     */
    PageList<T> query(QueryFilter<T> queryFilter);

    /**
     * 本表不分页查询
     */
    List<T> queryNoPage(QueryFilter<T> queryFilter);
}
