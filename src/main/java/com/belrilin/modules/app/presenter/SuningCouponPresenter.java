/*
 * Coordinates a coupon zone screen backed by SuningDataUseCase, covering a paged list, a category
 * and banner set, share info and a coupon link. Each of these has its own observer, which clears
 * the shared guard and updates the view. The inherited attached flag is common to all five loads,
 * so starting one while another is pending is ignored; for example, loadCouponLink called during a
 * category load does nothing. Loads that may show a loader need setView first, while the others
 * touch the view only in callbacks, where a null view is skipped.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.SuningDataUseCase;
import com.belrilin.modules.app.entity.SuningCategoryEntity;
import com.belrilin.modules.app.entity.SuningCouponLinkEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.app.interactor.SuningCouponView;
import com.belrilin.modules.coupon.entity.SuningListEntity;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class SuningCouponPresenter extends Present {
  @Inject SuningDataUseCase useCase;
  private SuningCouponView view;

  @Inject public SuningCouponPresenter() {

  }

  public void setView(SuningCouponView view) {
    this.view = view;
  }

  /**
   * Requests the first page with an empty last id. Passing false for showLoading skips the
   * indicator, yet the callbacks still call hideLoading.
   */
  public void loadData(String zoneId, boolean showLoading) {
    if (attached) {
      return;
    }
    attached = true;
    if (showLoading) {
      view.showLoading();
    }
    useCase.getSuningList(new RefreshObserver(), zoneId, "");
  }

  public void loadCategory(boolean showLoading) {
    if (attached) {
      return;
    }
    attached = true;
    if (showLoading) {
      view.showLoading();
    }
    useCase.getCategories(new CategoryObserver());
  }

  public void loadShareInfo(String zoneId, String activityId, boolean showLoading) {
    if (attached) {
      return;
    }
    attached = true;
    if (showLoading) {
      view.showLoading();
    }
    useCase.getZoneShare(new ShareInfoObserver(), zoneId, activityId);
  }

  /**
   * Never shows the loader, though both of its callbacks hide it.
   */
  public void loadCouponLink(String zoneId, String activityId) {
    if (attached) {
      return;
    }
    attached = true;
    useCase.getCouponLink(new CouponLinkObserver(), zoneId, activityId);
  }

  /**
   * Note the argument order: lastId comes first here but is passed after zoneId to getSuningList.
   */
  public void loadMoreData(String lastId, String zoneId) {
    if (attached) {
      return;
    }
    attached = true;
    useCase.getSuningList(new LoadMoreObserver(), zoneId, lastId);
  }

  /**
   * The null check lets this run even if injection never happened.
   */
  public void cancelRequests() {
    if (null != useCase) {
      useCase.dispose();
    }
  }

  /**
   * Handles the full-list result: success removes the error cover before filling data, and failure
   * raises it.
   */
  class RefreshObserver extends BaseObserver {
    @Override public void onNext(Object data) {
      handleData((SuningListEntity) data);
    }

    public void handleData(SuningListEntity data) {
      super.onNext(data);
      attached = false;
      if (null != view) {
        view.hideNetErrorCover();
        view.hideLoading();
        view.setDataView(data);
      }
    }

    @Override public void logError(int errorType, String errorMsg) {
      super.logError(errorType, errorMsg);
      attached = false;
      if (null != view) {
        view.showNetErrorCover();
        view.hideLoading();
        view.showError(errorType, errorMsg);
      }
    }
  }

  /**
   * Handles an appended page. Neither callback touches the loader or the error cover, so a failed
   * page leaves the shown list in place.
   */
  class LoadMoreObserver extends BaseObserver {

    @Override public void onNext(Object data) {
      handleMoreData((SuningListEntity) data);
    }

    public void handleMoreData(SuningListEntity data) {
      super.onNext(data);
      attached = false;
      if (null != view) {
        view.setMoreDataView(data);
      }
    }

    @Override public void logError(int errorType, String errorMsg) {
      super.logError(errorType, errorMsg);
      attached = false;
      if (null != view) {
        view.showError(errorType, errorMsg);
      }
    }
  }

  /**
   * Handles the category and banner result like a refresh, so the error cover is shown on failure.
   */
  class CategoryObserver extends BaseObserver {
    @Override public void onNext(Object data) {
      handleCategory((SuningCategoryEntity) data);
    }

    public void handleCategory(SuningCategoryEntity data) {
      super.onNext(data);
      attached = false;
      if (null != view) {
        view.hideNetErrorCover();
        view.hideLoading();
        view.setCategoryAndBanners(data);
      }
    }

    @Override public void logError(int errorType, String errorMsg) {
      super.logError(errorType, errorMsg);
      attached = false;
      if (null != view) {
        view.showNetErrorCover();
        view.hideLoading();
        view.showError(errorType, errorMsg);
      }
    }
  }

  /**
   * Share info and coupon link results only toggle the loader and forward the data or the error.
   * They never show or hide the error cover.
   */
  class ShareInfoObserver extends BaseObserver {
    @Override public void onNext(Object data) {
      handleShareInfo((ZoneShareEntity) data);
    }

    public void handleShareInfo(ZoneShareEntity data) {
      super.onNext(data);
      attached = false;
      if (null != view) {
        view.hideLoading();
        view.setShareInfo(data);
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

  class CouponLinkObserver extends BaseObserver {
    @Override public void onNext(Object data) {
      handleCouponLink((SuningCouponLinkEntity) data);
    }

    public void handleCouponLink(SuningCouponLinkEntity data) {
      super.onNext(data);
      attached = false;
      if (null != view) {
        view.hideLoading();
        view.setCouponLink(data);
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
