/*
 * Loads the income detail for one tail_id into an FxIncomeDetailView. loadIncomeDetail shows
 * loading and passes a new IncomeDetailObserver, with the id, to FxApi.fetchIncomeDetail. On data
 * the observer removes the network-error cover and shows the entity. On error it shows the cover
 * and the error. Loading is hidden either on error or on completion. No in-flight flag is kept, so
 * each call starts its own request.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.entity.FxIncomeDetailEntity;
import com.belrilin.modules.fx.interactor.FxIncomeDetailView;
import com.belrilin.modules.fx.usecase.FxApi;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class IncomeDetailPresenter extends Present {
  public static ChangeQuickRedirect patchRedirect;
  @Inject
  FxApi model;
  private FxIncomeDetailView view;

  /**
   * Package-private, so only code in this package, such as IncomeDetailPresenterFactory, can call
   * it.
   */
  @Inject
  IncomeDetailPresenter() {
  }

  public void setView(FxIncomeDetailView view) {
    this.view = view;
  }

  public void loadIncomeDetail(String tail_id) {
    // If PatchProxy reports the call as supported, the method returns before touching the view or
    // model.
    if (PatchProxy.proxy(new Object[]{tail_id}, this, patchRedirect, false, 3329, new Class[]{String.class}, Void.TYPE).isSupported) {
      return;
    }
    // view and model are used without a null check, so setView and injection must come first.
    view.showLoading();
    // tail_id is passed through unchecked, so a null id reaches fetchIncomeDetail as is.
    model.fetchIncomeDetail(new IncomeDetailObserver(), tail_id);
  }

  public void cancelRequest() {
    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3330, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    if (model != null) {
      model.dispose();
    }
  }

  /**
   * A private inner class, so its callbacks read the presenter's current view. With a null view
   * they do nothing beyond the BaseObserver calls.
   */
  private class IncomeDetailObserver extends BaseObserver {
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public void onNext(Object o) {
      handleIncomeDetail((FxIncomeDetailEntity) o);
    }

    /**
     * Loading stays visible here; onComplete hides it after the entity has been shown.
     */
    public void handleIncomeDetail(FxIncomeDetailEntity entity) {
      if (PatchProxy.proxy(new Object[]{entity}, this, patchRedirect, false, 3331, new Class[]{FxIncomeDetailEntity.class}, Void.TYPE).isSupported) return;
      super.onNext(entity);
      if (view != null) {
        view.hideNetErrorCover();
        view.showIncomeDetail(entity);
      }
    }

    /**
     * Unlike the success path, this path hides loading itself instead of leaving it to onComplete.
     */
    @Override
    public void logError(int code, String errorMsg) {
      if (PatchProxy.proxy(new Object[]{code, errorMsg}, this, patchRedirect, false, 3332, new Class[]{int.class, String.class}, Void.TYPE).isSupported) return;
      super.logError(code, errorMsg);
      if (view != null) {
        view.showNetErrorCover();
        view.showError(code, errorMsg);
        view.hideLoading();
      }
    }

    @Override
    public void onComplete() {
      if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3333, new Class[0], Void.TYPE).isSupported) return;
      super.onComplete();
      if (view != null) {
        view.hideLoading();
      }
    }

  }
}
