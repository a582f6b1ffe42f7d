/*
 * Runs two requests for a TopCashBindAliView. bindAli sends an account string through
 * fetchDetailByKey and reports onCaptchaSent, while bindAliWithParams sends a parameter map
 * through fetchBindStatus and hands the BaseResp to onBindResult. Both share the inherited
 * attached flag, which is set before the request and cleared in either observer's success or error
 * callback, so only one of the two calls can be pending at a time. The interactor is
 * field-injected rather than passed to the constructor, so it stays null until something sets it.
 * release checks for that null; the bind methods do not.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.interactor.TopCashBindAliView;
import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.BaseResp;

import java.util.Map;

import javax.inject.Inject;

public class TopCashBindAliPresenter extends Present {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Package-visible so that TopCashBindAliPresenterMembersInjector.setInteractor can assign it
     * directly.
     */
    @Inject
    FxIncomeFactoryHolder interactor;

    private TopCashBindAliView view;

    /**
     * The empty constructor leaves interactor null; the factory's createPresenter fills it right
     * after construction.
     */
    @Inject
    public TopCashBindAliPresenter() {
    }

    public void setView(TopCashBindAliView view) {
        this.view = view;
    }

    public void bindAli(String aliAccount) {
        if (PatchProxy.proxy(new Object[]{aliAccount}, this, changeQuickRedirect, false, 3381, new Class[]{String.class}, Void.TYPE).isSupported || attached) {
            return;
        }
        attached = true;
        view.showLoading();
        // A new BindAliObserver is created for each call, and the account string is the only
        // argument sent.
        interactor.fetchDetailByKey(new BindAliObserver(), aliAccount);
    }


    public void bindAliWithParams(Map<String, String> params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3382, new Class[]{Map.class}, Void.TYPE).isSupported || attached) {
            return;
        }
        attached = true;
        view.showLoading();
        interactor.fetchBindStatus(new BindAliResultObserver(), params);

    }

    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3383, new Class[0], Void.TYPE).isSupported || interactor == null) {
            return;
        }
        interactor.dispose();
    }


    class BindAliResultObserver extends BaseObserver {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void onNext(Object o) {
            // The raw BaseObserver delivers an Object, which is cast to BaseResp. Any other
            // payload type throws ClassCastException here, before attached is cleared.
            handleBindResult((BaseResp) o);
        }

        public void handleBindResult(BaseResp response) {
            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 3384, new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(response);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.onBindResult(response);
            }
        }

        @Override
        public void logError(int resultCode, String error) {
            if (PatchProxy.proxy(new Object[]{new Integer(resultCode), error}, this, changeQuickRedirect, false, 3385, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(resultCode, error);
            // Errors clear the flag as well, so either request can be retried afterwards.
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(resultCode, error);
            }
        }
    }

    class BindAliObserver extends BaseObserver<Object> {

         public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(Object o) {
            if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 3386, new Class[]{Object.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(o);
            attached = false;
            if (view != null) {
                // The captcha callback runs before hideLoading, the opposite order to
                // BindAliResultObserver.
                view.onCaptchaSent();
                view.hideLoading();
            }
        }

        @Override
        public void logError(int resultCode, String error) {
            if (PatchProxy.proxy(new Object[]{new Integer(resultCode), error}, this, changeQuickRedirect, false, 3387, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(resultCode, error);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(resultCode, error);
            }
        }
    }

}
