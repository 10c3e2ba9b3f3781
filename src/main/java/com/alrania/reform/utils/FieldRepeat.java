/*
 * Class-level, runtime-retained Bean Validation constraint annotation whose check is carried out
 * by FieldRepeatClass. It carries the field names to check, a default message, and groups and
 * payload attributes.
 */
package com.alrania.reform.utils;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;

import org.springframework.messaging.handler.annotation.Payload;

/**
 * 校验对象中的字段不能重复
 */
@Documented
// 限制在类上
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
// 绑定验证器实现类
@Constraint(validatedBy = FieldRepeatClass.class)
public @interface FieldRepeat {

    /**
     * 需要校验不重复的字段名
     * 例：fields = {"code", "name"}
     */
    String[] fields() default {};

    // This text is the violation message unless a use of the annotation overrides message.
    String message() default "你所输入的内容已存在";

    /**
     * 校验的分组
     */
    Class<?>[] groups() default {};

    /**
     * 校验的负载
     */
    Class<? extends Payload>[] payload() default {};

}
