package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.usecase.FxApi;

/**
 * IncomeDetailPresenter built with its use case at hand, as ViewComponentImpl creates it for
 * FxIncomeDetailActivity.
 */
public class FxIncomeDetailPresenter extends IncomeDetailPresenter {

    public FxIncomeDetailPresenter(FxApi model) {
        this.model = model;
    }
}
