/*
 * Method-only runtime annotation whose event key and event name are both optional and fall back to
 * empty strings when omitted.
 */
package com.belrilin.annotation.aspectj.point.fensi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface FenSiClick {
    String eventKey() default "";

    String eventName() default "";
}
