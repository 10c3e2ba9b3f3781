// 平台替身（stand-in）：代替平台的应用异常。
package com.alrania.base.exception;

public class ApplicationException extends BaseException {

    private static final long serialVersionUID = 1L;

    public ApplicationException(String message) {
        super(message);
    }
}
