package com.belrilin.modules.fx.view.activity;

import com.belrilin.modules.fx.presenter.OverviewHistoryPresenter;

/**
 * The name under which ViewComponentImpl injects OverviewHistoryActivity; the work is done by
 * OverviewHistoryActivityMembersInjector.
 */
public final class OverviewHistoryActivity_MembersInjector {

    public static void injectPresenter(OverviewHistoryActivity instance, OverviewHistoryPresenter presenter) {
        OverviewHistoryActivityMembersInjector.injectPresenter(instance, presenter);
    }
}
