package com.belrilin.annotation.aspectj.point.home

//金刚位展现
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeKingKongShow
