/*
 * Drives a paged BankPayRecListEntity list. refresh and loadMore ask BankPayRecListUseCase for a
 * page. One of two inner observers then hands the entity, or the error, to the BanPayRecView given
 * to setView. The inherited attached flag is shared by both calls and both observers as an
 * in-flight marker: a request sets it, and any success or error callback clears it, so only one
 * fetch runs at a time. unsubscribe hands disposal to the use case.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.coupon.entity.BankPayRecListEntity;
import com.belrilin.modules.coupon.interactor.BanPayRecView;
import com.belrilin.modules.coupon.usecase.BankPayRecListUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class BankPayRecPresenter extends Present {
  public static ChangeQuickRedirect patchRedirect;
  @Inject
    BankPayRecListUseCase repository;
  /**
   * The observers read this when a response arrives, not when the request is made, so a view set
   * later still gets the result; while it is null, results are dropped.
   */
  private BanPayRecView view;

  @Inject
  public BankPayRecPresenter() {
  }

  public void setView(BanPayRecView view) {
    this.view = view;
  }

  public void refresh() {
    // With a patch installed in patchRedirect, the patched version runs and the original body
    // below is skipped.
    if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 2245, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 2245, new Class[0], Void.TYPE);
      return;
    }
    // Fetches the first page by passing an empty serial number. A call made while any fetch is
    // still waiting, refresh or loadMore, is ignored; e.g. loadMore followed by refresh before the
    // first answers sends only the loadMore request.
    if (!attached) {
      attached = true;
      repository.fetchBankPayRecList(new BankPayRecRefreshObserver(),"");
    }
  }

  public void loadMore(String serialNo) {
    if (PatchProxy.isSupport(new Object[]{serialNo}, this, patchRedirect, false, 2246, new Class[]{String.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{serialNo}, this, patchRedirect, false, 2246, new Class[]{String.class}, Void.TYPE);
      return;
    }
    // serialNo goes to the use case unchanged as the page position; the same shared attached check
    // drops the call if a fetch is outstanding.
    if (!attached) {
      attached = true;
      repository.fetchBankPayRecList(new BankPayRecLoadMoreObserver(), serialNo);
    }
  }

  public void unsubscribe() {
    if (!PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 2247, new Class[0], Void.TYPE)) {
      // The null check covers a presenter that was built without injection.
      if (repository != null) {
        repository.dispose();
      }
    } else {
      PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 2247, new Class[0], Void.TYPE);
    }
  }

  /**
   * Handles refresh results: on success the net-error cover is hidden and the page is set as the
   * view's data; on failure the cover is shown and the error reported.
   */
  class BankPayRecRefreshObserver extends BaseObserver {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * A response that is not a BankPayRecListEntity throws ClassCastException on this cast.
     */
    @Override public void onNext(Object bankPayRecListEntity) {
      onDataSuccess((BankPayRecListEntity)bankPayRecListEntity);
    }

    public void onDataSuccess(BankPayRecListEntity bankPayRecListEntity) {
      if (!PatchProxy.isSupport(new Object[]{bankPayRecListEntity}, this, patchRedirect, false, 2248, new Class[]{BankPayRecListEntity.class}, Void.TYPE)) {
        super.onNext(bankPayRecListEntity);
        // Cleared before the view check, so the next request is allowed even when no view is set.
        attached = false;
        if (view != null) {
          view.hideNetErrorCover();
          view.setDataView(bankPayRecListEntity);
        }
      } else {
        PatchProxy.accessDispatch(new Object[]{bankPayRecListEntity}, this, patchRedirect, false, 2248, new Class[]{BankPayRecListEntity.class}, Void.TYPE);
      }
    }

    @Override public void logError(int errorCode, String errorMessage) {
      if (!PatchProxy.isSupport(new Object[]{Integer.valueOf(errorCode),errorMessage}, this, patchRedirect, false, 2249, new Class[]{Integer.TYPE,String.class}, Void.TYPE)) {
        super.logError(errorCode, errorMessage);
        attached = false;
        if (view != null) {
          view.showNetErrorCover();
          view.showError(errorCode, errorMessage);
        }
      } else {
        PatchProxy.accessDispatch(new Object[]{Integer.valueOf(errorCode),errorMessage}, this, patchRedirect, false, 2249, new Class[]{Integer.TYPE,String.class}, Void.TYPE);
      }
    }
  }

  /**
   * Handles loadMore results: the page is passed to setMoreDataView, and a failure only reports
   * the error, without showing the net-error cover.
   */
  class BankPayRecLoadMoreObserver extends BaseObserver {
    public static ChangeQuickRedirect patchRedirect;

    @Override public void onNext(Object bankPayRecListEntity) {
      onMoreDataSuccess((BankPayRecListEntity)bankPayRecListEntity);
    }

    public void onMoreDataSuccess(BankPayRecListEntity bankPayRecListEntity) {
      if (!PatchProxy.isSupport(new Object[]{bankPayRecListEntity}, this, patchRedirect, false, 2250, new Class[]{BankPayRecListEntity.class}, Void.TYPE)) {
        super.onNext(bankPayRecListEntity);
        attached = false;
        if (view != null) {
          view.setMoreDataView(bankPayRecListEntity);
        }
      } else {
        PatchProxy.accessDispatch(new Object[]{bankPayRecListEntity}, this, patchRedirect, false, 2250, new Class[]{BankPayRecListEntity.class}, Void.TYPE);
      }
    }

    @Override public void logError(int errorCode, String errorMessage) {
      if (!PatchProxy.isSupport(new Object[]{Integer.valueOf(errorCode),errorMessage}, this, patchRedirect, false, 2251, new Class[]{Integer.TYPE,String.class}, Void.TYPE)) {
        super.logError(errorCode, errorMessage);
        // Reset on failure too; otherwise every later refresh or loadMore would be ignored.
        attached = false;
        if (view != null) {
          view.showError(errorCode, errorMessage);
        }
      } else {
        PatchProxy.accessDispatch(new Object[]{Integer.valueOf(errorCode),errorMessage}, this, patchRedirect, false, 2251, new Class[]{Integer.TYPE,String.class}, Void.TYPE);
      }
    }
  }
}
