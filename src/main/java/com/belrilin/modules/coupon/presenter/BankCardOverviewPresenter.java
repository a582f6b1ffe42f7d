/*
 * Fetches a bank card overview through the injected use case and passes the result or the error to
 * the view set with setBankCardOverview. The inherited attached flag is set before each request
 * and cleared in both observer callbacks, so a load call made while one is pending returns without
 * sending anything. The view is optional: if it is null, the callbacks only reset the flag.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.entity.BankCardOverviewEntity;
import com.belrilin.modules.coupon.interactor.BankCardOverview;
import com.belrilin.modules.coupon.usecase.BankCardOverviewUseCase;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class BankCardOverviewPresenter extends Present {
    @Inject
    BankCardOverviewUseCase bankCardUseCase;
    private BankCardOverview bankCardOverview;

    @Inject
    public BankCardOverviewPresenter() {
    }

    public void setBankCardOverview(BankCardOverview bankCardOverview) {
        this.bankCardOverview = bankCardOverview;
    }

    public void loadBankCardOverview() {
        // Guards against overlapping requests; only the observer callbacks below reset the flag.
        if (attached) {
            return;
        }
        attached = true;
        bankCardUseCase.fetchBankCardOverview(new BankCardOverviewObserver());
    }

    public void cancelBankCardOverviewRequest(){
        // The null check covers a presenter whose use case was never injected, for example one
        // built with a plain constructor call.
        if(bankCardUseCase != null){
            bankCardUseCase.dispose();
        }
    }
    /**
     * An inner class, so the callbacks can reach the presenter's flag and view. On success it
     * hides the error cover before showing data; on failure it shows the cover and then the error.
     */
    class BankCardOverviewObserver extends BaseObserver<BankCardOverviewEntity> {

        @Override
        public void onNext(BankCardOverviewEntity bankCardOverviewEntity) {
            super.onNext(bankCardOverviewEntity);
            // Cleared before any view work, so a later load can start even when no view is set.
            attached = false;
            if (bankCardOverview != null) {
                bankCardOverview.hideNetErrorCover();
                bankCardOverview.showOverview(bankCardOverviewEntity);
            }
        }

        @Override
        public void logError(int errorCode, String errorDesc) {
            super.logError(errorCode, errorDesc);
            attached = false;
            if (bankCardOverview != null) {
                bankCardOverview.showNetErrorCover();
                bankCardOverview.showError(errorCode, errorDesc);
            }
        }
    }

}
