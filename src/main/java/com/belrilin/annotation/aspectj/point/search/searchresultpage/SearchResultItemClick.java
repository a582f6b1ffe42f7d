/*
 * Marks methods with a runtime-retained annotation holding one int value; -1 is used whenever an
 * annotated method gives none.
 */
package com.belrilin.annotation.aspectj.point.search.searchresultpage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SearchResultItemClick {
    int value() default -1;
}
