// 平台替身（stand-in）：代替平台的接口分组注解，供 SwaggerConfigHelper 按分组挑选控制器。
package com.alrania.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiGroup {

    /**
     * 所属的接口分组
     */
    String[] group();
}
