/*
 * Sends user requests through IndexRedListUseCase.loadBaseResp and reports them to a UserRedView.
 * loadUserRed and loadUserInfo pass the type to the same use case method and differ only in the
 * observer that receives the BaseResp: UserRedObserver calls onRedSuccess, and UserInfoObserver
 * calls onRedFailed. Both share the inherited attached flag, so while either request is pending a
 * call to either method does nothing. Each callback clears the flag, hides loading and, on error,
 * shows the code and message, provided a view is set.
 */
package com.belrilin.modules.app.nrw;

import com.belrilin.modules.app.domain.account.IndexRedListUseCase;
import com.belrilin.modules.app.interactor.nrw.UserRedView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.BaseResp;

import javax.inject.Inject;

public class UserRedPresenter extends Present {
    public static ChangeQuickRedirect patchRedirect;
    @Inject
    IndexRedListUseCase useCase;
    private UserRedView view;

    @Inject
    public UserRedPresenter() {
    }

    public void setView(UserRedView userRedView) {
        this.view = userRedView;
    }

    public void loadUserRed(String type) {
        if (!PatchProxy.proxy(new Object[]{type}, this, patchRedirect, false, 801, new Class[]{String.class}, Void.TYPE).isSupported && !this.attached) {
            this.attached = true;
            // view is used without a null check, so setView must come first.
            this.view.showLoading();
            this.useCase.loadBaseResp(new UserRedObserver(), type);
        }
    }

    public void loadUserInfo(String type) {
        if (!PatchProxy.proxy(new Object[]{type}, this, patchRedirect, false, 802, new Class[]{String.class}, Void.TYPE).isSupported && !this.attached) {
            this.attached = true;
            this.view.showLoading();
            // The request matches loadUserRed exactly; which view callback follows a response is
            // decided only by the observer passed here.
            this.useCase.loadBaseResp(new UserInfoObserver(), type);
        }
    }

    public void release() {
        // The null check allows release on a presenter that never received a use case.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 803, new Class[0], Void.TYPE).isSupported && this.useCase != null) {
            this.useCase.dispose();
        }
    }

    class UserInfoObserver extends BaseObserver {
        public static ChangeQuickRedirect patchRedirect;

        UserInfoObserver() {
        }

        // Forwards the untyped callback to the typed handler.
        @Override
        public void onNext(Object value) {
            onNext((BaseResp) value);
        }

        public void onNext(BaseResp baseResp) {
            if (!PatchProxy.proxy(new Object[]{baseResp}, this, patchRedirect, false, 806, new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
                super.onNext(baseResp);
                // Cleared before the view check so the next load is accepted even when no view is
                // set.
                UserRedPresenter.this.attached = false;
                if (UserRedPresenter.this.view != null) {
                    UserRedPresenter.this.view.hideLoading();
                    UserRedPresenter.this.view.onRedFailed();
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 807, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                super.logError(code, msg);
                UserRedPresenter.this.attached = false;
                if (UserRedPresenter.this.view != null) {
                    UserRedPresenter.this.view.hideLoading();
                    UserRedPresenter.this.view.showError(code, msg);
                }
            }
        }
    }

    class UserRedObserver extends BaseObserver {
        public static ChangeQuickRedirect patchRedirect;

        UserRedObserver() {
        }

        // Forwards the untyped callback to the typed handler.
        @Override
        public void onNext(Object value) {
            onNext((BaseResp) value);
        }

        public void onNext(BaseResp baseResp) {
            if (!PatchProxy.proxy(new Object[]{baseResp}, this, patchRedirect, false, 804, new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
                // The response body goes only to super; the view receives a notice, not the data.
                super.onNext(baseResp);
                UserRedPresenter.this.attached = false;
                if (UserRedPresenter.this.view != null) {
                    UserRedPresenter.this.view.hideLoading();
                    UserRedPresenter.this.view.onRedSuccess();
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 805, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                super.logError(code, msg);
                UserRedPresenter.this.attached = false;
                if (UserRedPresenter.this.view != null) {
                    UserRedPresenter.this.view.hideLoading();
                    UserRedPresenter.this.view.showError(code, msg);
                }
            }
        }
    }
}
