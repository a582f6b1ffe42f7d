package com.belrilin.annotation.aspectj.point.home

//楼层栏位点击
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeFlowViewClick
