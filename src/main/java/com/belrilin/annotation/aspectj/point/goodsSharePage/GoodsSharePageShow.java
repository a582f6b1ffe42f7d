/*
 * Marker for methods with no elements, retained at runtime so reflection can tell annotated
 * methods apart.
 */
package com.belrilin.annotation.aspectj.point.goodsSharePage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface GoodsSharePageShow {
}
