/*
 * Loads hot search words for a HotKeyView: loadHotKey asks HotWordsUseCase with a HotKeyObserver,
 * which passes the SearchHotWorldsResp to setHotKey. Here the inherited attached flag guards
 * setView rather than the request. setView stores the view only while the flag is false and then
 * sets it, and the observer clears it on success or error. unsubscribe disposes the use case and
 * drops the reference.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.interactor.HotKeyView;
import com.belrilin.modules.coupon.usecase.HotWordsUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;
import com.lorridor.network.bean.SearchHotWorldsResp;

import javax.inject.Inject;

public class HotKeyPresenter extends Present {
  public static ChangeQuickRedirect patchRedirect;
  @Inject
    HotWordsUseCase repository;
  private HotKeyView view;

  @Inject
  public HotKeyPresenter() {
  }

  /**
   * A second setView made before any response arrives is ignored, so the first view stays; once a
   * response or error arrives, the next setView can replace it.
   */
  public void setView(HotKeyView view) {
    if (!attached) {
      attached = true;
      this.view = view;
    }
  }

  public void loadHotKey() {
    if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 2278, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 2278, new Class[0], Void.TYPE);
      return;
    }
    // Not guarded by attached, so repeated calls each start a request.
    repository.searchHotWords(new HotKeyObserver());
  }

  public void unsubscribe() {
    if (!PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 2279, new Class[0], Void.TYPE)) {
      if (repository != null) {
        repository.dispose();
        // Clearing the field makes a repeated unsubscribe a no-op.
        repository = null;
      }
    } else {
      PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 2279, new Class[0], Void.TYPE);
    }
  }

  class HotKeyObserver extends BaseObserver {
    public static ChangeQuickRedirect patchRedirect;

    @Override public void onNext(Object searchHotWorldsResp) {
      onHotKeySuccess((SearchHotWorldsResp)searchHotWorldsResp);
    }


    public void onHotKeySuccess(SearchHotWorldsResp searchHotWorldsResp) {
      if (!PatchProxy.isSupport(new Object[]{searchHotWorldsResp}, this, patchRedirect, false, 2280, new Class[]{SearchHotWorldsResp.class}, Void.TYPE)) {
        super.onNext(searchHotWorldsResp);
        attached = false;

        if (view != null) {
          view.setHotKey(searchHotWorldsResp);
        }
      } else {
        PatchProxy.accessDispatch(new Object[]{searchHotWorldsResp}, this, patchRedirect, false, 2280, new Class[]{SearchHotWorldsResp.class}, Void.TYPE);
      }
    }

    @Override public void logError(int errorCode, String errorMessage) {
      if (!PatchProxy.isSupport(new Object[]{Integer.valueOf(errorCode),errorMessage}, this, patchRedirect, false, 2281, new Class[]{Integer.TYPE,String.class}, Void.TYPE)) {
        super.logError(errorCode, errorMessage);
        // Errors only clear the flag and go to the base class; the view keeps whatever hot words
        // it already had.
        attached = false;

      } else {
        PatchProxy.accessDispatch(new Object[]{Integer.valueOf(errorCode),errorMessage}, this, patchRedirect, false, 2281, new Class[]{Integer.TYPE,String.class}, Void.TYPE);
      }
    }
  }
}
