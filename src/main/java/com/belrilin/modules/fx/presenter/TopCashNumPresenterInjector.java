package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;

/**
 * The name under which ViewComponentImpl injects TopCashNumPresenter; the work is done by
 * FxIndexPresenterInjector.
 */
public final class TopCashNumPresenterInjector {

    public static void injectUseCase(TopCashNumPresenter instance, FxIncomeFactoryHolder useCase) {
        FxIndexPresenterInjector.injectUseCase(instance, useCase);
    }
}
