/*
 * Method-only runtime annotation with two optional strings, a deal type and an event name, each
 * empty unless the use site supplies one.
 */
package com.belrilin.annotation.aspectj.point.locallife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface LocalLifeDetial {
    // 0直播 1 必吃 2 品牌
    String dealType() default "";

    String eventName() default "";

}
