/*
 * Method-only runtime annotation carrying two optional strings, an event key and an event name,
 * each empty unless the use site sets it.
 */
package com.belrilin.annotation.aspectj.point.dk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface DKHotVideoRankShow {
    String eventKey() default "";

    String eventName() default "";
}
