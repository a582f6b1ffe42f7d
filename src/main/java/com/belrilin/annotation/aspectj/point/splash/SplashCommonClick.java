/*
 * Marks methods with a runtime-retained annotation whose optional eventName stays empty unless the
 * annotated method supplies one.
 */
package com.belrilin.annotation.aspectj.point.splash;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SplashCommonClick {
    String eventName() default "";
}
