/*
 * Loads a team's detail into an FxTeamDetailView, both the first page and later pages, by calling
 * AgentDetailUseCase.execute with a request map and an observer. The first-page path shows loading
 * and sends results to setTeamDataView. The more path shows no loading and sends results to
 * setTeamMoreDataView. Both paths share the inherited attached flag as an in-flight marker, so
 * only one request of either kind runs at a time. Every observer callback clears the flag, and so
 * does cancelRequest.
 */
package com.belrilin.modules.fx.presenter;

import com.belrilin.modules.fx.entity.AgentDetialEntity;
import com.belrilin.modules.fx.interactor.FxTeamDetailView;
import com.belrilin.modules.fx.usecase.AgentDetailUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import java.util.Map;

import javax.inject.Inject;

/**
 * Both observers are inner classes, so they clear this presenter's attached flag and read its
 * current view when they fire.
 */
public class TeamDetailPresenter extends Present {
  public static ChangeQuickRedirect patchRedirect;
  @Inject
  AgentDetailUseCase model;

  private FxTeamDetailView view;

  @Inject
  public TeamDetailPresenter() {

  }

  public void setView(FxTeamDetailView view) {
    this.view = view;
  }

  public void loadTeamDetail(Map<String, Object> map) {
    // If PatchProxy reports the call as supported, the method returns before checking or setting
    // attached.
    if (PatchProxy.proxy(new Object[]{map}, this, patchRedirect, false, 3348, new Class[]{Map.class}, Void.TYPE).isSupported) {
      return;
    }
    // skip while a request is still running
    if (attached) {
      return;
    }
    // view is used without a null check, so setView must run before the first load.
    view.showLoading();
    attached = true;
    model.execute(new TeamDetailObserver(), map);
  }

  /**
   * Shares attached with loadTeamDetail. For example, after loadTeamDetail(first) sets the flag, a
   * loadMoreTeamDetail(next) made before TeamDetailObserver calls back returns early; that call is
   * dropped, not queued.
   */
  public void loadMoreTeamDetail(Map<String, Object> params) {
    if (PatchProxy.proxy(new Object[]{params}, this, patchRedirect, false, 3349, new Class[]{Map.class}, Void.TYPE).isSupported) {
      return;
    }
    if (attached) {
      return;
    }
    // Unlike loadTeamDetail, this path shows no loading indicator before sending the request.
    attached = true;
    // params is passed through as given; the map is not copied or checked here.
    model.execute(new MoreTeamDetailObserver(), params);
  }

  public void cancelRequest() {
    if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3350, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // There is no null check, so model must already be injected. attached is reset here as well,
    // since a disposed observer never calls back.
    model.dispose();
    attached = false;
  }

  class TeamDetailObserver extends BaseObserver {
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public void onNext(Object o) {
      // The cast assumes an AgentDetialEntity item; any other type throws ClassCastException
      // before the handler runs.
      handleTeamDetail((AgentDetialEntity) o);
    }

    public void handleTeamDetail(AgentDetialEntity entity) {
      if (PatchProxy.proxy(new Object[]{entity}, this, patchRedirect, false, 3351, new Class[]{AgentDetialEntity.class}, Void.TYPE).isSupported) return;
      super.onNext(entity);
      // Cleared before the view check, so a null view never leaves later loads blocked.
      attached = false;
      if (view != null) {
        view.hideNetErrorCover();
        view.setTeamDataView(entity);
        view.hideLoading();
      }
    }

    @Override
    public void logError(int code, String errorMsg) {
      if (PatchProxy.proxy(new Object[]{code, errorMsg}, this, patchRedirect, false, 3352, new Class[]{int.class, String.class}, Void.TYPE).isSupported) return;
      super.logError(code, errorMsg);
      attached = false;
      if (view != null) {
        view.showNetErrorCover();
        view.hideLoading();
        view.showError(code, errorMsg);
      }
    }
  }

  /**
   * Handles appended pages. It never shows the network-error cover, so on failure the view keeps
   * whatever setTeamDataView put there.
   */
  class MoreTeamDetailObserver extends BaseObserver {
    public static ChangeQuickRedirect patchRedirect;

    @Override
    public void onNext(Object o) {
      handleMoreTeamDetail((AgentDetialEntity) o);
    }

    public void handleMoreTeamDetail(AgentDetialEntity entity) {
      if (PatchProxy.proxy(new Object[]{entity}, this, patchRedirect, false, 3353, new Class[]{AgentDetialEntity.class}, Void.TYPE).isSupported) return;
      super.onNext(entity);
      // Cleared before the view check, so the next load is accepted even when view is null.
      attached = false;
      if (view != null) {
        view.setTeamMoreDataView(entity);
      }
    }

    /**
     * Hides loading and shows the error, but does not call showNetErrorCover as
     * TeamDetailObserver's error path does.
     */
    @Override
    public void logError(int code, String errorMsg) {
      if (PatchProxy.proxy(new Object[]{code, errorMsg}, this, patchRedirect, false, 3354, new Class[]{int.class, String.class}, Void.TYPE).isSupported) return;
      super.logError(code, errorMsg);
      attached = false;
      if (view != null) {
        view.hideLoading();
        view.showError(code, errorMsg);
      }
    }


  }
}
