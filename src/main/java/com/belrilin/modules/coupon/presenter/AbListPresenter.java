/*
 * Drives a paged coupon search screen. refresh and loadMore send keyword, isFree and sort to the
 * injected SearchCouponUseCase, and each request gets its own observer that pushes the
 * CouponItemResp or the error back to the AbListView. Both entry points share the inherited
 * attached flag as a single in-flight gate: it is set before the request and cleared by whichever
 * observer callback runs, so only one page request is outstanding at a time. setView must be
 * called before refresh, which calls the view without a null check; the callbacks do check it.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.interactor.AbListView;
import com.belrilin.modules.coupon.usecase.SearchCouponUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.CouponItemResp;

import javax.inject.Inject;

public class AbListPresenter extends Present {
    /**
     * Filled by field injection after construction, so it is null until injection runs; dispose
     * checks for that.
     */
    @Inject
    SearchCouponUseCase interactor;

    private AbListView view;

    @Inject
    public AbListPresenter() {
    }

    public void setView(AbListView view) {
        this.view = view;
    }

    /**
     * Robust patch hook for the outer methods. While no patch is installed, PatchProxy reports the
     * method unsupported and the original bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public void refresh(String keyword, int isFree, String sort) {
        // PatchProxy receives the boxed arguments and their parameter types. If a patch claims
        // this method, isSupported is true and the body below is skipped.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{keyword, new Integer(isFree), sort}, this, changeQuickRedirect, false, 2212, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // A request already in flight, from either refresh or loadMore, makes this call a no-op.
        // For example, tapping refresh while a loadMore is pending sends nothing and is not
        // queued.
        if (attached) return;
        attached = true;
        // Only refresh shows loading. The more observer still calls hideLoading on both success
        // and error.
        view.showLoading();
        interactor.searchCouponsPage(new AbListRefreshObserver(), keyword, isFree, sort);
    }

    public void loadMore(String keyword, int isFree, String sort) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{keyword, new Integer(isFree), sort}, this, changeQuickRedirect, false, 2213, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        if (attached) return;
        attached = true;
        interactor.searchCouponsPage(new AbListMoreObserver(), keyword, isFree, sort);
    }

    public void dispose() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2214, new Class[0], Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        if (interactor != null) {
            interactor.dispose();
        }
    }

    /**
     * Observer for a first-page response. Success replaces the list and lifts the net-error cover;
     * failure puts the cover over the list.
     */
    class AbListRefreshObserver extends BaseObserver {

        @Override
        public void onNext(Object o) {
            // The cast assumes the use case emits CouponItemResp; any other payload throws
            // ClassCastException here.
            handleRefreshResult((CouponItemResp) o);
        }

        public static ChangeQuickRedirect changeQuickRedirect;

        public void handleRefreshResult(CouponItemResp couponLst) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{couponLst}, this, changeQuickRedirect, false, 2217, new Class[]{CouponItemResp.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            // super.onNext runs BaseObserver's own handling, not this class's onNext, so control
            // does not loop back into handleRefreshResult.
            super.onNext(couponLst);
            // Cleared before the view check, so the gate reopens even when no view is attached.
            attached = false;
            if (view != null) {
                view.hideNetErrorCover();
                view.hideLoading();
                view.setAbListResult(couponLst);
            }
        }

        @Override
        public void logError(int code, String msg) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 2218, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            super.logError(code, msg);
            attached = false;
            if (view != null) {
                view.showNetErrorCover();
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }

    /**
     * Observer for a next-page response, which appends through setAbListMoreResult instead of
     * replacing the list.
     */
    class AbListMoreObserver extends BaseObserver {

        @Override
        public void onNext(Object o) {
            handleMoreResult((CouponItemResp) o);
        }

        public static ChangeQuickRedirect changeQuickRedirect;

        public void handleMoreResult(CouponItemResp couponLst) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{couponLst}, this, changeQuickRedirect, false, 2215, new Class[]{CouponItemResp.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            super.onNext(couponLst);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.setAbListMoreResult(couponLst);
            }
        }

        /**
         * Reports the error without showing the net-error cover, so a failed next page leaves the
         * already loaded list on screen.
         */
        @Override
        public void logError(int code, String msg) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 2216, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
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
