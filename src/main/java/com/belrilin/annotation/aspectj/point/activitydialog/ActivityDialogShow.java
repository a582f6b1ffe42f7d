/*
 * Element-free marker for methods, kept in the class file and at runtime so its presence can be
 * checked reflectively.
 */
package com.belrilin.annotation.aspectj.point.activitydialog;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ActivityDialogShow {
}
