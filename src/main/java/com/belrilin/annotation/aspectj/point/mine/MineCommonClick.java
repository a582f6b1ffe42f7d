/*
 * Marks methods with a runtime-retained annotation whose optional eventName, empty unless set,
 * stays readable through reflection.
 */
package com.belrilin.annotation.aspectj.point.mine;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MineCommonClick {
    String eventName() default "";
}
