/*
 * Marker annotation without elements, restricted to methods and retained at runtime so reflection
 * can find it.
 */
package com.belrilin.annotation.aspectj.point.firstopenapp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface FristOpenApp {

}
