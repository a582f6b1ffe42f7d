/*
 * Loads a paged collection list through CollectListUseCase and hands the pages to the view. A
 * first-page refresh and an appended page each have their own observer. Both loads share the
 * inherited attached flag, so a refresh and a load-more never run together, and setView must be
 * called before loadCollect.
 */
package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.domain.CollectListUseCase;
import com.belrilin.modules.app.entity.CollectListEntity;
import com.belrilin.modules.app.interactor.CollectListView;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class CollectListPresenter extends Present {
  @Inject CollectListUseCase useCase;
  private CollectListView view;

  @Inject public CollectListPresenter() {

  }

  public void setView(CollectListView view) {
    this.view = view;
  }

  /**
   * Fetches a page with an empty last id, showing the loading indicator first.
   */
  public void loadCollect(int page) {
    if (attached) {
      return;
    }
    view.showLoading();
    attached = true;
    useCase.collectList(new RefreshObserver(), page, "");
  }

  /**
   * Unlike loadCollect, this passes the caller's lastId instead of an empty string and does not
   * show the loading indicator.
   */
  public void loadMoreCollect(int page, String lastId) {
    if (attached) {
      return;
    }
    attached = true;
    useCase.collectList(new LoadMoreObserver(), page, lastId);
  }

  public void cancelRequests() {
    useCase.dispose();
  }

  class RefreshObserver extends BaseObserver {
    @Override public void onNext(Object data) {
      handleData((CollectListEntity) data);
    }

    /**
     * On success it clears the guard, removes the network error cover and fills the list before
     * hiding the loader.
     */
    public void handleData(CollectListEntity data) {
      super.onNext(data);
      attached = false;
      if (null != view) {
        view.hideNetErrorCover();
        view.setCollectDataView(data);
        view.hideLoading();
      }
    }

    /**
     * On failure the error cover goes up in place of the list data, then the loader is hidden and
     * the error is reported.
     */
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

  class LoadMoreObserver extends BaseObserver {

    @Override public void onNext(Object data) {
      handleMoreData((CollectListEntity) data);
    }

    /**
     * Appends a page without touching the error cover or the loader.
     */
    public void handleMoreData(CollectListEntity data) {
      super.onNext(data);
      attached = false;
      if (null != view) {
        view.setMoreCollectDataView(data);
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
