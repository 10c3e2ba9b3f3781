// 平台替身（stand-in）：代替平台的分页结果：rows 数据、total 总数、page 页码、pageSize 每页条数。
package com.alrania.base.query;

import com.baomidou.mybatisplus.core.metadata.IPage;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class PageList<T> {

    private List<T> rows;
    private long total;
    private long page;
    private long pageSize;

    public PageList(IPage<T> iPage) {
        this.rows = iPage.getRecords();
        this.total = iPage.getTotal();
        this.page = iPage.getCurrent();
        this.pageSize = iPage.getSize();
    }
}
