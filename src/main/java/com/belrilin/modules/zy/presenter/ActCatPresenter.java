/*
 * Loads the activity categories for a cid and drives a ZyActCatView's loading indicator around the
 * request. The flow is showLoading first, then hideLoading followed by renderCategories on
 * success, or hideLoading followed by showError on failure. It keeps no in-flight flag, so each
 * call starts its own request.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.entity.ZyActivityCategotyEntity;
import com.belrilin.modules.zy.injection.IndexUseCase;
import com.belrilin.modules.zy.interactor.ZyActCatView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class ActCatPresenter extends Present {
    public static ChangeQuickRedirect changeQuickRedirect;
    private IndexUseCase repository;
    private ZyActCatView view;

    @Inject
    public ActCatPresenter(IndexUseCase repository) {
        this.repository = repository;
    }

    public void setView(ZyActCatView view) {
        this.view = view;
    }

    public void loadActCategories(String cid) {
        if (!PatchProxy.proxy(new Object[]{cid}, this, changeQuickRedirect, false, 4193, new Class[]{String.class}, Void.TYPE).isSupported) {
            // view is used here without a null check, so setView must run before
            // loadActCategories. The callbacks below, by contrast, tolerate a view that was
            // cleared in the meantime.
            this.view.showLoading();
            this.repository.getActivityCategories(new BaseObserver() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onNext(Object model) {
                    // The cast assumes the repository emits ZyActivityCategotyEntity; another type
                    // throws ClassCastException before the indicator is hidden.
                    handleEntity((ZyActivityCategotyEntity) model);
                }

                public void handleEntity(ZyActivityCategotyEntity entity) {
                    if (!PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 4195, new Class[]{ZyActivityCategotyEntity.class}, Void.TYPE).isSupported) {
                        super.onNext(entity);
                        if (ActCatPresenter.this.view != null) {
                            // The indicator is hidden before rendering; with no view set, the
                            // result is dropped and nothing else happens.
                            ActCatPresenter.this.view.hideLoading();
                            ActCatPresenter.this.view.renderCategories(entity);
                        }
                    }
                }

                @Override
                public void logError(int errorCode, String msg) {
                    if (!PatchProxy.proxy(new Object[]{new Integer(errorCode), msg}, this, changeQuickRedirect, false, 4196, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        super.logError(errorCode, msg);
                        if (ActCatPresenter.this.view != null) {
                            ActCatPresenter.this.view.hideLoading();
                            ActCatPresenter.this.view.showError(errorCode, msg);
                        }
                    }
                }
            }, cid);
        }
    }

    /**
     * It has no flag to reset, unlike ActCatListPresenter.cancelRequest. With a null repository
     * the call does nothing.
     */
    public void cancelRequest() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4194, new Class[0], Void.TYPE).isSupported && this.repository != null) {
            this.repository.dispose();
        }
    }
}
