// 平台替身（stand-in）：代替平台的错误码枚举。
package com.alrania.base.enums;

public enum ResponseErrorEnums {

    FAIL_OPTION(500, "操作失败");

    private final int code;
    private final String message;

    ResponseErrorEnums(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
