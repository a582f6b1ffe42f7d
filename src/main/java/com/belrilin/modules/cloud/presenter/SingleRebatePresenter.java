/*
 * Coordinates a rebate screen with the cloud use case: each public action starts an asynchronous
 * request through the injected CloudUseCase and hands it an inner observer that reports the
 * outcome to the view. Four of the five request methods share the inherited attached flag as a
 * one-request-at-a-time guard. Each sets the flag before calling, and the matching observer clears
 * it on success or error, so a second guarded call made while one is pending returns silently.
 * setView must be called before any guarded method, because those call view.showLoading() with no
 * null check, while the observers do check.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.entity.RebateEntity;
import com.belrilin.modules.cloud.entity.UserLoginInfoEntity;
import com.belrilin.modules.cloud.interactor.SingleRebateView;
import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class SingleRebatePresenter extends Present {

    /**
     * Filled by field injection rather than the constructor, so it stays null until the factory
     * sets it; unsubscribe checks for that.
     */
    @Inject
    CloudUseCase interactor;
    /**
     * Observers read this when their result arrives, so a result goes to whichever view is set
     * then, or is dropped if it is null.
     */
    private SingleRebateView view;

    @Inject
    public SingleRebatePresenter() {
    }

    public void setView(SingleRebateView view) {
        this.view = view;
    }

    /**
     * On failure the observer also shows a network error cover, which a later successful load
     * hides again.
     */
    public void loadUserInfo() {
        if (attached) {
            return;
        }
        attached = true;
        view.showLoading();
        interactor.getUserLoginInfo(new UserInfoObserver());
    }

    /**
     * Passes the token to getOrderDetail and reports success through logoutSuccess; while any
     * other guarded call is pending, this call is ignored.
     */
    public void logout(String token){
        if (attached) {
            return;
        }
        attached = true;
        view.showLoading();
        interactor.getOrderDetail(new LogoutObserver(), token);
    }

    public void checkUserInfo() {
        if (attached) {
            return;
        }
        attached = true;
        view.showLoading();
        interactor.getUserLoginInfo(new CheckUserInfoObserver());
    }

    /**
     * Unguarded: it neither checks nor sets attached and shows no loading, so it can run alongside
     * a guarded call.
     */
    public void loadRebate() {
        interactor.getRebate(new RebateObserver());
    }

    /**
     * Paging values and openId go to the use case unchanged; the view learns only of success, not
     * of any returned data.
     */
    public void powerRebate(int pageNum, int pageSize, String openId) {
        if (attached) {
            return;
        }
        attached = true;
        view.showLoading();
        interactor.getPagedByKey(new PowerRebateObserver(), pageNum, pageSize, openId);
    }

    /**
     * The null check covers a presenter made through the factory's newInstance, whose interactor
     * was never set.
     */
    public void unsubscribe() {
        if (interactor != null) interactor.dispose();
    }


    /**
     * Same login-info request as UserInfoObserver, but results go to setCheckUserInfo, and the
     * network error cover is left alone.
     */
    class CheckUserInfoObserver extends BaseObserver<UserLoginInfoEntity> {

        @Override
        public void onNext(UserLoginInfoEntity data) {
            super.onNext(data);
            // Cleared before the view check, so the guard is released even when no view is set.
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.setCheckUserInfo(data);
            }
        }

        @Override
        public void logError(int errorCode, String errorMsg) {
            super.logError(errorCode, errorMsg);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(errorCode, errorMsg);
            }
        }
    }

    /**
     * The response body is ignored; any emitted value counts as a successful logout.
     */
    class LogoutObserver extends BaseObserver<Object> {

        @Override
        public void onNext(Object data) {
            super.onNext(data);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.logoutSuccess();
            }
        }

        @Override
        public void logError(int errorCode, String errorMsg) {
            super.logError(errorCode, errorMsg);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(errorCode, errorMsg);
            }
        }
    }

    class UserInfoObserver extends BaseObserver<UserLoginInfoEntity> {

        @Override
        public void onNext(UserLoginInfoEntity data) {
            super.onNext(data);
            attached = false;
            if (view != null) {
                view.hideNetErrorCover();
                view.hideLoading();
                view.setUserInfo(data);
            }
        }

        @Override
        public void logError(int errorCode, String errorMsg) {
            super.logError(errorCode, errorMsg);
            attached = false;
            if (view != null) {
                view.showNetErrorCover();
                view.hideLoading();
                view.showError(errorCode, errorMsg);
            }
        }
    }

    /**
     * Leaves attached and the loading indicator alone, matching loadRebate, which sets neither.
     */
    class RebateObserver extends BaseObserver<RebateEntity> {

        @Override
        public void onNext(RebateEntity data) {
            super.onNext(data);
            if (view != null) {
                view.setRebateData(data);
            }
        }

        @Override
        public void logError(int errorCode, String errorMsg) {
            super.logError(errorCode, errorMsg);
            if (view != null) {
                view.showError(errorCode, errorMsg);
            }
        }
    }

    class PowerRebateObserver extends BaseObserver<Object> {

        @Override
        public void onNext(Object data) {
            super.onNext(data);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.powerRebateSuccess();
            }
        }

        @Override
        public void logError(int errorCode, String errorMsg) {
            super.logError(errorCode, errorMsg);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(errorCode, errorMsg);
            }
        }
    }
}
