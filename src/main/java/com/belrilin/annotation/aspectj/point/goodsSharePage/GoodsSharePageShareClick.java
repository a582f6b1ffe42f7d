/*
 * Element-free method annotation kept at runtime, so its presence alone is what a reflective check
 * can observe.
 */
package com.belrilin.annotation.aspectj.point.goodsSharePage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface GoodsSharePageShareClick {
}
