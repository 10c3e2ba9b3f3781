// 平台替身（stand-in）：代替平台的分页参数，page 从 1 开始；pageSize 小于 1 表示不分页。
package com.alrania.base.query;

import lombok.Data;

@Data
public class PageBean {

    private int page = 1;
    private int pageSize = 10;
}
