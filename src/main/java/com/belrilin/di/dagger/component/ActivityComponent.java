package com.belrilin.di.dagger.component;

import com.lorridor.base.BaseActivity;

/**
 * Activity 级组件，只对外提供当前 Activity。
 */
public interface ActivityComponent {
    BaseActivity getActivity();
}
