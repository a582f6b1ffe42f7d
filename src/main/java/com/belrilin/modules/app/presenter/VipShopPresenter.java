/*
 * Loads a paged shop list through VipShopUseCase.getVipShop and shows it in a VipShopView.
 * loadPage sends an empty keyword and replaces the list through PageObserver, which also manages
 * loading and the network-error cover. searchKeyword sends the keyword and appends through
 * SearchObserver, which touches neither. Both share the inherited attached flag, which is set
 * before sending and cleared by whichever observer answers, so at most one of these requests runs
 * at a time. release disposes the use case.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.VipShopUseCase;
import com.belrilin.modules.app.entity.VipShopEntity;
import com.belrilin.modules.app.interactor.VipShopView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class VipShopPresenter extends Present {
    public static ChangeQuickRedirect patchRedirect;
    @Inject
    VipShopUseCase useCase;
    private VipShopView view;

    @Inject
    public VipShopPresenter() {
    }

    public void setView(VipShopView vipShopView) {
        this.view = vipShopView;
    }

    /**
     * Dropped silently while any request is in flight, because page and search loads share
     * attached. When withLoading is true, setView must already have been called, since view is used here
     * without a null check. An empty string goes as the keyword.
     */
    public void loadPage(int page, boolean withLoading) {
        // withLoading is boxed as a Byte, 1 for true and 0 for false, before being handed to
        // PatchProxy.
        if (!PatchProxy.proxy(new Object[]{new Integer(page), new Byte(withLoading ? (byte) 1 : 0)}, this, patchRedirect, false, 759, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported && !this.attached) {
            this.attached = true;
            if (withLoading) {
                this.view.showLoading();
            }
            this.useCase.getVipShop(new PageObserver(), "", page);
        }
    }

    /**
     * Example: searchKeyword("a", 2) called while loadPage(1, true) is pending is dropped and must
     * be repeated after the page answer. No loading indicator is shown, so view is not read here.
     */
    public void searchKeyword(String keyword, int page) {
        if (!PatchProxy.proxy(new Object[]{keyword, new Integer(page)}, this, patchRedirect, false, 760, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported && !this.attached) {
            this.attached = true;
            this.useCase.getVipShop(new SearchObserver(), keyword, page);
        }
    }

    public void release() {
        // The null check lets a presenter without an injected use case be released.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 761, new Class[0], Void.TYPE).isSupported && this.useCase != null) {
            this.useCase.dispose();
        }
    }

    class PageObserver extends BaseObserver {
        public static ChangeQuickRedirect patchRedirect;

        PageObserver() {
        }

        // Forwards the untyped callback to the typed handler.
        @Override
        public void onNext(Object value) {
            onNext((VipShopEntity) value);
        }

        public void onNext(VipShopEntity vipShopEntity) {
            if (!PatchProxy.proxy(new Object[]{vipShopEntity}, this, patchRedirect, false, 762, new Class[]{VipShopEntity.class}, Void.TYPE).isSupported) {
                super.onNext(vipShopEntity);
                VipShopPresenter.this.attached = false;
                if (VipShopPresenter.this.view != null) {
                    // The cover is hidden before the list is shown so that a load that succeeds
                    // after an earlier failure is visible.
                    VipShopPresenter.this.view.hideNetErrorCover();
                    VipShopPresenter.this.view.hideLoading();
                    VipShopPresenter.this.view.showList(vipShopEntity);
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 763, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                super.logError(code, msg);
                VipShopPresenter.this.attached = false;
                if (VipShopPresenter.this.view != null) {
                    VipShopPresenter.this.view.showNetErrorCover();
                    VipShopPresenter.this.view.hideLoading();
                    VipShopPresenter.this.view.showError(code, msg);
                }
            }
        }
    }

    class SearchObserver extends BaseObserver {
        public static ChangeQuickRedirect patchRedirect;

        SearchObserver() {
        }

        // Forwards the untyped callback to the typed handler.
        @Override
        public void onNext(Object value) {
            onNext((VipShopEntity) value);
        }

        public void onNext(VipShopEntity vipShopEntity) {
            if (!PatchProxy.proxy(new Object[]{vipShopEntity}, this, patchRedirect, false, 764, new Class[]{VipShopEntity.class}, Void.TYPE).isSupported) {
                super.onNext(vipShopEntity);
                VipShopPresenter.this.attached = false;
                if (VipShopPresenter.this.view != null) {
                    // Appends without hiding loading or the cover, in line with searchKeyword,
                    // which showed neither.
                    VipShopPresenter.this.view.appendList(vipShopEntity);
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 765, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                super.logError(code, msg);
                VipShopPresenter.this.attached = false;
                if (VipShopPresenter.this.view != null) {
                    // Only the message is shown; a cover left by a failed loadPage stays as it
                    // was.
                    VipShopPresenter.this.view.showError(code, msg);
                }
            }
        }
    }
}
