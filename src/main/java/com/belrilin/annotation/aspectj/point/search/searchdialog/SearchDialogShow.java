/*
 * Marks methods with a runtime-retained annotation holding one String value, empty unless set,
 * readable through reflection at run time.
 */
package com.belrilin.annotation.aspectj.point.search.searchdialog;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SearchDialogShow {
    String value() default "";
}
