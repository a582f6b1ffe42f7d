package com.belrilin.annotation.aspectj.point.locallife

//菜单点击
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalMenuClick
