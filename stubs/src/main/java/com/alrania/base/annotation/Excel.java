// 平台替身（stand-in）：代替平台的 Excel 列注解，ExcelUtils 按 column（列字母）把单元格读入字段。
package com.alrania.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Excel {

    /**
     * 列标题
     */
    String name() default "";

    /**
     * 列字母，如 "A"、"B"
     */
    String column();
}
