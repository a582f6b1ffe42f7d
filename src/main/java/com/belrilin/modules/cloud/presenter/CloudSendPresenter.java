/*
 * Runs a send screen's server calls through the injected CloudUseCase: loading send configuration,
 * loading or checking user info, switching a state with a parameter map, listing groups, logging
 * out and deleting a group. Each public request shows loading on the CloudSendView and passes a
 * dedicated inner observer, whose callbacks hide loading and hand the result or error back to the
 * view. Every request except loadSendInit shares the inherited attached flag as one lock, so only
 * one of them can be pending at a time; later calls are dropped until a callback clears the flag.
 * setView must be called first, because the view is used without a null check before each request.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.entity.CloudInitEntity;
import com.belrilin.modules.cloud.entity.GroupEntity;
import com.belrilin.modules.cloud.entity.UserLoginInfoEntity;
import com.belrilin.modules.cloud.interactor.CloudSendView;
import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import java.util.Map;

import javax.inject.Inject;

public class CloudSendPresenter extends Present {
    /**
     * Never assigned in this class; PatchProxy.proxy checks it at the top of each guarded method
     * to decide whether a replacement runs.
     */
    public static ChangeQuickRedirect quickRedirect;

    @Inject
    CloudUseCase cloudService;

    private CloudSendView view;

    @Inject
    public CloudSendPresenter() {
    }

    public void setView(CloudSendView view) {
        this.view = view;
    }

    public void loadSendInit() {
        // Neither checks nor sets attached, so it can run alongside another request and does not
        // block later ones.
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1616, new Class[0], Void.TYPE).isSupported) {
            view.showLoading();
            cloudService.getCloudConfig(new SendInitObserver());
        }
    }

    class SendInitObserver extends BaseObserver {
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public void onNext(Object value) {
            // A value that is not a CloudInitEntity fails the cast with ClassCastException.
            onSendInit((CloudInitEntity) value);
        }

        public void onSendInit(CloudInitEntity cloudInitEntity) {
            if (PatchProxy.proxy(new Object[]{cloudInitEntity}, this, quickRedirect, false, 1634, new Class[]{CloudInitEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            // The base observer's handling runs first; the view is then updated only if one is
            // still set.
            super.onNext(cloudInitEntity);
            if (view != null) {
                // Pairs with the showLoading call in loadSendInit; with a null view, this code
                // never hides the loading indicator.
                view.hideLoading();
                view.sendInitSuccess(cloudInitEntity);
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, quickRedirect, false, 1635, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, msg);
            if (view != null) {
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }

    public void loadUserInfo() {
        // ignored while another request is still running
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1617, new Class[0], Void.TYPE).isSupported && !attached) {
            // Set before showLoading and the request, so a second call arriving meanwhile is
            // rejected.
            attached = true;
            view.showLoading();
            cloudService.getUserLoginInfo(new UserInfoObserver());
        }
    }

    class UserInfoObserver extends BaseObserver {
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public void onNext(Object value) {
            onUserInfo((UserLoginInfoEntity) value);
        }

        public void onUserInfo(UserLoginInfoEntity loginInfoEntity) {
            if (PatchProxy.proxy(new Object[]{loginInfoEntity}, this, quickRedirect, false, 1636, new Class[]{UserLoginInfoEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(loginInfoEntity);
            // Released before the null check, so a detached view does not leave the lock held.
            attached = false;
            if (view != null) {
                // Clears any error cover left by an earlier failure before showing the user info.
                view.hideNetErrorCover();
                view.hideLoading();
                view.setUserInfo(loginInfoEntity);
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, quickRedirect, false, 1637, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, msg);
            attached = false;
            if (view != null) {
                // Of this presenter's error handlers, only this one shows the network error cover;
                // the others just report the error.
                view.showNetErrorCover();
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }

    public void checkUserInfo() {
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1618, new Class[0], Void.TYPE).isSupported && !attached) {
            attached = true;
            view.showLoading();
            // Same request as loadUserInfo, but the result goes to setCheckUserInfo and the error
            // cover is left alone.
            cloudService.getUserLoginInfo(new CheckUserInfoObserver());
        }
    }

    class CheckUserInfoObserver extends BaseObserver {
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public void onNext(Object value) {
            // Casts to UserLoginInfoEntity, the same type loadUserInfo receives, since both call
            // getUserLoginInfo.
            onCheckUserInfo((UserLoginInfoEntity) value);
        }

        public void onCheckUserInfo(UserLoginInfoEntity loginInfoEntity) {
            if (PatchProxy.proxy(new Object[]{loginInfoEntity}, this, quickRedirect, false, 1624, new Class[]{UserLoginInfoEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(loginInfoEntity);
            attached = false;
            if (view != null) {
                view.hideLoading();
                // Routed to setCheckUserInfo rather than setUserInfo; apart from the error cover,
                // this is the only difference from UserInfoObserver's success path.
                view.setCheckUserInfo(loginInfoEntity);
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, quickRedirect, false, 1625, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, msg);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }

    public void switchState(Map<String, String> map) {
        // The map is passed to requestWithParams unchanged; the reply's content is not read, only
        // its arrival matters.
        if (!PatchProxy.proxy(new Object[]{map}, this, quickRedirect, false, 1619, new Class[]{Map.class}, Void.TYPE).isSupported && !attached) {
            attached = true;
            view.showLoading();
            cloudService.requestWithParams(new SwitchStateObserver(), map);
        }
    }

    /**
     * Typed as BaseObserver<Object> and overriding onNext directly, so no cast happens and any
     * value counts as success.
     */
    class SwitchStateObserver extends BaseObserver<Object> {
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public void onNext(Object value) {
            if (PatchProxy.proxy(new Object[]{value}, this, quickRedirect, false, 1630, new Class[]{Object.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(value);
            attached = false;
            if (view != null) {
                view.hideLoading();
                // setSwitchSuccess takes no argument, so the value is discarded once the base
                // handling has seen it.
                view.setSwitchSuccess();
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, quickRedirect, false, 1631, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, msg);
            // Cleared on failure too; without this, a failed switch would block every later
            // guarded request.
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }

    public void loadGroupList() {
        // Shares the lock, so a group list requested while a logout or delete is pending is
        // silently dropped.
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1620, new Class[0], Void.TYPE).isSupported && !attached) {
            attached = true;
            view.showLoading();
            // The result arrives as a GroupEntity and is passed whole to setGroupList.
            cloudService.getGroup(new GroupListObserver());
        }
    }

    class GroupListObserver extends BaseObserver {
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public void onNext(Object value) {
            onGroupList((GroupEntity) value);
        }

        public void onGroupList(GroupEntity groupEntity) {
            if (PatchProxy.proxy(new Object[]{groupEntity}, this, quickRedirect, false, 1628, new Class[]{GroupEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(groupEntity);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.setGroupList(groupEntity);
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, quickRedirect, false, 1629, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, msg);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }

    public void logout(String id) {
        if (!PatchProxy.proxy(new Object[]{id}, this, quickRedirect, false, 1621, new Class[]{String.class}, Void.TYPE).isSupported && !attached) {
            attached = true;
            view.showLoading();
            // The id goes to getOrderDetail; a reply with any content triggers logoutSuccess.
            cloudService.getOrderDetail(new LogoutObserver(), id);
        }
    }

    class LogoutObserver extends BaseObserver<Object> {
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public void onNext(Object value) {
            // When the patch redirect handles this, this body does not clear attached, so the lock
            // stays held unless the replacement clears it.
            if (PatchProxy.proxy(new Object[]{value}, this, quickRedirect, false, 1632, new Class[]{Object.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(value);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.logoutSuccess();
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, quickRedirect, false, 1633, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, msg);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }

    public void deleteGroup(String groupId, String orderId) {
        if (!PatchProxy.proxy(new Object[]{groupId, orderId}, this, quickRedirect, false, 1622, new Class[]{String.class, String.class}, Void.TYPE).isSupported && !attached) {
            attached = true;
            view.showLoading();
            // groupId and orderId are passed to requestByKeyPair in that order.
            cloudService.requestByKeyPair(new DeleteGroupObserver(), groupId, orderId);
        }
    }

    class DeleteGroupObserver extends BaseObserver<Object> {
        public static ChangeQuickRedirect quickRedirect;

        @Override
        public void onNext(Object value) {
            if (PatchProxy.proxy(new Object[]{value}, this, quickRedirect, false, 1626, new Class[]{Object.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onNext(value);
            attached = false;
            if (view != null) {
                view.hideLoading();
                // Any reply counts as success; the view is only told that the deletion finished.
                view.delGroupSuccess();
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, quickRedirect, false, 1627, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.logError(code, msg);
            attached = false;
            if (view != null) {
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }

    public void cancelRequests() {
        // The null check covers a presenter whose cloudService was never injected; the attached
        // flag is not reset here.
        if (!PatchProxy.proxy(new Object[0], this, quickRedirect, false, 1623, new Class[0], Void.TYPE).isSupported && cloudService != null) {
            cloudService.dispose();
        }
    }
}
