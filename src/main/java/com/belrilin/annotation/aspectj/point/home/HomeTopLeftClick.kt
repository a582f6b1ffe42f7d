package com.belrilin.annotation.aspectj.point.home

/**
 *  顶部左侧按钮点击
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeTopLeftClick(val title: String)
