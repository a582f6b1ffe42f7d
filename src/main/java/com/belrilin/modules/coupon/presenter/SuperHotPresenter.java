/*
 * Loads coupon items through an injected CouponItemUseCase and feeds them to a SuperHotView.
 * loadFirstPage and search both call searchCouponItems and share the inherited attached flag as an
 * in-flight guard, so a call made while either request is pending is ignored. The first page uses
 * FirstPageObserver, which shows the items and toggles the network error cover. A keyword search
 * uses SearchObserver, which appends the items and hides loading. Both observers and
 * cancelRequests clear the flag, which reopens the guard.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.interactor.SuperHotView;
import com.belrilin.modules.coupon.usecase.CouponItemUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.CouponItemResp;

import javax.inject.Inject;

public class SuperHotPresenter extends Present {
    public static ChangeQuickRedirect quickRedirect;
    @Inject
    CouponItemUseCase superHotInteractor;
    private SuperHotView view;

    @Inject
    public SuperHotPresenter() {
    }

    /**
     * Stored without checks; the observers skip every view update while it is null.
     */
    public void setView(SuperHotView view) {
        this.view = view;
    }

    public void loadFirstPage() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2424, new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }
        if (attached) {
            return;
        }
        attached = true;
        // FirstPageObserver sends the response to showCouponItems, while a keyword search goes to
        // appendCouponItems.
        superHotInteractor.searchCouponItems(new FirstPageObserver(), "");
    }

    public void search(String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, quickRedirect, false, 2425, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Example: loadFirstPage, then search("x") before the first response arrives; search
        // returns here and "x" is never requested.
        if (attached) {
            return;
        }
        attached = true;
        // The keyword is passed through unchanged; no trimming or empty check happens here.
        superHotInteractor.searchCouponItems(new SearchObserver(), keyword);
    }

    public void cancelRequests() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2426, new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }
        // Disposes the requests and clears the in-flight flag.
        if (superHotInteractor != null) {
            superHotInteractor.dispose();
        }
        attached = false;
    }

    class FirstPageObserver extends BaseObserver {
        public static ChangeQuickRedirect quickRedirect;

        FirstPageObserver() {
        }

        @Override
        public void onNext(Object o) {
            // A payload that is not a CouponItemResp throws ClassCastException at this cast.
            handleResult((CouponItemResp) o);
        }

        public void handleResult(CouponItemResp data) {
            if (PatchProxy.proxy(new Object[]{data}, this, quickRedirect, false, 2427,
                    new Class[]{CouponItemResp.class}, Void.TYPE)
                    .isSupported) {
                return;
            }
            super.onNext(data);
            // Cleared before the view is updated, so a view callback can immediately start another
            // load.
            attached = false;
            if (view != null) {
                // A successful first page removes any error cover left by an earlier failure.
                view.hideNetErrorCover();
                view.showCouponItems(data);
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{code, msg}, this, quickRedirect, false, 2428,
                    new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, msg);
            attached = false;
            if (view != null) {
                // The cover is shown only for first-page failures; SearchObserver reports errors
                // without it.
                view.showNetErrorCover();
                view.showError(code, msg);
            }
        }
    }

    class SearchObserver extends BaseObserver {
        public static ChangeQuickRedirect quickRedirect;

        SearchObserver() {
        }

        @Override
        public void onNext(Object o) {
            handleResult((CouponItemResp) o);
        }

        public void handleResult(CouponItemResp data) {
            if (PatchProxy.proxy(new Object[]{data}, this, quickRedirect, false, 2429,
                    new Class[]{CouponItemResp.class}, Void.TYPE)
                    .isSupported) {
                return;
            }
            super.onNext(data);
            attached = false;
            if (view != null) {
                // hideLoading runs on both success and error, so any loading state the view shows
                // for a search is cleared either way.
                view.hideLoading();
                view.appendCouponItems(data);
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{code, msg}, this, quickRedirect, false, 2430,
                    new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, msg);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }
}
