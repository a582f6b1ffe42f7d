/*
 * Method-only runtime annotation with one optional action string, empty by default; the note
 * beside it lists the codes a use site passes.
 */
package com.belrilin.annotation.aspectj.point.goodsSharePage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface GoodsSharePageCopy {
    //1, "复制淘口令 " 2, "粘贴淘口令 " 3; "去cf"
    String action() default "";
}
