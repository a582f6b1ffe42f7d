package com.belrilin.modules.fx.presenter;

/**
 * The income overview presenter (OverviewPresenter) under the name ViewComponentImpl gives it.
 */
public class FxOverviewPresenter extends OverviewPresenter {
}
