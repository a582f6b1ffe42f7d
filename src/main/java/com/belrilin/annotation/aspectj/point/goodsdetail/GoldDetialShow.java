package com.belrilin.annotation.aspectj.point.goodsdetail;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description: 商品详情页赚钱区域展示，且该区域最少一个展示
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface GoldDetialShow {
}
