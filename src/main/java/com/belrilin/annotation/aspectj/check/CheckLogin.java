/*
 * Method-only annotation kept at runtime so reflection can read it; its single boolean flag is
 * true whenever a use site omits it.
 */
package com.belrilin.annotation.aspectj.check;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description: 是否登录切面
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface CheckLogin {
    boolean value() default true;
}
