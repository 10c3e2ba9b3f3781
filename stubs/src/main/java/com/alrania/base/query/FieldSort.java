// 平台替身（stand-in）：代替平台的排序字段，property 为列名（可带表别名）。
package com.alrania.base.query;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FieldSort {

    private String property;
    private Direction direction = Direction.ASC;
}
