package com.belrilin.annotation.aspectj.point.init;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

//标注初始化方法，通过它为这个方法织入代码，实现APP前后台切换的回调
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MyForeground {
}
