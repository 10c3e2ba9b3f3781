// 平台替身（stand-in）：代替平台的统一返回对象：state 成功标志、message 信息、value 数据、code 错误码。
package com.alrania.base.model;

import com.alrania.base.enums.ResponseErrorEnums;

import lombok.Data;

@Data
public class CommonResult<T> {

    private boolean state = true;
    private String message;
    private T value;
    private Integer code;

    public CommonResult() {
    }

    public CommonResult(String message) {
        this.message = message;
    }

    public CommonResult(boolean state, String message) {
        this.state = state;
        this.message = message;
    }

    public CommonResult(boolean state, String message, T value) {
        this(state, message);
        this.value = value;
    }

    public CommonResult(ResponseErrorEnums error, String message) {
        this(false, message == null ? error.getMessage() : message);
        this.code = error.getCode();
    }

    @SuppressWarnings("unchecked")
    public static <T> CommonResult<T> success(Object value, String message) {
        return new CommonResult<>(true, message, (T) value);
    }
}
