/*
 * Forwards phone-binding requests to the injected AppUseCase and reports each outcome to the view.
 * The inherited attached flag allows only one pending request: it is set before a call and cleared
 * in the observer's success or error callback, so setView must come first.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.AppUseCase;
import com.belrilin.modules.app.interactor.BindPhoneByPhoneView;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class BindPhonePresenter extends Present {
  @Inject AppUseCase useCase;
  private BindPhoneByPhoneView view;

  @Inject public BindPhonePresenter() {

  }

  public void setView(BindPhoneByPhoneView view) {
    this.view = view;
  }

  /**
   * Asks for a verification code through fetchConfig, and returns silently while any request is
   * pending.
   */
  public void sendCode() {
    if (attached) {
      return;
    }
    attached = true;
    view.showLoading();
    useCase.fetchConfig(new SendCodeObserver());
  }

  /**
   * Submits the phone and code, and is also blocked while a request is pending.
   */
  public void bindPhone(String phone, String code) {
    if (attached) {
      return;
    }
    attached = true;
    view.showLoading();
    useCase.submitPair(new BindObserver(), phone, code);
  }

  public void cancelRequests() {
    if (null != useCase) {
      useCase.dispose();
    }
  }

  /**
   * Clears the guard before the view null check, so a later request is accepted even if the view
   * was set to null.
   */
  class BindObserver extends BaseObserver<Object> {
    @Override public void onNext(Object data) {
      super.onNext(data);
      attached = false;
      if (null != view) {
        view.hideLoading();
        view.onBindSuccess();
      }
    }

    @Override public void logError(int errorType, String errorMsg) {
      super.logError(errorType, errorMsg);
      attached = false;
      if (null != view) {
        view.hideLoading();
        view.showError(errorType, errorMsg);
      }
    }
  }

  class SendCodeObserver extends BaseObserver<Object> {
    @Override public void onNext(Object data) {
      super.onNext(data);
      attached = false;
      if (null != view) {
        view.hideLoading();
        view.onCodeSent();
      }
    }

    @Override public void logError(int errorType, String errorMsg) {
      super.logError(errorType, errorMsg);
      attached = false;
      if (null != view) {
        view.hideLoading();
        view.showError(errorType, errorMsg);
      }
    }
  }
}
