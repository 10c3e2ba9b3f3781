// 平台替身（stand-in）：代替平台的业务异常。
package com.alrania.base.exception;

public class BaseException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public BaseException(String message) {
        super(message);
    }
}
