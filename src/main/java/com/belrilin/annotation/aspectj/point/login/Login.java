/*
 * Method-only annotation readable at runtime, holding one optional event name that defaults to the
 * empty string.
 */
package com.belrilin.annotation.aspectj.point.login;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Login {
    String eventName() default "";
}
