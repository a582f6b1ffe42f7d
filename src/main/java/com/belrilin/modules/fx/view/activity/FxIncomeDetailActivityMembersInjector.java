package com.belrilin.modules.fx.view.activity;

import com.belrilin.modules.fx.presenter.IncomeDetailPresenter;

/**
 * The name under which ViewComponentImpl injects FxIncomeDetailActivity; the work is done by
 * FxIncomeDetailActivityInjector.
 */
public final class FxIncomeDetailActivityMembersInjector {

    public static void injectPresenter(FxIncomeDetailActivity instance, IncomeDetailPresenter presenter) {
        FxIncomeDetailActivityInjector.injectPresenter(instance, presenter);
    }
}
