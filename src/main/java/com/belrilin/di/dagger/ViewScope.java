package com.belrilin.di.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 页面级作用域：ViewComponent 存活期间只提供一个实例。
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewScope {
}
