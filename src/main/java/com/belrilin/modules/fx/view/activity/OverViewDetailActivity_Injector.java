package com.belrilin.modules.fx.view.activity;

import com.belrilin.modules.fx.presenter.OverviewDetailPresenter;

/**
 * The name under which ViewComponentImpl injects OverViewDetailActivity; the work is done by
 * OverViewDetailActivityInjector.
 */
public final class OverViewDetailActivity_Injector {

    public static void injectPresenter(OverViewDetailActivity instance, OverviewDetailPresenter presenter) {
        OverViewDetailActivityInjector.injectPresenter(instance, presenter);
    }
}
