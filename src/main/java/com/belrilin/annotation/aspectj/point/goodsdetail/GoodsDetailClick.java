package com.belrilin.annotation.aspectj.point.goodsdetail;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description:商品详情点击按钮
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface GoodsDetailClick {
    //1有券免单 2 更多推广技巧 3 立即购买 4点击推荐，右下角大的点击区域(包括名字，图片，价格，比例等)
    String action() default "";
}
