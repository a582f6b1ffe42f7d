/*
 * Fetches the overview for an FxOverviewView through FxIncomeFactoryHolder.fetchOverview, with a
 * new OverviewObserver for each call. The observer is an inner class that shares the presenter's
 * view field, and it hides loading on both outcomes. On data it removes the network-error cover
 * and shows the entity; on error it shows the cover and the error. No in-flight flag is kept, so
 * repeated loadOverview calls each start a request.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.entity.OverviewEntity;
import com.belrilin.modules.fx.interactor.FxOverviewView;
import com.belrilin.modules.fx.usecase.FxIncomeFactoryHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class OverviewPresenter extends Present {
  public static ChangeQuickRedirect patchRedirect;
  @Inject
  FxIncomeFactoryHolder model;
  private FxOverviewView view;

  @Inject
  public OverviewPresenter() {
  }

  public void setView(FxOverviewView view) {
    this.view = view;
  }

  public void loadOverview() {
    // If PatchProxy reports the call as supported, the method returns before touching the view or
    // model.
    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3339, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // view and model are used without a null check here, unlike in the observer callbacks and
    // cancelRequest, so setView and injection must come first.
    view.showLoading();
    model.fetchOverview(new OverviewObserver());
  }

  public void cancelRequest() {
    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3340, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    if (model != null) {
      model.dispose();
    }
  }

  class OverviewObserver extends BaseObserver {
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public void onNext(Object o) {
      // The cast assumes an OverviewEntity item; any other type throws ClassCastException before
      // the handler runs.
      handleOverview((OverviewEntity) o);
    }

    /**
     * Loading is hidden here because this observer does not override onComplete.
     */
    public void handleOverview(OverviewEntity entity) {
      if (PatchProxy.proxy(new Object[]{entity}, this, patchRedirect, false, 3341, new Class[]{OverviewEntity.class}, Void.TYPE).isSupported) return;
      super.onNext(entity);
      if (view != null) {
        view.hideNetErrorCover();
        view.hideLoading();
        view.showOverview(entity);
      }
    }

    @Override
    public void logError(int code, String errorMsg) {
      if (PatchProxy.proxy(new Object[]{code, errorMsg}, this, patchRedirect, false, 3342, new Class[]{int.class, String.class}, Void.TYPE).isSupported) return;
      super.logError(code, errorMsg);
      if (view != null) {
        view.showNetErrorCover();
        view.hideLoading();
        view.showError(code, errorMsg);
      }
    }

  }
}
