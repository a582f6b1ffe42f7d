package com.belrilin.annotation.aspectj.point.home

//头条栏位点击
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeHeadLineClick
