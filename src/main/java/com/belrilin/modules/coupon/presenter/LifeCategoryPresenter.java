/*
 * Loads life-service categories. loadCategories shows loading and asks LifeCategoryUseCase to
 * fetch, passing a fresh observer. That observer hides loading and either shows the categories
 * with the error cover removed, or shows the cover and the error. There is no in-flight gate, so
 * each call starts another request with its own observer.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.entity.LifeCategoryResp;
import com.belrilin.modules.coupon.interactor.LifeCategoryView;
import com.belrilin.modules.coupon.usecase.LifeCategoryUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class LifeCategoryPresenter extends Present {
    /**
     * Set after construction by LifeCategoryPresenterMembersInjector.setInteractor. createEmpty
     * leaves it null, which dispose tolerates but loadCategories does not.
     */
    @Inject
    LifeCategoryUseCase interactor;

    private LifeCategoryView view;

    @Inject
    public LifeCategoryPresenter() { }

    public void setView(LifeCategoryView view) {
        this.view = view;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public void loadCategories() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2323, new Class[0], Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // The view is used without a null check, so setView must run first.
        view.showLoading();
        interactor.fetchLifeCategories(new LifeCategoryObserver());
    }

    public void dispose() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2324, new Class[0], Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        if (interactor != null) {
            interactor.dispose();
        }
    }

    class LifeCategoryObserver extends BaseObserver {

        @Override
        public void onNext(Object o) {
            handleResult((LifeCategoryResp) o);
        }

        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * BaseObserver's onNext runs first. Then the cover is removed before the categories are
         * shown.
         */
        public void handleResult(LifeCategoryResp result) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2325, new Class[]{LifeCategoryResp.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            super.onNext(result);
            if (view != null) {
                view.hideNetErrorCover();
                view.hideLoading();
                view.showCategories(result);
            }
        }

        @Override
        public void logError(int code, String msg) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 2326, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            // Same order as the success path: the overlay changes first, then loading is hidden,
            // then the message is shown.
            super.logError(code, msg);
            if (view != null) {
                view.showNetErrorCover();
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }
}
