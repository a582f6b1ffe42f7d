package com.belrilin.annotation.aspectj.point.home

//商品点击
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeGoodsClick(val value: String)
