package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.usecase.FxApi;

/**
 * The name under which ViewComponentImpl injects FxIncomeDetailPresenter; the field is
 * IncomeDetailPresenter's.
 */
public final class FxIncomeDetailPresenterMembersInjector {

    public static void injectUseCase(FxIncomeDetailPresenter instance, FxApi useCase) {
        IncomeDetailPresenterMembersInjector.injectPresenterField(instance, useCase);
    }
}
