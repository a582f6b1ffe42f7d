/*
 * Presents a BaoKuan screen through BaoKuanView, sending each request to CouponUseCase with its
 * own inner observer that maps the result onto view calls. loadDetail and loadShare show a loading
 * indicator that their observers hide on success or error, and loadCouponInfo marks the item liked
 * on success. loadPopList and loadPopListSecond make the same fetch, but the first replaces the
 * shown list while the second appends to it. Only loadShare is guarded by the inherited attached
 * flag, which its observer clears on either outcome; the other calls may overlap.
 */
package com.belrilin.modules.coupon.presenter;

import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.coupon.entity.baokuan.BaoKuanDetailEntity;
import com.belrilin.modules.coupon.entity.baokuan.PopListEntity;
import com.belrilin.modules.coupon.interactor.BaoKuanView;
import com.belrilin.modules.coupon.usecase.CouponUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class BaoKuanPresenter extends Present {
  public static ChangeQuickRedirect patchRedirect;
  @Inject
    CouponUseCase repository;
  /**
   * Observers read this when the response arrives; while it is null they skip all UI updates.
   */
  private BaoKuanView view;

  @Inject
  public BaoKuanPresenter() {
  }

  public void setView(BaoKuanView view) {
    this.view = view;
  }

  public void loadDetail(String searchword, String longitude, String latitude) {
    // With a patch installed in patchRedirect, the patched version runs and the original body
    // below is skipped.
    if (PatchProxy.isSupport(new Object[]{searchword,longitude,latitude}, this, patchRedirect, false, 2257, new Class[]{String.class,String.class,String.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{searchword,longitude,latitude}, this, patchRedirect, false, 2257, new Class[]{String.class,String.class,String.class}, Void.TYPE);
      return;
    }
    // showLoading is called on view without a check, so setView must come first;
    // BaoKuanDetailObserver hides the indicator on both outcomes.
    view.showLoading();
    repository.fetchBaoKuanDetail(new BaoKuanDetailObserver(),searchword,longitude,latitude);
  }

  public void loadCouponInfo(String skuId, String searchword, String tuid) {
    if (PatchProxy.isSupport(new Object[]{skuId,searchword,tuid}, this, patchRedirect, false, 2258, new Class[]{String.class,String.class,String.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{skuId,searchword,tuid}, this, patchRedirect, false, 2258, new Class[]{String.class,String.class,String.class}, Void.TYPE);
      return;
    }


    // Passes the three identifiers to fetchCouponActivity unchanged. The response body is not
    // inspected: any onNext counts as success and marks the view liked.
    repository.fetchCouponActivity(new BaoKuanCouponInfoObserver(),skuId,searchword,tuid);
  }

  public void loadPopList() {
    if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 2259, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 2259, new Class[0], Void.TYPE);
      return;
    }

    // Results go to showPopList, so the view's list is replaced.
    repository.fetchPopList(new BaoKuanPopObserver());
  }

  public void loadPopListSecond() {
    if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 2260, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 2260, new Class[0], Void.TYPE);
      return;
    }

    // Same request as loadPopList, but BaoKuanPopListObserver appends the result with
    // appendPopList; nothing orders the two calls, so whichever answers last is applied last.
    repository.fetchPopList(new BaoKuanPopListObserver());
  }

  public void loadShare(String skuId, String channelId) {
    if (PatchProxy.isSupport(new Object[]{skuId,channelId}, this, patchRedirect, false, 2261, new Class[]{String.class,String.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{skuId,channelId}, this, patchRedirect, false, 2261, new Class[]{String.class,String.class}, Void.TYPE);
      return;
    }
    // A second loadShare while one is still pending is dropped; e.g. two quick taps send one
    // fetchZoneShare and show loading once.
    if (!attached) {
      attached = true;

      // Like loadDetail, this needs a view already set.
      view.showLoading();
      repository.fetchZoneShare(new BaoKuanShareObserver(), skuId, channelId);
    }
  }

  public void unsubscribe() {
    if (!PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 2262, new Class[0], Void.TYPE)) {
      // Only the use case is disposed; view and attached keep their values.
      if (repository != null) {
        repository.dispose();
      }
    } else {
      PatchProxy.accessDispatch(new Object[0], this, patchRedirect, false, 2262, new Class[0], Void.TYPE);
    }
  }

  /**
   * On failure, the loading indicator is hidden first and then showError2 and showError are both
   * called, in that order.
   */
  class BaoKuanDetailObserver extends BaseObserver {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * The cast throws ClassCastException if the response is not a BaoKuanDetailEntity.
     */
    @Override public void onNext(Object baoKuanDetailEntity) {
      onDetailSuccess((BaoKuanDetailEntity)baoKuanDetailEntity);
    }


    public void onDetailSuccess(BaoKuanDetailEntity baoKuanDetailEntity) {
      if (!PatchProxy.isSupport(new Object[]{baoKuanDetailEntity}, this, patchRedirect, false, 2263, new Class[]{BaoKuanDetailEntity.class}, Void.TYPE)) {
        super.onNext(baoKuanDetailEntity);
        if (view != null) {
          view.hideLoading();
          view.showDetail(baoKuanDetailEntity);

        }
      } else {
        PatchProxy.accessDispatch(new Object[]{baoKuanDetailEntity}, this, patchRedirect, false, 2263, new Class[]{BaoKuanDetailEntity.class}, Void.TYPE);
      }
    }

    @Override public void logError(int errorCode, String errorMessage) {
      if (!PatchProxy.isSupport(new Object[]{Integer.valueOf(errorCode),errorMessage}, this, patchRedirect, false, 2264, new Class[]{Integer.TYPE,String.class}, Void.TYPE)) {
        super.logError(errorCode, errorMessage);
        if (view != null) {
          view.hideLoading();
          view.showError2(errorCode, errorMessage);
          view.showError(errorCode, errorMessage);

        }
      } else {
        PatchProxy.accessDispatch(new Object[]{Integer.valueOf(errorCode),errorMessage}, this, patchRedirect, false, 2264, new Class[]{Integer.TYPE,String.class}, Void.TYPE);
      }
    }
  }


  /**
   * Share requests always end in view.share, with the entity on success and null on error. The
   * view therefore handles both outcomes in one method, and the loading indicator is hidden either
   * way.
   */
  class BaoKuanShareObserver extends BaseObserver {
    public static ChangeQuickRedirect patchRedirect;

    @Override public void onNext(Object shareEntity) {
      onShareSuccess((ZoneShareEntity)shareEntity);
    }


    public void onShareSuccess(ZoneShareEntity zoneShareEntity) {
      if (!PatchProxy.isSupport(new Object[]{zoneShareEntity}, this, patchRedirect, false, 2265, new Class[]{ZoneShareEntity.class}, Void.TYPE)) {
        super.onNext(zoneShareEntity);
        // Reset before the view check, so a later loadShare is accepted even when no view is set.
        attached = false;

        if (view != null) {
          view.hideLoading();
          // The conditional passes zoneShareEntity through unchanged, null included.
          view.share((null != zoneShareEntity) ? zoneShareEntity : null);

        }
      } else {
        PatchProxy.accessDispatch(new Object[]{zoneShareEntity}, this, patchRedirect, false, 2265, new Class[]{ZoneShareEntity.class}, Void.TYPE);
      }
    }

    @Override public void logError(int errorCode, String errorMessage) {
      if (!PatchProxy.isSupport(new Object[]{Integer.valueOf(errorCode),errorMessage}, this, patchRedirect, false, 2266, new Class[]{Integer.TYPE,String.class}, Void.TYPE)) {
        super.logError(errorCode, errorMessage);
        attached = false;

        if (view != null) {
          view.hideLoading();
          view.share((ZoneShareEntity) null);

        }
      } else {
        PatchProxy.accessDispatch(new Object[]{Integer.valueOf(errorCode),errorMessage}, this, patchRedirect, false, 2266, new Class[]{Integer.TYPE,String.class}, Void.TYPE);
      }
    }
  }

  /**
   * Typed as BaseObserver<Object>, so onNext is overridden directly with no cast, and any response
   * triggers setLiked.
   */
  class BaoKuanCouponInfoObserver extends BaseObserver<Object> {
    public static ChangeQuickRedirect patchRedirect;


    @Override public void onNext(Object object) {
      if (!PatchProxy.isSupport(new Object[]{object}, this, patchRedirect, false, 2267, new Class[]{Object.class}, Void.TYPE)) {
        super.onNext(object);

        if (view != null) {

          view.setLiked();
        }
      } else {
        PatchProxy.accessDispatch(new Object[]{object}, this, patchRedirect, false, 2267, new Class[]{Object.class}, Void.TYPE);
      }
    }

    /**
     * A failure leaves the liked state untouched and only reports the error.
     */
    @Override public void logError(int errorCode, String errorMessage) {
      if (!PatchProxy.isSupport(new Object[]{Integer.valueOf(errorCode),errorMessage}, this, patchRedirect, false, 2268, new Class[]{Integer.TYPE,String.class}, Void.TYPE)) {
        super.logError(errorCode, errorMessage);

        if (view != null) {
          view.showError(errorCode, errorMessage);
        }
      } else {
        PatchProxy.accessDispatch(new Object[]{Integer.valueOf(errorCode),errorMessage}, this, patchRedirect, false, 2268, new Class[]{Integer.TYPE,String.class}, Void.TYPE);
      }
    }
  }


  /**
   * Replaces the pop list on success. Errors go only to BaseObserver.logError, and the view is not
   * told.
   */
  class BaoKuanPopObserver extends BaseObserver {
    public static ChangeQuickRedirect patchRedirect;

    @Override public void onNext(Object popListEntity) {
      onPopSuccess((PopListEntity)popListEntity);
    }


    public void onPopSuccess(PopListEntity popListEntity) {
      if (!PatchProxy.isSupport(new Object[]{popListEntity}, this, patchRedirect, false, 2271, new Class[]{PopListEntity.class}, Void.TYPE)) {
        super.onNext(popListEntity);

        if (view != null) {

          view.showPopList(popListEntity);
        }
      } else {
        PatchProxy.accessDispatch(new Object[]{popListEntity}, this, patchRedirect, false, 2271, new Class[]{PopListEntity.class}, Void.TYPE);
      }
    }

    @Override public void logError(int errorCode, String errorMessage) {
      if (!PatchProxy.isSupport(new Object[]{Integer.valueOf(errorCode),errorMessage}, this, patchRedirect, false, 2272, new Class[]{Integer.TYPE,String.class}, Void.TYPE)) {
        super.logError(errorCode, errorMessage);

      } else {
        PatchProxy.accessDispatch(new Object[]{Integer.valueOf(errorCode),errorMessage}, this, patchRedirect, false, 2272, new Class[]{Integer.TYPE,String.class}, Void.TYPE);
      }
    }
  }

  /**
   * Appends to the pop list on success; as in BaoKuanPopObserver, errors are only passed to the
   * base class.
   */
  class BaoKuanPopListObserver extends BaseObserver {
    public static ChangeQuickRedirect patchRedirect;

    @Override public void onNext(Object popListEntity) {
      onPopListSuccess((PopListEntity)popListEntity);
    }

    public void onPopListSuccess(PopListEntity popListEntity) {
      if (!PatchProxy.isSupport(new Object[]{popListEntity}, this, patchRedirect, false, 2269, new Class[]{PopListEntity.class}, Void.TYPE)) {
        super.onNext(popListEntity);
        if (view != null) {
          view.appendPopList(popListEntity);
        }
      } else {
        PatchProxy.accessDispatch(new Object[]{popListEntity}, this, patchRedirect, false, 2269, new Class[]{PopListEntity.class}, Void.TYPE);
      }
    }

    @Override public void logError(int errorCode, String errorMessage) {
      if (!PatchProxy.isSupport(new Object[]{Integer.valueOf(errorCode),errorMessage}, this, patchRedirect, false, 2270, new Class[]{Integer.TYPE,String.class}, Void.TYPE)) {
        super.logError(errorCode, errorMessage);

      } else {
        PatchProxy.accessDispatch(new Object[]{Integer.valueOf(errorCode),errorMessage}, this, patchRedirect, false, 2270, new Class[]{Integer.TYPE,String.class}, Void.TYPE);
      }
    }
  }
}
