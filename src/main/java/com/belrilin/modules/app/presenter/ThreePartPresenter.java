/*
 * Fetches a web request description for a URL through AppUseCase and passes the resulting
 * WebReqEntity to the view.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.AppUseCase;
import com.belrilin.modules.app.entity.WebReqEntity;
import com.belrilin.modules.app.interactor.ThreePartView;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class ThreePartPresenter extends Present {
  @Inject AppUseCase useCase;
  private ThreePartView view;

  @Inject public ThreePartPresenter() {

  }

  public void setView(ThreePartView view) {
    this.view = view;
  }

  /**
   * Unlike the other presenters, this uses no attached guard, so repeated calls each start a
   * request. setView must come first.
   */
  public void loadWebReq(String url) {
    view.showLoading();
    useCase.fetchWebRequest(new WebReqObserver(), url);
  }

  public void cancelRequests() {
    if (useCase != null) {
      useCase.dispose();
    }
  }

  /**
   * Casts the payload to WebReqEntity, so a different payload type would throw ClassCastException
   * in onNext.
   */
  class WebReqObserver extends BaseObserver {
    @Override public void onNext(Object data) {
      handleWebReq((WebReqEntity) data);
    }

    public void handleWebReq(WebReqEntity data) {
      super.onNext(data);
      if (null != view) {
        view.hideLoading();
        view.showReqEntity(data);
      }
    }

    @Override public void logError(int errorType, String errorMsg) {
      super.logError(errorType, errorMsg);
      if (null != view) {
        view.hideLoading();
        view.showError(errorType, errorMsg);
      }
    }
  }
}
