/*
 * Pages a limit-deal list for one category. refreshList fetches with an empty page id and shows
 * loading; loadMoreList fetches from the caller's pageId. Each passes its own observer to
 * CouponUseCase.fetchLimitDetailList. Both share the inherited attached flag as a one-request
 * gate, set before the call and cleared in every observer callback, whether it succeeds or fails.
 * Refresh data replaces the list through setListData, and next pages extend it through
 * setMoreListData.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.entity.LimitDetailListEntity;
import com.belrilin.modules.coupon.interactor.LimitListView;
import com.belrilin.modules.coupon.usecase.CouponUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class LimitListPresenter extends Present {
    private CouponUseCase interactor;

    private LimitListView view;

    @Inject
    public LimitListPresenter(CouponUseCase interactor) {
        this.interactor = interactor;
    }

    public void setView(LimitListView view) {
        this.view = view;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Always sends an empty page id, where loadMoreList forwards the caller's. The observer type,
     * not the page id, decides whether the data replaces or extends the list.
     */
    public void refreshList(int categoryId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(categoryId)}, this, changeQuickRedirect, false, 2338, new Class[]{Integer.TYPE}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // A pending refresh or load-more blocks this call. For example, a refresh tapped while a
        // next page is loading is dropped, not queued.
        if (attached) {
            return;
        }
        attached = true;
        // The view is called without a null check, so setView must come first.
        view.showLoading();
        interactor.fetchLimitDetailList(new LimitListRefreshObserver(), categoryId, "");
    }

    /**
     * pageId goes to the use case unchanged, and no loading view is shown for next pages.
     */
    public void loadMoreList(int categoryId, String pageId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(categoryId), pageId}, this, changeQuickRedirect, false, 2339, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        if (attached) {
            return;
        }
        attached = true;
        interactor.fetchLimitDetailList(new LimitListMoreObserver(), categoryId, pageId);
    }

    public void dispose() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2340, new Class[0], Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        if (interactor != null) {
            interactor.dispose();
        }
    }

    class LimitListRefreshObserver extends BaseObserver {

        @Override
        public void onNext(Object o) {
            handleRefreshResult((LimitDetailListEntity) o);
        }

        public static ChangeQuickRedirect changeQuickRedirect;

        public void handleRefreshResult(LimitDetailListEntity entity) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 2341, new Class[]{LimitDetailListEntity.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            super.onNext(entity);
            // Cleared before the view check, so a missing view cannot leave later requests
            // blocked.
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.setListData(entity);
            }
        }

        @Override
        public void logError(int code, String msg) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 2342, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            super.logError(code, msg);
            attached = false;
            // Both list error paths report the error. Unlike the search list, no error cover
            // is shown.
            if (view != null) {
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }

    /**
     * Next-page observer. It never shows or hides loading, matching loadMoreList.
     */
    class LimitListMoreObserver extends BaseObserver {

        @Override
        public void onNext(Object o) {
            handleMoreResult((LimitDetailListEntity) o);
        }

        public static ChangeQuickRedirect changeQuickRedirect;

        public void handleMoreResult(LimitDetailListEntity entity) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 2343, new Class[]{LimitDetailListEntity.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            super.onNext(entity);
            attached = false;
            if (view != null) {
                view.setMoreListData(entity);
            }
        }

        @Override
        public void logError(int code, String msg) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 2344, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            super.logError(code, msg);
            // A failed next page only reports the error; the data already shown stays.
            attached = false;
            if (view != null) {
                view.showError(code, msg);
            }
        }
    }
}
