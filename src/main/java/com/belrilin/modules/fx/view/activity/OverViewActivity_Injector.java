package com.belrilin.modules.fx.view.activity;

import com.belrilin.modules.fx.presenter.OverviewPresenter2;

/**
 * The name under which ViewComponentImpl injects OverViewActivity; the work is done by
 * OverViewActivityInjector.
 */
public final class OverViewActivity_Injector {

    public static void injectPresenter(OverViewActivity instance, OverviewPresenter2 presenter) {
        OverViewActivityInjector.injectPresenter(instance, presenter);
    }
}
