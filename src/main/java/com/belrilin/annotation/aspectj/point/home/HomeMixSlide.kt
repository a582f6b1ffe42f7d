package com.belrilin.annotation.aspectj.point.home

//mix区域滑动
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeMixSlide
