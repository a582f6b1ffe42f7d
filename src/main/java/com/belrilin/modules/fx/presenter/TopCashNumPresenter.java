/*
 * Runs two requests for a TopCashNumView. loadCashNum sends a cash id through fetchByKey and, on
 * success, tells the view to navigate to the result. loadTopBind calls fetchTopBind and passes the
 * TopBindResp to onAccountLoaded. Both set the inherited attached flag before the request and
 * clear it in their observer's callbacks, so neither can start while the other is pending. The
 * interactor is a field filled after construction, and setView must precede either load because
 * showLoading is called without a null check.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.entity.TopBindResp;
import com.belrilin.modules.fx.interactor.TopCashNumView;
import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class TopCashNumPresenter extends Present {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Inject
    FxIncomeFactoryHolder interactor;

    private TopCashNumView view;

    @Inject
    public TopCashNumPresenter() {
    }

    public void setView(TopCashNumView view) {
        this.view = view;
    }

    public void loadCashNum(String cashId) {
        if (PatchProxy.proxy(new Object[]{cashId}, this, changeQuickRedirect, false, 3393, new Class[]{String.class}, Void.TYPE).isSupported || attached) {
            return;
        }
        attached = true;
        view.showLoading();
        // While this request is pending, loadTopBind is also blocked, because both methods share
        // attached.
        interactor.fetchByKey(new TopCashNumObserver(), cashId);
    }


    public void loadTopBind() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3394, new Class[0], Void.TYPE).isSupported || attached) {
            return;
        }
        attached = true;
        view.showLoading();
        interactor.fetchTopBind(new TopBindObserver());
    }


    /**
     * Only disposes the interactor; attached and view are left as they are.
     */
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3395, new Class[0], Void.TYPE).isSupported || interactor == null) {
            return;
        }
        interactor.dispose();
    }

    class TopBindObserver extends BaseObserver {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(Object o) {
            // The payload is cast to TopBindResp. A different type throws ClassCastException
            // before attached is reset, which leaves later loads blocked.
            handleTopBind((TopBindResp) o);
        }

        public void handleTopBind(TopBindResp response) {
            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 3396, new Class[]{TopBindResp.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(response);
            attached = false;
            if (view != null) {
                // The error cover shown by a failed account load is hidden again once a later load
                // succeeds.
                view.hideNetErrorCover();
                view.hideLoading();
                view.onAccountLoaded(response);
            }
        }

        @Override
        public void logError(int resultCode, String error) {
            if (PatchProxy.proxy(new Object[]{new Integer(resultCode), error}, this, changeQuickRedirect, false, 3397, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(resultCode, error);
            attached = false;
            if (view != null) {
                view.showNetErrorCover();
                view.hideLoading();
                view.showError(resultCode, error);
            }
        }
    }

    class TopCashNumObserver extends BaseObserver<Object> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(Object o) {
            if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 3398, new Class[]{Object.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(o);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.navigateToResult();
            }
        }

        @Override
        public void logError(int resultCode, String error) {
            if (PatchProxy.proxy(new Object[]{new Integer(resultCode), error}, this, changeQuickRedirect, false, 3399, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(resultCode, error);
            attached = false;
            if (view != null) {
                view.hideLoading();
                // Cash failures go to onCashError rather than showError, and unlike
                // TopBindObserver this path does not show the network-error cover.
                view.onCashError(resultCode, error);
            }
        }
    }

}
