package com.belrilin.di.dagger.component;

/**
 * 旧的组件入口名，组件就是 {@link ViewComponentImpl}。
 */
public final class DaggerViewComponentImpl {
    private DaggerViewComponentImpl() {
    }

    public static ViewComponentImpl.Builder builder() {
        return ViewComponentImpl.builder();
    }
}
