/*
 * Annotation usable only on methods and readable at runtime, with an event key and event name that
 * each default to empty.
 */
package com.belrilin.annotation.aspectj.point.dk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface DKRankShow {
    String eventKey() default "";

    String eventName() default "";
}
