/*
 * Loads zy categories for an id and shows them in a ZyCategoryView. loadCategories shows the
 * loading indicator and starts the request with a new CategoryObserver. On success the observer
 * hides the net-error cover and the indicator and then calls showCategories. On failure it shows
 * the cover, hides the indicator and reports the error. There is no in-flight flag, and
 * cancelRequest only disposes the repository.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.entity.ZyCategoryBeanListEntity;
import com.belrilin.modules.zy.injection.IndexUseCase;
import com.belrilin.modules.zy.interactor.ZyCategoryView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class ZyCategoryPresenter extends Present {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Inject
    IndexUseCase repository;
    private ZyCategoryView view;

    @Inject
    public ZyCategoryPresenter() {
    }

    public void setView(ZyCategoryView view) {
        this.view = view;
    }

    public void loadCategories(String id) {
        if (!PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 4311, new Class[]{String.class}, Void.TYPE).isSupported) {
            // view is used unchecked here, so setView must be called before loadCategories.
            this.view.showLoading();
            this.repository.getZyCategories(new CategoryObserver(), id);
        }
    }

    public void cancelRequest() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4312, new Class[0], Void.TYPE).isSupported && this.repository != null) {
            this.repository.dispose();
        }
    }

    /**
     * Shared by every loadCategories call; the two callbacks below tolerate a view that was
     * cleared before the response arrived.
     */
    class CategoryObserver extends BaseObserver {
        public static ChangeQuickRedirect changeQuickRedirect;

        CategoryObserver() {
        }

        @Override
        public void onNext(Object obj) {
            // The cast assumes a ZyCategoryBeanListEntity; another type throws ClassCastException,
            // and the indicator stays visible.
            handleCategories((ZyCategoryBeanListEntity) obj);
        }

        public void handleCategories(ZyCategoryBeanListEntity beanListEntity) {
            if (!PatchProxy.proxy(new Object[]{beanListEntity}, this, changeQuickRedirect, false, 4313, new Class[]{ZyCategoryBeanListEntity.class}, Void.TYPE).isSupported) {
                super.onNext(beanListEntity);
                if (ZyCategoryPresenter.this.view != null) {
                    ZyCategoryPresenter.this.view.hideNetErrorCover();
                    ZyCategoryPresenter.this.view.hideLoading();
                    ZyCategoryPresenter.this.view.showCategories(beanListEntity);
                }
            }
        }

        @Override
        public void logError(int errorCode, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(errorCode), msg}, this, changeQuickRedirect, false, 4314, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                super.logError(errorCode, msg);
                if (ZyCategoryPresenter.this.view != null) {
                    // The cover goes up before the indicator is hidden, so the loading state never
                    // shows over a blank screen.
                    ZyCategoryPresenter.this.view.showNetErrorCover();
                    ZyCategoryPresenter.this.view.hideLoading();
                    ZyCategoryPresenter.this.view.showError(errorCode, msg);
                }
            }
        }
    }
}
