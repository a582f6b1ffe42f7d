/*
 * Marks methods with a runtime-retained annotation whose int value has no default, so every use
 * must supply it explicitly.
 */
package com.belrilin.annotation.aspectj.point.search.searchpage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SearchHotButtonClick {
    int value();
}
