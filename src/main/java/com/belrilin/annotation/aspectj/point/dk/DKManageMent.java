/*
 * Method-only annotation visible at runtime, holding a single optional event name that is empty
 * when the use site omits it.
 */
package com.belrilin.annotation.aspectj.point.dk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description: dk 后台管理界面
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface DKManageMent {
    String eventName() default "";
}
