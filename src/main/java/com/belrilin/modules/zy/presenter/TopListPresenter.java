/*
 * Loads a paged top list into a ZyTopListView. loadTopList replaces the list through setTopList,
 * and loadMoreTopList appends through addTopList. The two loads share the inherited attached flag,
 * so only one request runs at a time and any call made meanwhile is ignored. Two named inner
 * observers carry the results. TopListObserver also toggles the net-error cover;
 * AddTopListObserver leaves the cover untouched. The repository field is filled by field injection
 * and must be set before either load.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.entity.TopListEntity;
import com.belrilin.modules.zy.injection.IndexUseCase;
import com.belrilin.modules.zy.interactor.ZyTopListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class TopListPresenter extends Present {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Inject
    IndexUseCase repository;
    private ZyTopListView view;

    @Inject
    public TopListPresenter() {
    }

    public void setView(ZyTopListView view) {
        this.view = view;
    }

    public void loadTopList(String tagId, String actId) {
        // Returns early when the redirect handles the call or a load is already pending.
        if (!PatchProxy.proxy(new Object[]{tagId, actId}, this, changeQuickRedirect, false, 4320, new Class[]{String.class, String.class}, Void.TYPE).isSupported && !this.attached) {
            this.attached = true;
            // Each request gets a fresh observer whose callbacks reset attached.
            this.repository.getTopList(new TopListObserver(), tagId, "", actId);
        }
    }

    public void loadMoreTopList(String tagId, String actId, String cursor) {
        if (!PatchProxy.proxy(new Object[]{tagId, actId, cursor}, this, changeQuickRedirect, false, 4321, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported && !this.attached) {
            this.attached = true;
            // A paging request passes the caller's cursor and routes the response to
            // AddTopListObserver, so results are appended and not replaced.
            this.repository.getTopList(new AddTopListObserver(), tagId, actId, cursor);
        }
    }

    /**
     * Disposes the repository and resets attached.
     */
    public void cancelRequest() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4322, new Class[0], Void.TYPE).isSupported && this.repository != null) {
            this.repository.dispose();
            this.attached = false;
        }
    }

    /**
     * Handles a first-batch response. On success it hides the error cover and replaces the list;
     * on failure it shows the cover along with the error.
     */
    class TopListObserver extends BaseObserver {
        public static ChangeQuickRedirect changeQuickRedirect;

        TopListObserver() {
        }

        @Override
        public void onNext(Object obj) {
            // The cast assumes a TopListEntity; another type throws ClassCastException before
            // attached is reset.
            handleEntity((TopListEntity) obj);
        }

        public void handleEntity(TopListEntity entity) {
            if (!PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 4323, new Class[]{TopListEntity.class}, Void.TYPE).isSupported) {
                super.onNext(entity);
                // Reset before the view check, so a missing view does not leave later loads locked
                // out.
                TopListPresenter.this.attached = false;
                if (TopListPresenter.this.view != null) {
                    // The cover is hidden before setTopList, so a successful retry removes an
                    // earlier failure cover.
                    TopListPresenter.this.view.hideNetErrorCover();
                    TopListPresenter.this.view.setTopList(entity);
                }
            }
        }

        @Override
        public void logError(int errorCode, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(errorCode), msg}, this, changeQuickRedirect, false, 4324, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                super.logError(errorCode, msg);
                TopListPresenter.this.attached = false;
                if (TopListPresenter.this.view != null) {
                    TopListPresenter.this.view.showNetErrorCover();
                    TopListPresenter.this.view.showError(errorCode, msg);
                }
            }
        }
    }

    /**
     * Handles a paging response. On failure it only reports the error and leaves the error cover
     * as it was.
     */
    class AddTopListObserver extends BaseObserver {
        public static ChangeQuickRedirect changeQuickRedirect;

        AddTopListObserver() {
        }

        @Override
        public void onNext(Object obj) {
            handleAddedEntity((TopListEntity) obj);
        }

        public void handleAddedEntity(TopListEntity entity) {
            if (!PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 4325, new Class[]{TopListEntity.class}, Void.TYPE).isSupported) {
                super.onNext(entity);
                // Same ordering as TopListObserver: the guard opens even if no view is set.
                TopListPresenter.this.attached = false;
                if (TopListPresenter.this.view != null) {
                    TopListPresenter.this.view.addTopList(entity);
                }
            }
        }

        @Override
        public void logError(int errorCode, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(errorCode), msg}, this, changeQuickRedirect, false, 4326, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                super.logError(errorCode, msg);
                TopListPresenter.this.attached = false;
                if (TopListPresenter.this.view != null) {
                    TopListPresenter.this.view.showError(errorCode, msg);
                }
            }
        }
    }
}
