// 平台替身（stand-in）：代替平台的查询过滤器：分页、条件（全部以 AND 连接）与排序。
package com.alrania.base.query;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class QueryFilter<T> {

    private PageBean pageBean = new PageBean();
    private List<QueryField> querys = new ArrayList<>();
    private List<FieldSort> sorter = new ArrayList<>();

    /**
     * 服务端追加的条件，与客户端的条件一起以 AND 连接
     */
    public void addFilter(String property, Object value, QueryOP operation) {
        querys.add(new QueryField(property, value, operation));
    }

    public void setQuerys(List<QueryField> querys) {
        this.querys = querys == null ? new ArrayList<>() : querys;
    }

    public void setSorter(List<FieldSort> sorter) {
        this.sorter = sorter == null ? new ArrayList<>() : sorter;
    }
}
