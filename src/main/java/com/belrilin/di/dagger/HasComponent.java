package com.belrilin.di.dagger;

/**
 * 持有依赖注入组件的页面，Fragment 通过它取宿主 Activity 的组件。
 */
public interface HasComponent<C> {
    C getComponent();
}
