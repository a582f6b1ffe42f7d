package com.belrilin.annotation.aspectj.point.home

//金刚位点击
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeKingKongClick
