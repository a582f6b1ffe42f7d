/*
 * Marker annotation with no elements, allowed only on methods and retained at runtime so
 * reflection can detect it.
 */
package com.belrilin.annotation.aspectj.point.activitydialog;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ActivityDialogClick {
}
