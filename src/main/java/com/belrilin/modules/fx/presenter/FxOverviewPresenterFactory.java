package com.belrilin.modules.fx.presenter;

/**
 * Creates FxOverviewPresenter; its use case is set afterwards through
 * OverviewPresenterMembersInjector.
 */
public final class FxOverviewPresenterFactory {

    public static FxOverviewPresenter newInstance() {
        return new FxOverviewPresenter();
    }
}
