// 平台替身（stand-in）：代替平台的统一异常处理，把业务异常与断言失败转成 CommonResult(false, 信息)。
package com.alrania.base.conf;

import com.alrania.base.exception.BaseException;
import com.alrania.base.model.CommonResult;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

@RestControllerAdvice
public class BaseExceptionAdvice {

    @ExceptionHandler({BaseException.class, IllegalArgumentException.class})
    public CommonResult<String> handle(RuntimeException e) {
        return new CommonResult<>(false, e.getMessage());
    }
}
