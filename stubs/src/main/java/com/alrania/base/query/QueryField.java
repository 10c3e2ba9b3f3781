// 平台替身（stand-in）：代替平台的单个查询条件，property 为列名（可带表别名）或实体属性名。
package com.alrania.base.query;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class QueryField {

    private String property;
    private Object value;
    private QueryOP operation = QueryOP.EQUAL;
}
