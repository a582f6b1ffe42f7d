/*
 * Drives a coupon item list. loadItems fetches the first page, shows loading and passes an empty
 * lastId, while loadMoreItems passes the caller's lastId. Each of them hands its own observer to
 * LifeCouponItemUseCase. The load methods and the observers share the requesting flag: a load sets
 * it, and its observer clears it on both success and error. A load call made while the flag is set
 * is dropped, not queued. First-page callbacks swap the loading and network-error covers, while
 * paging callbacks only append data or report the error.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.entity.CouponItemResp;
import com.belrilin.modules.coupon.interactor.LifeCouponItemsView;
import com.belrilin.modules.coupon.usecase.LifeCouponItemUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

/**
 * Presenter for a life-coupon item list. It loads the first page and later pages through
 * LifeCouponItemUseCase, with at most one request in flight at a time.
 */
public class LifeCouponItemsPresenter extends Present {
    // Robust hotfix redirect; a loaded patch can take over the methods below
    public static ChangeQuickRedirect changeQuickRedirect;

    @Inject
    LifeCouponItemUseCase interactor;
    private LifeCouponItemsView view;
    /**
     * True from the start of a fetch until that fetch's onNext or logError runs. If neither
     * callback ever runs, every later load call is ignored.
     */
    private boolean requesting;

    @Inject
    public LifeCouponItemsPresenter() {

    }

    public void setView(LifeCouponItemsView view) {
        this.view = view;
    }

    public void loadItems(String cateId, String cateName) {
        if (!PatchProxy.proxy(new Object[]{cateId, cateName}, this, changeQuickRedirect, false, 2311, new Class[]{String.class, String.class},
                void.class).isSupported && !requesting) {
            requesting = true;
            // view is used here without a null check, unlike in the observers, so setView must
            // come before loadItems.
            view.showLoading();
            interactor.fetchCouponItems(new ItemsObserver(), cateId, cateName, "");
        }
    }

    class ItemsObserver extends BaseObserver {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(Object obj) {
            // Casts the emission to CouponItemResp; any other type throws ClassCastException, and
            // requesting is not cleared on that path.
            handleItems((CouponItemResp) obj);
        }

        public void handleItems(CouponItemResp items) {
            if (!PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 2314, new Class[]{CouponItemResp.class},
                    void.class).isSupported) {
                super.onNext(items);
                if (view != null) {
                    // Hiding the error cover before showing data means a successful retry after a
                    // failed first load replaces the error state.
                    view.hideNetErrorCover();
                    view.hideLoading();
                    view.setDataView(items);
                }
                // Cleared even when no view is attached, so later loads are accepted again.
                requesting = false;
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 2315,
                    new Class[]{int.class, String.class}, void.class).isSupported) {
                super.logError(code, msg);
                if (view != null) {
                    view.hideLoading();
                    view.showNetErrorCover();
                    view.showError(code, msg);
                }
                // Also cleared on failure, so the user can retry.
                requesting = false;
            }
        }
    }

    public void loadMoreItems(String cateId, String cateName, String lastId) {
        if (!PatchProxy.proxy(new Object[]{cateId, cateName, lastId}, this, changeQuickRedirect, false, 2312,
                new Class[]{String.class, String.class, String.class}, void.class).isSupported && !requesting) {
            requesting = true;
            // Unlike loadItems, no showLoading is called, and MoreItemsObserver never calls
            // hideLoading.
            interactor.fetchCouponItems(new MoreItemsObserver(), cateId, cateName, lastId);
        }
    }

    class MoreItemsObserver extends BaseObserver {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(Object obj) {
            handleMoreItems((CouponItemResp) obj);
        }

        public void handleMoreItems(CouponItemResp items) {
            if (!PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 2316, new Class[]{CouponItemResp.class},
                    void.class).isSupported) {
                super.onNext(items);
                if (view != null) {
                    view.setMoreData(items);
                }
                requesting = false;
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 2317,
                    new Class[]{int.class, String.class}, void.class).isSupported) {
                super.logError(code, msg);
                if (view != null) {
                    // Paging failures only report code and msg; they neither show the
                    // network-error cover nor touch the loading state.
                    view.showError(code, msg);
                }
                requesting = false;
            }
        }
    }

    /**
     * 释放资源，取消订阅
     */
    public void release() {
        // The null check lets release run before injection, or on a presenter from newInstance,
        // without throwing.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2313, new Class[0], void.class).isSupported && interactor != null) {
            interactor.dispose();
        }
    }

}
