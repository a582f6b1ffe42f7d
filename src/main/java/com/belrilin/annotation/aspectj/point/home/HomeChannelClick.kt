package com.belrilin.annotation.aspectj.point.home

//频道点击
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeChannelClick
