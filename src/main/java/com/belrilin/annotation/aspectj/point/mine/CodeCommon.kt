package com.belrilin.annotation.aspectj.point.mine

//页面访问
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CodeCommon(val eventName: String = "")
