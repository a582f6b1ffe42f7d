/*
 * Loads a history list for a date range. loadHistory sets the inherited attached flag, shows
 * loading on the view, and asks FxIncomeFactoryHolder for the day/month history, with an anonymous
 * BaseObserver that clears the flag and updates the view on success or error. While a request is
 * pending, any further loadHistory call returns at once whatever dates it carries, so a new range
 * is ignored until the previous one finishes. setView must be called before loadHistory because
 * showLoading is not null-checked. release passes a dispose call on to the interactor.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.entity.DayMonthOverViewHistoryEntity;
import com.belrilin.modules.fx.interactor.OverviewHistoryView;
import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class OverviewHistoryPresenter extends Present {

    public static ChangeQuickRedirect changeQuickRedirect;
    private FxIncomeFactoryHolder interactor;

    private OverviewHistoryView view;

    @Inject
    public OverviewHistoryPresenter(FxIncomeFactoryHolder incomeFactory) {
        this.interactor = incomeFactory;
    }

    public void setView(OverviewHistoryView view) {
        this.view = view;
    }

    public void loadHistory(String startDate, String endDate) {
        // Example: if loadHistory is called twice before the first reply arrives, the second pair
        // of dates is dropped, not queued.
        if (PatchProxy.proxy(new Object[]{startDate, endDate}, this, changeQuickRedirect, false, 3369, new Class[]{String.class, String.class}, Void.TYPE).isSupported || attached) {
            return;
        }
        attached = true;
        view.showLoading();

        // Both date strings go to the interactor as given; no format check happens here.
        interactor.fetchDayMonthHistory(new BaseObserver<DayMonthOverViewHistoryEntity>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onNext(DayMonthOverViewHistoryEntity response) {
                handleHistory(response);
            }

            public void handleHistory(DayMonthOverViewHistoryEntity response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 3371, new Class[]{DayMonthOverViewHistoryEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onNext(response);
                attached = false;
                if (view != null) {
                    // The data is shown before the loading indicator is hidden, the reverse of the
                    // order in OverviewDetailPresenter.
                    view.showHistory(response);
                    view.hideLoading();
                }
            }

            @Override
            public void logError(int resultCode, String error) {
                if (PatchProxy.proxy(new Object[]{new Integer(resultCode), error}, this, changeQuickRedirect, false, 3372, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.logError(resultCode, error);
                attached = false;
                if (view != null) {
                    view.showError(resultCode, error);
                    view.hideLoading();
                }
            }

        }, startDate, endDate);
    }


    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3370, new Class[0], Void.TYPE).isSupported || interactor == null) {
            return;
        }
        interactor.dispose();
    }
}
