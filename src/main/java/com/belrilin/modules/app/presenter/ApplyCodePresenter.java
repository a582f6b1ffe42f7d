/*
 * Drives an apply-code screen. It loads initial data, submits an application or a request, and
 * reports progress and errors to an AppSelfCodeView. Each action calls the injected AppUseCase
 * with one of three inner observers, which hide the loading indicator and update the view when a
 * response or an error arrives. applyCode and submitCode share the attached field as an in-flight
 * guard: it is set before a submission and cleared by the observer on success or error, so a
 * repeated call while one is pending is ignored. setView has to run before the action methods,
 * which call the view without a null check.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.AppUseCase;
import com.belrilin.modules.app.entity.ApplyCodeInitEntity;
import com.belrilin.modules.app.interactor.AppSelfCodeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.BaseResp;

import javax.inject.Inject;

public class ApplyCodePresenter extends Present {

    // Robust hot-fix hook: a loaded patch may take over the methods below
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled through ApplyCodePresenterMembersInjector.injectUseCase after the empty constructor
     * has run, so it is null inside the constructor.
     */
    @Inject
    AppUseCase useCase;
    /**
     * The observers check this for null before each update; loadInit, applyCode and submitCode do
     * not.
     */
    private AppSelfCodeView view;

    @Inject
    public ApplyCodePresenter() {
    }

    public void setView(AppSelfCodeView view) {
        this.view = view;
    }

    public void loadInit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 648, new Class[0], void.class).isSupported) {
            return;
        }
        view.showLoading();
        // loadInit neither reads nor sets attached, so it can run while a submission is pending
        // and can be repeated freely.
        useCase.fetchApplyCodeInit(new InitObserver());
    }

    public void applyCode(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 649,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // A pending request of either kind blocks both applyCode and submitCode, because they
        // share this flag.
        if (attached)
            return;
        attached = true;
        view.showLoading();
        useCase.submitApplyCode(new ApplyObserver(), content);
    }


    public void submitCode(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 650,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // Same guard as applyCode; here it is cleared only by AlertObserver's callbacks.
        if (attached)
            return;
        attached = true;
        view.showLoading();
        useCase.submitRequest(new AlertObserver(), content);
    }
    public void dispose() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 651, new Class[0], void.class).isSupported) {
            return;
        }
        // A null use case is skipped, for example when dispose runs before injection.
        if(useCase!=null)useCase.dispose();
    }

    /**
     * Handles the initial-data response. On success it hides loading and the network-error cover
     * and shows the data; on error it shows the cover and the error instead.
     */
    class InitObserver extends BaseObserver<ApplyCodeInitEntity> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(ApplyCodeInitEntity data) {
            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 656,
                    new Class[]{ApplyCodeInitEntity.class}, void.class).isSupported) {
                return;
            }
            super.onNext(data);
            if (view != null) {
                view.hideLoading();
                view.hideNetErrorCover();
                view.showApplyCodeInit(data);
            }
        }

        @Override
        public void logError(int code, String error) {
            // code is boxed into an Integer because PatchProxy takes its arguments as an Object
            // array.
            if (PatchProxy.proxy(new Object[]{new Integer(code), error}, this, changeQuickRedirect, false, 657,
                    new Class[]{int.class, String.class}, void.class).isSupported) {
                return;
            }
            super.logError(code, error);
            if (view != null) {
                view.showNetErrorCover();
                view.hideLoading();
                view.showError(code, error);
            }
        }
    }

    /**
     * Completes applyCode. On success it opens the mine page, and on error it shows the error; in
     * both cases attached is cleared so a new submission is accepted.
     */
    class ApplyObserver extends BaseObserver<Object> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(Object o) {
            if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 652,
                    new Class[]{Object.class}, void.class).isSupported) {
                return;
            }
            super.onNext(o);
            // Cleared before the null check on view, so the guard resets even when no view is set.
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.openMinePage();
            }
        }

        @Override
        public void logError(int code, String error) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), error}, this, changeQuickRedirect, false, 653,
                    new Class[]{int.class, String.class}, void.class).isSupported) {
                return;
            }
            super.logError(code, error);
            attached = false;

            if (view != null) {
                view.hideLoading();
                view.showError(code, error);
            }
        }
    }


    /**
     * Raw BaseObserver: onNext receives an Object and passes it to handleResp as a BaseResp, whose
     * alert text is shown in a confirm dialog.
     */
    class AlertObserver extends BaseObserver {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(Object data) {
            // Precondition: submitRequest must emit BaseResp values, since any other type fails
            // this cast.
            handleResp((BaseResp) data);
        }

        /**
         * A null response still clears the guard and hides loading, but no dialog is shown.
         */
        public void handleResp(BaseResp baseResp) {
            if (PatchProxy.proxy(new Object[]{baseResp}, this, changeQuickRedirect, false, 654,
                    new Class[]{BaseResp.class}, void.class).isSupported) {
                return;
            }
            super.onNext(baseResp);
            attached = false;
            if (view != null) {
                view.hideLoading();
                if (baseResp != null) {
                    view.showConfirmDialog(baseResp.getAlertText());
                }
            }
        }

        @Override
        public void logError(int code, String error) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), error}, this, changeQuickRedirect, false, 655,
                    new Class[]{int.class, String.class}, void.class).isSupported) {
                return;
            }
            super.logError(code, error);
            // Clearing the guard on error as well lets the user submit again after a failure.
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, error);
            }
        }
    }
}
