/*
 * Loads the limit categories for an index screen. loadIndex hands a fresh LimitIndexObserver to
 * CouponUseCase.fetchLimitCategories. The observer either shows the LimitCategoryEntity with the
 * net-error cover removed, or shows the cover and the error on the LimitIndexView. There is no
 * loading indicator and no in-flight gate, so repeated calls run in parallel.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.entity.LimitCategoryEntity;
import com.belrilin.modules.coupon.interactor.LimitIndexView;
import com.belrilin.modules.coupon.usecase.CouponUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class LimitIndexPresenter extends Present {
    /**
     * Constructor-injected, yet dispose still checks for null in case null was passed in.
     */
    private CouponUseCase interactor;

    private LimitIndexView view;

    @Inject
    public LimitIndexPresenter(CouponUseCase interactor) {
        this.interactor = interactor;
    }

    public void setView(LimitIndexView view) {
        this.view = view;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public void loadIndex() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2332, new Class[0], Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // Unlike the list presenters, this never touches the view before the request. It can
        // therefore run before setView, and a result that arrives with no view set is dropped.
        interactor.fetchLimitCategories(new LimitIndexObserver());
    }

    public void dispose() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2333, new Class[0], Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        if (interactor != null) {
            interactor.dispose();
        }
    }

    class LimitIndexObserver extends BaseObserver {

        @Override
        public void onNext(Object o) {
            handleResult((LimitCategoryEntity) o);
        }

        public static ChangeQuickRedirect changeQuickRedirect;

        public void handleResult(LimitCategoryEntity result) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2334, new Class[]{LimitCategoryEntity.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            // BaseObserver's onNext runs first, then the cover is removed before the categories
            // appear.
            super.onNext(result);
            if (view != null) {
                view.hideNetErrorCover();
                view.showCategories(result);
            }
        }

        @Override
        public void logError(int code, String msg) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 2335, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            super.logError(code, msg);
            // No hideLoading here or on success, because loadIndex never shows loading.
            if (view != null) {
                view.showNetErrorCover();
                view.showError(code, msg);
            }
        }
    }
}
