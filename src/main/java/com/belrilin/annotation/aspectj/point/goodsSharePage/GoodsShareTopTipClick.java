/*
 * Method-only marker annotation, carrying no values and kept at runtime for reflective lookup.
 */
package com.belrilin.annotation.aspectj.point.goodsSharePage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface GoodsShareTopTipClick {
}
