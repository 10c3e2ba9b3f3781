// 平台替身（stand-in）：代替平台的查询运算符。
package com.alrania.base.query;

public enum QueryOP {
    EQUAL, NOT_EQUAL, GREAT, GREAT_EQUAL, LESS, LESS_EQUAL, LIKE, IN, IS_NULL, NOT_NULL
}
