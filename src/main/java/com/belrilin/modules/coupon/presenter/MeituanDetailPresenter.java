/*
 * Loads share data for a goods detail screen. loadDetail shows loading and calls
 * MeituanUseCase.getShareInfo with goodsId, fromSource and an anonymous observer. That observer
 * hides loading and shows either the ShareResp or the error. The inherited attached flag blocks a
 * second loadDetail until the first one's observer clears it, and setView must run before
 * loadDetail.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.entity.meituan.ShareResp;
import com.belrilin.modules.coupon.interactor.MeituanDetailView;
import com.belrilin.modules.coupon.usecase.MeituanUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class MeituanDetailPresenter extends Present {
    private MeituanUseCase interactor;

    private MeituanDetailView view;

    @Inject
    public MeituanDetailPresenter(MeituanUseCase interactor) {
        this.interactor = interactor;
    }

    public void setView(MeituanDetailView meituanDetailView) {
        view = meituanDetailView;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public void loadDetail(String goodsId, String fromSource) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{goodsId, fromSource}, this, changeQuickRedirect, false, 2347, new Class[]{String.class, String.class}, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        // A second call while one is pending returns at once, even with a different goodsId; that
        // request is never sent.
        if (attached) return;
        attached = true;
        view.showLoading();
        // The anonymous observer reads the view at response time, so a view replaced by setView in
        // the meantime receives the result.
        interactor.getShareInfo(new BaseObserver() {

            @Override
            public void onNext(Object o) {
                handleResult((ShareResp) o);
            }

            // Separate patch hook for the anonymous observer's own methods.
            public static ChangeQuickRedirect changeQuickRedirect;

            public void handleResult(ShareResp shareResp) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{shareResp}, this, changeQuickRedirect, false, 2348, new Class[]{ShareResp.class}, Void.TYPE);
                if (patchProxyResult.isSupported) {
                    return;
                }
                super.onNext(shareResp);
                // Cleared on both success and error, so a later loadDetail can run.
                attached = false;
                if (view != null) {
                    view.hideLoading();
                    view.showShare(shareResp);
                }
            }

            @Override
            public void logError(int code, String msg) {
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 2349, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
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
        }, goodsId, fromSource);
    }
}
