package com.belrilin.annotation.aspectj.point.home

//首页底部导航切换
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeNavigationClick(val title: String)
