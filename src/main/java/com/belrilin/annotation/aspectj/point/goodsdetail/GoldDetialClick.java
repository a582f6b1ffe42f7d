/*
 * Marker annotation for methods only, without elements, retained through runtime so reflection can
 * detect it.
 */
package com.belrilin.annotation.aspectj.point.goodsdetail;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface GoldDetialClick {
}
