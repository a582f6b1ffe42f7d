/*
 * Marks methods with a runtime-retained annotation holding a single int value, which is 0 when the
 * annotated method omits it.
 */
package com.belrilin.annotation.aspectj.point.search.searchbox;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SearchBoxClick {
    int value() default 0;
}
