/*
 * Method-only annotation kept at runtime for reflection; its one string value defaults to empty,
 * so a use site may leave it out entirely.
 */
package com.belrilin.annotation.aspectj.check;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description: 是否授权切面
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface CheckTaoBaoAuth {
    String value() default "";
}
