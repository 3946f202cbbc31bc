/*
 * Marks a model field, readable at runtime by reflection, with its interface JSON field name,
 * given in value or in name.
 */
package com.garvator.magicbean.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 模型字段对应的接口 JSON 字段名，value 与 name 二选一
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ApiField {

    String value() default "";

    String name() default "";
}
