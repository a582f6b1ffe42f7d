/*
 * Fetches the day/month overview and shows it on an OverviewView, toggling a network-error cover
 * by outcome: success shows the data and hides the cover, and failure shows the error and the
 * cover. Unlike the other presenters here, it uses no attached guard and no loading indicator.
 * Every loadOverview call therefore starts a new request, and the callbacks may arrive in any
 * order. release passes a dispose call on to the interactor.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.entity.DayMonthOverViewEntity;
import com.belrilin.modules.fx.interactor.OverviewView;
import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

/**
 * 日月概览
 */
public class OverviewPresenter2 extends Present {

    public static ChangeQuickRedirect changeQuickRedirect;
    private FxIncomeFactoryHolder interactor;

    private OverviewView view;

    @Inject
    public OverviewPresenter2(FxIncomeFactoryHolder incomeFactory) {
        this.interactor = incomeFactory;
    }

    public void setView(OverviewView view) {
        this.view = view;
    }

    public void loadOverview() {
        // No busy check follows, so a refresh while a request is in flight sends a second request.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3375, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The view is not touched before the request, so loadOverview can run before setView.
        // Results that arrive while view is null are dropped.
        interactor.fetchDayMonthOverview(new BaseObserver<DayMonthOverViewEntity>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onNext(DayMonthOverViewEntity response) {
                handleOverview(response);
            }

            public void handleOverview(DayMonthOverViewEntity response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 3377, new Class[]{DayMonthOverViewEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onNext(response);
                if (view != null) {
                    view.showOverview(response);
                    view.hideNetErrorCover();
                }
            }

            @Override
            public void logError(int resultCode, String error) {
                if (PatchProxy.proxy(new Object[]{new Integer(resultCode), error}, this, changeQuickRedirect, false, 3378, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.logError(resultCode, error);
                // The cover is shown after showError, so a failed reload puts the cover back even
                // if an earlier load succeeded.
                if (view != null) {
                    view.showError(resultCode, error);
                    view.showNetErrorCover();
                }
            }
        });
    }

    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3376, new Class[0], Void.TYPE).isSupported || interactor == null) {
            return;
        }
        interactor.dispose();
    }
}
