/*
 * Runs keyword coupon searches for a SearchCouponView, as a first-page search or a load-more,
 * through a field-injected SearchCouponUseCase. The two requests share the inherited attached
 * flag: while one is pending, both methods return at once. The named inner observers clear the
 * flag on success or error. SuperSearchObserver also toggles the network error cover, while
 * SuperSearchMoreObserver only hides loading and reports the result or error.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.interactor.SearchCouponView;
import com.belrilin.modules.coupon.usecase.SearchCouponUseCase;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.CouponItemResp;

import java.util.Map;

import javax.inject.Inject;

public class SearchCouponPresenter extends Present {

    @Inject
    SearchCouponUseCase repository;

    private SearchCouponView view;

    @Inject
    public SearchCouponPresenter() {
    }

    public void setView(SearchCouponView view) {
        this.view = view;
    }

    public void search(Map<String, String> requestMap) {
        // skip while a request is still running
        if (attached) {
            return;
        }
        attached = true;
        // Precondition: setView has been called, because view is used here directly.
        view.showLoading();
        repository.searchCouponsByKeyword(new SuperSearchObserver(), requestMap);
    }

    public void loadMore(Map<String, String> requestMap) {
        if (attached) {
            return;
        }
        attached = true;
        // No loading indicator is shown for a load-more, though the observer still hides it.
        repository.searchCouponsByKeyword(new SuperSearchMoreObserver(), requestMap);
    }

    public void unsubscribe() {
        // The null check matters for a presenter made by newSearchCouponPresenter that was never
        // injected.
        if (repository != null) repository.dispose();
    }

    /**
     * Non-static inner classes, so they read and write the presenter's view and attached fields.
     */
    class SuperSearchMoreObserver extends BaseObserver {
        @Override
        public void onNext(Object model) {
            handleResult((CouponItemResp) model);
        }

        public void handleResult(CouponItemResp resp) {
            super.onNext(resp);
            // The flag is reset before the view check, so the gate reopens even when no view is
            // set.
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.setSuperSearchMoreResult(resp);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }

    class SuperSearchObserver extends BaseObserver {
        @Override
        public void onNext(Object model) {
            handleResult((CouponItemResp) model);
        }

        public void handleResult(CouponItemResp resp) {
            super.onNext(resp);
            attached = false;
            if (view != null) {
                // On success the error cover from an earlier failed search is removed before the
                // results are shown.
                view.hideNetErrorCover();
                view.hideLoading();
                view.setSuperSearchResult(resp);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            // Failure also reopens the gate; otherwise one error would block every later search
            // and loadMore.
            attached = false;
            if (view != null) {
                view.showNetErrorCover();
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }
}
