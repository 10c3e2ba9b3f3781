// 平台替身（stand-in）：代替平台的排序方向。
package com.alrania.base.query;

public enum Direction {
    ASC, DESC
}
