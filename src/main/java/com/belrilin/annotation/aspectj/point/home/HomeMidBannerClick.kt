package com.belrilin.annotation.aspectj.point.home

//中部banner点击
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeMidBannerClick
