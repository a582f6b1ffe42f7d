/*
 * Drives a ZyShopListView from a ShopListUseCase, using the attached flag inherited from Present
 * as a single-request guard. loadShopList and loadFilteredList each start a request only when the
 * flag is clear. Each sets the flag and passes a new inner observer to interactor.execute. The
 * observers clear the flag on success or error and push the result or the error to the view, so a
 * request started during one load is dropped rather than queued.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.entity.FilterListEntity;
import com.belrilin.modules.zy.injection.ShopListUseCase;
import com.belrilin.modules.zy.interactor.ZyShopListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

/**
 * Loads the Zy shop list and its filters for a {@link ZyShopListView}.
 */
public class ZyShopListPresenter2 extends Present {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Set after construction, through the factory's injection helper; both load methods call it
     * directly.
     */
    @Inject
    ShopListUseCase interactor;
    /**
     * The observers check it for null, but loadShopList calls showLoading on it directly, so
     * setView must come first.
     */
    private ZyShopListView view;

    @Inject
    public ZyShopListPresenter2() {
    }

    public void setView(ZyShopListView v) {
        view = v;
    }

    /**
     * Fetches the list for queryParam and queryVal and appends it to the view through
     * FilterObserver; unlike loadShopList it shows no loading state and no error cover.
     */
    public void loadFilteredList(String queryParam, String queryVal) {
        // the inherited flag blocks a second request while one is running
        if (!PatchProxy.proxy(new Object[]{queryParam, queryVal}, this, patchRedirect, false, 4299, new Class[]{String.class, String.class}, Void.TYPE).isSupported && !this.attached) {
            // Set before execute so the guard already holds if results arrive synchronously; only
            // the observer clears it again.
            this.attached = true;
            this.interactor.execute(new ZyShopListPresenter2.FilterObserver(), queryParam, queryVal);
        }
    }

    /**
     * Full reload: shows loading first, then runs the use case with an empty string as the second
     * value, and ShopListObserver either fills the list or shows the error cover.
     */
    public void loadShopList(String queryParam) {
        if (!PatchProxy.proxy(new Object[]{queryParam}, this, patchRedirect, false, 4300, new Class[]{String.class}, Void.TYPE).isSupported && !this.attached) {
            this.attached = true;
            this.view.showLoading();
            this.interactor.execute(new ZyShopListPresenter2.ShopListObserver(), queryParam, "");
        }
    }

    /**
     * Disposes the interactor's current subscriptions and clears the attached flag.
     */
    public void refresh() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4301, new Class[0], Void.TYPE).isSupported) {
            this.interactor.dispose();
            this.attached = false;
        }
    }

    /**
     * Observer for a full-list load; every outcome ends with hideLoading, pairing the showLoading
     * in loadShopList.
     */
    class ShopListObserver extends BaseObserver {
        public static ChangeQuickRedirect patchRedirect;

        ShopListObserver() {
        }

        @Override
        public void onNext(Object t) {
            // Assumes the use case emits FilterListEntity; any other type throws
            // ClassCastException.
            this.handleShopList((FilterListEntity) t);
        }

        public void handleShopList(FilterListEntity value) {
            if (!PatchProxy.proxy(new Object[]{value}, this, patchRedirect, false, 4302, new Class[]{FilterListEntity.class}, Void.TYPE).isSupported) {
                // Base handling runs before the flag is cleared and the view is updated.
                super.onNext(value);
                // Cleared before the view is touched, so a load started from a view callback here
                // is accepted.
                ZyShopListPresenter2.this.attached = false;
                if (ZyShopListPresenter2.this.view != null) {
                    ZyShopListPresenter2.this.view.hideNetErrorCover();
                    ZyShopListPresenter2.this.view.setShopList(value);
                    // Loading is hidden last, after the new list is set.
                    ZyShopListPresenter2.this.view.hideLoading();
                }

            }
        }

        @Override
        public void logError(int code, String msg) {
            // int.class is the same Class as Integer.TYPE; code is boxed into the Object array.
            if (!PatchProxy.proxy(new Object[]{code, msg}, this, patchRedirect, false, 4303, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                super.logError(code, msg);
                // Cleared even on error, so the user can retry at once.
                ZyShopListPresenter2.this.attached = false;
                if (ZyShopListPresenter2.this.view != null) {
                    ZyShopListPresenter2.this.view.showNetErrorCover();
                    ZyShopListPresenter2.this.view.hideLoading();
                    // The error reaches the view only after the cover is shown and loading is
                    // hidden.
                    ZyShopListPresenter2.this.view.showError(code, msg);
                }

            }
        }
    }

    /**
     * Observer for a filtered load: it appends results with addShopList and on error only reports
     * the error, leaving the loading and cover state unchanged.
     */
    class FilterObserver extends BaseObserver {
        public static ChangeQuickRedirect patchRedirect;

        FilterObserver() {
        }

        @Override
        public void onNext(Object t) {
            // Same cast rule as ShopListObserver: a non-FilterListEntity emission throws
            // ClassCastException.
            this.handleFilterList((FilterListEntity) t);
        }

        public void handleFilterList(FilterListEntity value) {
            if (!PatchProxy.proxy(new Object[]{value}, this, patchRedirect, false, 4304, new Class[]{FilterListEntity.class}, Void.TYPE).isSupported) {
                super.onNext(value);
                if (ZyShopListPresenter2.this.view != null) {
                    ZyShopListPresenter2.this.view.addShopList(value);
                }

                // Cleared after the view update, the reverse of ShopListObserver, so a load
                // started from inside addShopList is still refused.
                ZyShopListPresenter2.this.attached = false;
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{code, msg}, this, patchRedirect, false, 4305, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                super.logError(code, msg);
                if (ZyShopListPresenter2.this.view != null) {
                    ZyShopListPresenter2.this.view.showError(code, msg);
                }

                // Cleared after showError for the same reason, and also when the view is null.
                ZyShopListPresenter2.this.attached = false;
            }
        }
    }
}
