/*
 * Drives a paged activity list: loadActList fetches a first batch with an empty cursor and hands
 * it to the view's setActList, and loadMoreActList forwards the caller's cursor and appends
 * through addActList. Both loads share the inherited attached flag as a one-request-at-a-time
 * guard, so a load started while another is pending is dropped, not queued. cancelRequest and
 * clearCache stop the IndexUseCase's work (unsubscribe versus dispose) and reopen the guard.
 * Results and errors that arrive while no view is set are discarded.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.entity.ActCatListEntity;
import com.belrilin.modules.zy.injection.IndexUseCase;
import com.belrilin.modules.zy.interactor.ZyActCatListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class ActCatListPresenter extends Present {
    public static ChangeQuickRedirect changeQuickRedirect;
    private IndexUseCase model;
    private ZyActCatListView view;

    @Inject
    public ActCatListPresenter(IndexUseCase model) {
        this.model = model;
    }

    public void setView(ZyActCatListView view) {
        this.view = view;
    }

    public void loadActList(String tagId, String actId) {
        // PatchProxy.proxy lets the redirect held in changeQuickRedirect take over the call; when
        // it reports isSupported, or a load is already pending, the method returns without
        // requesting anything.
        if (PatchProxy.proxy(new Object[]{tagId, actId}, this, changeQuickRedirect, false, 4183, new Class[]{String.class, String.class}, Void.TYPE).isSupported || this.attached) {
            return;
        }
        // Set before the request starts. The two callbacks below clear it, as do cancelRequest
        // and clearCache.
        this.attached = true;
        // A new observer per request; the trailing empty string fills the cursor slot that
        // loadMoreActList fills with the caller's cursor.
        this.model.getActCatList(new BaseObserver() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onNext(Object model) {
                // The cast assumes the use case emits ActCatListEntity; any other type throws
                // ClassCastException here, before attached is reset.
                handleList((ActCatListEntity) model);
            }

            public void handleList(ActCatListEntity model) {
                if (!PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 4187, new Class[]{ActCatListEntity.class}, Void.TYPE).isSupported) {
                    super.onNext(model);
                    // The guard is reopened before the view check, so a presenter with no view can
                    // still start the next load.
                    ActCatListPresenter.this.attached = false;
                    if (ActCatListPresenter.this.view != null) {
                        ActCatListPresenter.this.view.setActList(model);
                    }
                }
            }

            @Override
            public void logError(int errorCode, String msg) {
                if (!PatchProxy.proxy(new Object[]{new Integer(errorCode), msg}, this, changeQuickRedirect, false, 4188, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    super.logError(errorCode, msg);
                    ActCatListPresenter.this.attached = false;
                    if (ActCatListPresenter.this.view != null) {
                        ActCatListPresenter.this.view.showError(errorCode, msg);
                    }
                }
            }
        }, tagId, actId, "");
    }

    /**
     * Same flow as loadActList, but it forwards cursor and appends results through addActList. The
     * two loads share the guard, so this call is ignored while a first load is pending, and the
     * reverse also holds.
     */
    public void loadMoreActList(String tagId, String actId, String cursor) {
        if (PatchProxy.proxy(new Object[]{tagId, actId, cursor}, this, changeQuickRedirect, false, 4184, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported || this.attached) {
            return;
        }
        this.attached = true;
        this.model.getActCatList(new BaseObserver() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onNext(Object model) {
                handleList((ActCatListEntity) model);
            }

            public void handleList(ActCatListEntity model) {
                if (!PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 4189, new Class[]{ActCatListEntity.class}, Void.TYPE).isSupported) {
                    super.onNext(model);
                    ActCatListPresenter.this.attached = false;
                    if (ActCatListPresenter.this.view != null) {
                        ActCatListPresenter.this.view.addActList(model);
                    }
                }
            }

            @Override
            public void logError(int errorCode, String msg) {
                if (!PatchProxy.proxy(new Object[]{new Integer(errorCode), msg}, this, changeQuickRedirect, false, 4190, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    super.logError(errorCode, msg);
                    ActCatListPresenter.this.attached = false;
                    if (ActCatListPresenter.this.view != null) {
                        ActCatListPresenter.this.view.showError(errorCode, msg);
                    }
                }
            }
        }, tagId, actId, cursor);
    }

    /**
     * Stops the pending request through model.unsubscribe() and reopens the guard; with a null
     * model nothing runs, so attached keeps its value.
     */
    public void cancelRequest() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4185, new Class[0], Void.TYPE).isSupported && this.model != null) {
            this.model.unsubscribe();
            this.attached = false;
        }
    }

    /**
     * Same as cancelRequest, but it calls model.dispose(), the call that the other presenters here
     * use for cancelling.
     */
    public void clearCache() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4186, new Class[0], Void.TYPE).isSupported && this.model != null) {
            this.model.dispose();
            this.attached = false;
        }
    }
}
