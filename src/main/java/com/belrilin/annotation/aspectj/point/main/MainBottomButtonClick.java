/*
 * Marker annotation with no elements, usable only on methods and retained at runtime for
 * reflection.
 */
package com.belrilin.annotation.aspectj.point.main;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MainBottomButtonClick {
}
