/*
 * Runtime-retained method annotation with three optional strings (platform, event name and action
 * type); each falls back to empty when a use site omits it.
 */
package com.belrilin.annotation.aspectj.point.locallife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface LocalLifeHome {
    // baner 分类 买2 卖1
    String platform() default "";

    // 列表：总收益 首页
    String eventName() default "";

    String actionType() default "";

}
