/*
 * Runtime-retained annotation for methods with an optional event key and event name, both
 * defaulting to the empty string.
 */
package com.belrilin.annotation.aspectj.point.dk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface DKMainClick {
    String eventKey() default "";

    String eventName() default "";
}
