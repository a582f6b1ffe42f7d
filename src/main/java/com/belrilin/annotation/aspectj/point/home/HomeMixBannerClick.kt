package com.belrilin.annotation.aspectj.point.home

//mix商品点击
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeMixBannerClick
