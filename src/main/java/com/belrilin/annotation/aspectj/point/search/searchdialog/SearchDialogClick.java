/*
 * Marks methods with a runtime-retained annotation whose int type defaults to 1 when the annotated
 * method leaves it out.
 */
package com.belrilin.annotation.aspectj.point.search.searchdialog;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SearchDialogClick {
    int type() default 1;
}
