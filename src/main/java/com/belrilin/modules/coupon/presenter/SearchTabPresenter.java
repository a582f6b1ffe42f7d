/*
 * Loads the search tabs for a SearchTabView through a field-injected SearchCouponUseCase, and
 * hands the result or error to the view through the inner SearchTabObserver. Unlike the search
 * presenters it has no busy gate, so repeated loadSearchTab calls each start a request.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.entity.SearchTabEntity;
import com.belrilin.modules.coupon.interactor.SearchTabView;
import com.belrilin.modules.coupon.usecase.SearchCouponUseCase;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class SearchTabPresenter extends Present {

    @Inject
    SearchCouponUseCase repository;

    private SearchTabView view;

    @Inject
    public SearchTabPresenter() {
    }

    public void setView(SearchTabView view) {
        this.view = view;
    }

    public void loadSearchTab() {
        // repository must have been injected before this call, because the no-arg constructor
        // leaves it null.
        repository.getSearchTabs(new SearchTabObserver());
    }

    public void unsubscribe() {
        if (repository != null) repository.dispose();
    }

    class SearchTabObserver extends BaseObserver {
        @Override
        public void onNext(Object model) {
            handleResult((SearchTabEntity) model);
        }

        public void handleResult(SearchTabEntity resp) {
            super.onNext(resp);
            if (view != null) {
                // Success hides the network error cover and failure shows it, so the cover follows
                // the last request that finished.
                view.hideNetErrorCover();
                view.setSearchTab(resp);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            if (view != null) {
                view.showNetErrorCover();
                view.showError(code, msg);
            }
        }
    }
}
