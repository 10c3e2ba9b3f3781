// 平台替身（stand-in）：代替平台的通用 Manager 实现：把 QueryFilter 转成分页与查询条件。
package com.alrania.base.manager.impl;

import com.alrania.base.manager.BaseManager;
import com.alrania.base.query.Direction;
import com.alrania.base.query.FieldSort;
import com.alrania.base.query.PageBean;
import com.alrania.base.query.PageList;
import com.alrania.base.query.QueryField;
import com.alrania.base.query.QueryFilter;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.metadata.TableFieldInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

public class BaseManagerImpl<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> implements BaseManager<T> {

    /**
     * 列名只允许「别名.列名」或「列名」，因为列名直接拼入 SQL
     */
    private static final Pattern COLUMN = Pattern.compile("^[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?$");

    @Override
    public boolean create(T entity) {
        return save(entity);
    }

    @Override
    public boolean update(T entity) {
        return updateById(entity);
    }

    @Override
    public PageList<T> query(QueryFilter<T> queryFilter) {
        IPage<T> page = baseMapper.selectPage(convert2IPage(queryFilter.getPageBean()), convert2Wrapper(queryFilter, currentModelClass()));
        return new PageList<>(page);
    }

    @Override
    public List<T> queryNoPage(QueryFilter<T> queryFilter) {
        return baseMapper.selectList(convert2Wrapper(queryFilter, currentModelClass()));
    }

    protected <E> IPage<E> convert2IPage(PageBean pageBean) {
        PageBean bean = pageBean == null ? new PageBean() : pageBean;
        return new Page<>(Math.max(bean.getPage(), 1), bean.getPageSize() < 1 ? -1 : bean.getPageSize());
    }

    /**
     * 条件全部以 AND 连接，排序先客户端、后服务端追加的顺序
     */
    protected <E> QueryWrapper<E> convert2Wrapper(QueryFilter<?> queryFilter, Class<?> clazz) {
        QueryWrapper<E> wrapper = new QueryWrapper<>();
        for (QueryField field : queryFilter.getQuerys()) {
            String column = column(field.getProperty(), clazz);
            Object value = field.getValue();
            switch (field.getOperation()) {
                case NOT_EQUAL: wrapper.ne(column, value); break;
                case GREAT: wrapper.gt(column, value); break;
                case GREAT_EQUAL: wrapper.ge(column, value); break;
                case LESS: wrapper.lt(column, value); break;
                case LESS_EQUAL: wrapper.le(column, value); break;
                case LIKE: wrapper.like(column, value); break;
                case IN: wrapper.in(column, value instanceof Collection ? (Collection<?>) value : List.of(value)); break;
                case IS_NULL: wrapper.isNull(column); break;
                case NOT_NULL: wrapper.isNotNull(column); break;
                default: wrapper.eq(column, value);
            }
        }
        for (FieldSort sort : queryFilter.getSorter()) {
            wrapper.orderBy(true, sort.getDirection() != Direction.DESC, column(sort.getProperty(), clazz));
        }
        return wrapper;
    }

    private String column(String property, Class<?> clazz) {
        TableInfo tableInfo = clazz == null ? null : TableInfoHelper.getTableInfo(clazz);
        if (tableInfo != null) {
            if (property.equals(tableInfo.getKeyProperty())) {
                return tableInfo.getKeyColumn();
            }
            for (TableFieldInfo info : tableInfo.getFieldList()) {
                if (info.getProperty().equals(property)) {
                    return info.getColumn();
                }
            }
        }
        if (property == null || !COLUMN.matcher(property).matches()) {
            throw new IllegalArgumentException("非法的查询字段：" + property);
        }
        return property;
    }
}
