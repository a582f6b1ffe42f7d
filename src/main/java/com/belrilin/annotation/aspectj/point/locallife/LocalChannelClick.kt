package com.belrilin.annotation.aspectj.point.locallife

//频道点击
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalChannelClick
