/*
 * Runs the cloud index screen's requests through the injected CloudUseCase and routes each answer
 * to CloudIndexView, using one inner observer class per request kind. Every request method except
 * loadRebate shares the inherited attached flag. The first call sets it and shows loading, and
 * later calls return silently until that request's observer clears the flag on success or error.
 * Observers clear the flag before checking view, so a missing view does not block the next
 * request. loadRebate and RebateObserver bypass the flag and the loading indicator entirely.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.entity.CloudInitEntity;
import com.belrilin.modules.cloud.entity.GroupEntity;
import com.belrilin.modules.cloud.entity.RebateEntity;
import com.belrilin.modules.cloud.entity.UserLoginInfoEntity;
import com.belrilin.modules.cloud.interactor.CloudIndexView;
import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import java.util.Map;

import javax.inject.Inject;

public class CloudIndexPresenter extends Present {

    /**
     * Must be set before any guarded load call, because those calls use showLoading without a null
     * check. Observers recheck it on each callback.
     */
    private CloudIndexView view;
    @Inject
    CloudUseCase model;

    @Inject
    public CloudIndexPresenter() {
    }

    public void setView(CloudIndexView view) {
        this.view = view;
    }

    /**
     * init request
     */
    public void loadCloudInit() {
        // For example, if loadGroup is called after loadCloudInit but before the init answer
        // arrives, it finds attached true and is dropped rather than queued.
        if (attached) return;
        attached = true;
        view.showLoading();
        model.getCloudInit(new InitObserver());
    }

    /**
     * loadUserInfo and loadLoginInfo send the same getUserLoginInfo request. Only the observer
     * differs: the result goes to showLoginInfo here and to showLogoutInfo in loadLoginInfo.
     */
    public void loadUserInfo() {
        if (attached) return;
        attached = true;
        view.showLoading();
        model.getUserLoginInfo(new UserInfoObserver());
    }

    public void loadLoginInfo() {
        if (attached) return;
        attached = true;
        view.showLoading();
        model.getUserLoginInfo(new LoginInfoObserver());

    }

    /**
     * The map goes to model.requestWithParams unchanged. RefreshObserver ignores the reply's
     * content and only reports completion.
     */
    public void loadCloudData(Map<String, String> maps) {
        if (attached) return;
        attached = true;
        view.showLoading();
        model.requestWithParams(new RefreshObserver(), maps);
    }

    public void loadGroup() {
        if (attached) return;
        attached = true;
        view.showLoading();
        model.getGroup(new GroupObserver());
    }

    /**
     * key is passed to getOrderDetail. On success the view gets showEmptyState and no payload.
     */
    public void loadCodeInfo(String key) {
        if (attached) return;
        attached = true;
        view.showLoading();
        model.getOrderDetail(new SuccessObserver(), key);
    }

    /**
     * Sends key and code together. On success CompleteObserver calls showErrorState and passes no
     * payload.
     */
    public void submitPair(String key, String code) {
        if (attached) return;
        attached = true;
        view.showLoading();
        model.requestByKeyPair(new CompleteObserver(), key, code);
    }

    /**
     * Unguarded: it can run alongside any other request, never touches attached, and shows no
     * loading indicator.
     */
    public void loadRebate() {
        model.getRebate(new RebateObserver());
    }

    /**
     * start, pageNo and key are forwarded unchanged. ObjectObserver answers success with
     * showRetry.
     */
    public void loadPaged(int start, int pageNo, String key) {
        if (attached) return;
        attached = true;
        view.showLoading();
        model.getPagedByKey(new ObjectObserver(), start, pageNo, key);
    }

    /**
     * 断开网络请求
     */
    public void reload() {
        // Cancels through model.dispose() and is skipped when model was never injected.
        if (model != null) {
            model.dispose();
        }
    }

    /**
     * callback for init request
     */
    class InitObserver extends BaseObserver {

        @Override
        public void onNext(Object data) {
            // Because the cast comes first, a payload of another type throws ClassCastException
            // before super.onNext or any view update.
            CloudInitEntity cloudInitEntity = (CloudInitEntity) data;
            super.onNext(cloudInitEntity);
            // Cleared before the view check so the next guarded call can run even when no view is
            // set.
            attached = false;
            if (view != null) {
                // Only this observer toggles the net error cover: it is hidden on success and
                // shown on failure.
                view.hideNetErrorCover();
                view.hideLoading();
                view.showInitData(cloudInitEntity);
            }
        }

        @Override
        public void logError(int code, String error) {
            super.logError(code, error);
            attached = false;
            if (view != null) {
                view.showNetErrorCover();
                view.hideLoading();
                view.showError(code, error);
            }
        }
    }

    class UserInfoObserver extends BaseObserver {

        @Override
        public void onNext(Object data) {
            UserLoginInfoEntity uleData = (UserLoginInfoEntity) data;
            super.onNext(uleData);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showLoginInfo(uleData);
            }
        }

        @Override
        public void logError(int code, String error) {
            super.logError(code, error);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, error);
            }
        }
    }

    class LoginInfoObserver extends BaseObserver {

        @Override
        public void onNext(Object data) {
            UserLoginInfoEntity uleData = (UserLoginInfoEntity) data;
            super.onNext(uleData);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showLogoutInfo(uleData);
            }
        }

        @Override
        public void logError(int code, String error) {
            super.logError(code, error);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, error);
            }
        }
    }

    /**
     * Same pattern as UserInfoObserver, but it feeds a GroupEntity to showGroupData.
     */
    class GroupObserver extends BaseObserver {

        @Override
        public void onNext(Object data) {
            GroupEntity uleData = (GroupEntity) data;
            super.onNext(uleData);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showGroupData(uleData);
            }
        }

        @Override
        public void logError(int code, String error) {
            super.logError(code, error);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, error);
            }
        }
    }

    /**
     * Typed as BaseObserver<Object>, so any payload passes. The payload is forwarded to
     * super.onNext and otherwise unused.
     */
    class RefreshObserver extends BaseObserver<Object> {

        @Override
        public void onNext(Object data) {
            Object refreshData = data;
            super.onNext(refreshData);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showRefreshComplete();
            }
        }

        @Override
        public void logError(int code, String error) {
            super.logError(code, error);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, error);
            }
        }
    }

    /**
     * Like RefreshObserver, it reads the payload only to pass it to super.onNext.
     */
    class CompleteObserver extends BaseObserver<Object> {

        @Override
        public void onNext(Object data) {
            Object completeData = data;
            super.onNext(completeData);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showErrorState();
            }
        }

        @Override
        public void logError(int code, String error) {
            super.logError(code, error);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, error);
            }
        }
    }

    class SuccessObserver extends BaseObserver<Object> {

        @Override
        public void onNext(Object data) {
            Object completeData = data;
            super.onNext(completeData);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showEmptyState();
            }
        }

        @Override
        public void logError(int code, String error) {
            super.logError(code, error);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, error);
            }
        }
    }

    class ObjectObserver extends BaseObserver<Object> {

        @Override
        public void onNext(Object data) {
            Object completeData = data;
            super.onNext(completeData);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showRetry();
            }
        }

        @Override
        public void logError(int code, String error) {
            super.logError(code, error);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, error);
            }
        }
    }

    /**
     * Leaves attached and the loading indicator alone, which matches the unguarded loadRebate. A
     * payload that is not a RebateEntity fails at the cast.
     */
    class RebateObserver extends BaseObserver {

        @Override
        public void onNext(Object data) {
            RebateEntity entity = (RebateEntity) data;
            super.onNext(entity);
            if (view != null) {
                view.showRebateData(entity);
            }
        }

        @Override
        public void logError(int code, String error) {
            super.logError(code, error);
            if (view != null) {
                view.showError(code, error);
            }
        }
    }

}
