/*
 * Runs paged searches through an injected CouponUseCase and reports the results to a
 * SuningSearchView. search and loadMore share the inherited attached flag as an in-flight guard:
 * while one request is pending, every further call to either method returns without doing
 * anything. search shows loading and uses RefreshObserver, which replaces the view's data and
 * toggles the error cover. loadMore uses LoadMoreObserver, which only appends data or reports the
 * error. Both observers clear the flag when a result or an error arrives.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.entity.SuningListEntity;
import com.belrilin.modules.coupon.interactor.SuningSearchView;
import com.belrilin.modules.coupon.usecase.CouponUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import java.util.Map;

import javax.inject.Inject;

public class SuningSearchPresenter extends Present {
    public static ChangeQuickRedirect quickRedirect;
    @Inject
    CouponUseCase searchInteractor;
    private SuningSearchView view;

    @Inject
    public SuningSearchPresenter() {
    }

    /**
     * The observers check for a null view, but search calls showLoading directly, so setView must
     * come before the first search.
     */
    public void setView(SuningSearchView view) {
        this.view = view;
    }

    public void search(Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{params}, this, quickRedirect, false, 2412, new Class[]{Map.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Example: search, then loadMore before the first response arrives; loadMore returns here
        // and its params are dropped, not queued.
        if (attached) {
            return;
        }
        // Set before the request is issued, so a response delivered during fetchSuningList can
        // still clear it.
        attached = true;
        view.showLoading();
        searchInteractor.fetchSuningList(new RefreshObserver(), params);
    }

    public void loadMore(Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{params}, this, quickRedirect, false, 2413, new Class[]{Map.class},
                Void.TYPE).isSupported) {
            return;
        }
        if (attached) {
            return;
        }
        attached = true;
        // No loading indicator is shown for paging, so LoadMoreObserver does not hide one.
        searchInteractor.fetchSuningList(new LoadMoreObserver(), params);
    }

    public void cancelRequests() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 2414, new Class[0], Void.TYPE)
                .isSupported) {
            return;
        }
        // Skips disposal when no interactor has been injected.
        if (searchInteractor != null) {
            searchInteractor.dispose();
        }
    }

    class RefreshObserver extends BaseObserver {
        public static ChangeQuickRedirect quickRedirect;

        RefreshObserver() {
        }

        @Override
        public void onNext(Object o) {
            // A payload that is not a SuningListEntity throws ClassCastException at this cast.
            handleResult((SuningListEntity) o);
        }

        public void handleResult(SuningListEntity data) {
            if (PatchProxy.proxy(new Object[]{data}, this, quickRedirect, false, 2417,
                    new Class[]{SuningListEntity.class}, Void.TYPE)
                    .isSupported) {
                return;
            }
            super.onNext(data);
            // Cleared before the view is updated, so a view callback can start the next search or
            // loadMore straight away.
            attached = false;
            // With no view set, the result is consumed and only the flag is reset.
            if (view != null) {
                view.hideNetErrorCover();
                view.hideLoading();
                view.setSearchData(data);
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{code, msg}, this, quickRedirect, false, 2418,
                    new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, msg);
            attached = false;
            if (view != null) {
                // Covers the list with the network error state and removes the spinner that search
                // showed; a later successful refresh hides the cover again.
                view.showNetErrorCover();
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }

    class LoadMoreObserver extends BaseObserver {
        public static ChangeQuickRedirect quickRedirect;

        LoadMoreObserver() {
        }

        @Override
        public void onNext(Object o) {
            handleResult((SuningListEntity) o);
        }

        public void handleResult(SuningListEntity data) {
            if (PatchProxy.proxy(new Object[]{data}, this, quickRedirect, false, 2415, new Class[]{SuningListEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(data);
            attached = false;
            if (view != null) {
                // Appends rather than replaces, and leaves the loading and cover state alone.
                view.addSearchData(data);
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{code, msg}, this, quickRedirect, false, 2416, new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, msg);
            attached = false;
            if (view != null) {
                // Only the error is reported; already loaded items and the cover state stay as
                // they were.
                view.showError(code, msg);
            }
        }
    }
}
