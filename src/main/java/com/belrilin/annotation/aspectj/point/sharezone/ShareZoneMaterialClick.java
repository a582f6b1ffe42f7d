/*
 * Marks methods with a runtime-retained annotation whose optional action string is empty unless
 * the annotated method sets it.
 */
package com.belrilin.annotation.aspectj.point.sharezone;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ShareZoneMaterialClick {
    String action() default "";
}
