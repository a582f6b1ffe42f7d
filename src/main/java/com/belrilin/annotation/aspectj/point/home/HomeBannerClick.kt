package com.belrilin.annotation.aspectj.point.home

//轮播图点击
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeBannerClick
