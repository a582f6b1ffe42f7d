/*
 * Drives red-list, barrage and share content through IndexRedListUseCase, with each request
 * answered by its own inner observer. loadIndexRed, loadIndexRedByKey and loadShare share the
 * inherited attached flag. Each runs only when the flag is clear, sets it, and relies on its
 * observer to clear it on success or error, so while one is pending the others are dropped.
 * loadBarrage ignores the flag and its observer leaves it alone, so it can run alongside them.
 * Results reach the view only if setView was called, and release disposes the use case.
 */
package com.belrilin.modules.app.nrw;

import com.belrilin.modules.app.domain.account.IndexRedListUseCase;
import com.belrilin.modules.app.entity.nrw.BarrageEntity;
import com.belrilin.modules.app.entity.nrw.IndexRedEntity;
import com.belrilin.modules.app.entity.nrw.ShareEntity;
import com.belrilin.modules.app.interactor.nrw.IndexRedView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class IndexRedPresenter extends Present {
    public static ChangeQuickRedirect patchRedirect;
    @Inject
    IndexRedListUseCase useCase;
    private IndexRedView view;

    @Inject
    public IndexRedPresenter() {
    }

    public void setView(IndexRedView indexRedView) {
        this.view = indexRedView;
    }

    public void loadIndexRed() {
        // Example: calling loadIndexRed and then loadShare before the list answers finds attached
        // still true, so loadShare does nothing and must be called again after the list result or
        // error arrives.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 783, new Class[0], Void.TYPE).isSupported && !this.attached) {
            this.attached = true;
            // view is dereferenced without a null check, so setView must run before this call.
            this.view.showLoading();
            // Passes an empty string where loadIndexRedByKey passes its type, and routes the
            // answer to the refresh observer, the only one here that shows or hides the cover.
            this.useCase.loadIndexRed(new IndexRedRefreshObserver(), "");
        }
    }

    /**
     * Same request keyed by type, with no loading indicator. The result goes to showIndexRed, and
     * an error leaves the cover untouched.
     */
    public void loadIndexRedByKey(String type) {
        if (!PatchProxy.proxy(new Object[]{type}, this, patchRedirect, false, 784, new Class[]{String.class}, Void.TYPE).isSupported && !this.attached) {
            this.attached = true;
            this.useCase.loadIndexRed(new IndexRedObserver(), type);
        }
    }

    public void loadBarrage() {
        // With no attached check, repeated calls each start a request, and the view may receive
        // several barrage results.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 785, new Class[0], Void.TYPE).isSupported) {
            this.useCase.loadBarrage(new BarrageObserver());
        }
    }

    public void loadShare() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 786, new Class[0], Void.TYPE).isSupported && !this.attached) {
            this.attached = true;
            // As in loadIndexRed, loading is shown through view without a null check.
            this.view.showLoading();
            this.useCase.loadShare(new ShareObserver());
        }
    }

    public void release() {
        // Tolerates a presenter that never had a use case injected.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 787, new Class[0], Void.TYPE).isSupported && this.useCase != null) {
            this.useCase.dispose();
        }
    }

    /**
     * Passes the barrage to the view and does nothing else: no loading, cover or attached changes.
     */
    class BarrageObserver extends BaseObserver {
        public static ChangeQuickRedirect patchRedirect;

        BarrageObserver() {
        }

        // Forwards the untyped callback to the typed handler.
        @Override
        public void onNext(Object value) {
            onNext((BarrageEntity) value);
        }

        public void onNext(BarrageEntity barrageEntity) {
            if (!PatchProxy.proxy(new Object[]{barrageEntity}, this, patchRedirect, false, 788, new Class[]{BarrageEntity.class}, Void.TYPE).isSupported) {
                super.onNext(barrageEntity);
                if (IndexRedPresenter.this.view != null) {
                    IndexRedPresenter.this.view.onBarrageLoaded(barrageEntity);
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 789, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                // The view hears nothing of a failed barrage load, so the screen stays as it was.
                super.logError(code, msg);
            }
        }
    }

    /**
     * Handles loadIndexRedByKey: the result goes to onRedIndexLoadMore. Because that load showed
     * no loading indicator, neither callback hides one, and neither touches the cover.
     */
    class IndexRedObserver extends BaseObserver {
        public static ChangeQuickRedirect patchRedirect;

        IndexRedObserver() {
        }

        // Forwards the untyped callback to the typed handler.
        @Override
        public void onNext(Object value) {
            onNext((IndexRedEntity) value);
        }

        public void onNext(IndexRedEntity indexRedEntity) {
            if (!PatchProxy.proxy(new Object[]{indexRedEntity}, this, patchRedirect, false, 794, new Class[]{IndexRedEntity.class}, Void.TYPE).isSupported) {
                super.onNext(indexRedEntity);
                IndexRedPresenter.this.attached = false;
                if (IndexRedPresenter.this.view != null) {
                    IndexRedPresenter.this.view.onRedIndexLoadMore(indexRedEntity);
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 795, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                super.logError(code, msg);
                IndexRedPresenter.this.attached = false;
                if (IndexRedPresenter.this.view != null) {
                    IndexRedPresenter.this.view.showError(code, msg);
                }
            }
        }
    }

    /**
     * Handles loadIndexRed and pairs with its showLoading: both callbacks hide loading, and they
     * switch the cover off on success and on on failure.
     */
    class IndexRedRefreshObserver extends BaseObserver {
        public static ChangeQuickRedirect patchRedirect;

        IndexRedRefreshObserver() {
        }

        // Forwards the untyped callback to the typed handler.
        @Override
        public void onNext(Object value) {
            onNext((IndexRedEntity) value);
        }

        public void onNext(IndexRedEntity indexRedEntity) {
            if (!PatchProxy.proxy(new Object[]{indexRedEntity}, this, patchRedirect, false, 792, new Class[]{IndexRedEntity.class}, Void.TYPE).isSupported) {
                super.onNext(indexRedEntity);
                IndexRedPresenter.this.attached = false;
                if (IndexRedPresenter.this.view != null) {
                    // The cover goes first so that a list loaded after an earlier failure is not
                    // left beneath it.
                    IndexRedPresenter.this.view.hideNetErrorCover();
                    IndexRedPresenter.this.view.hideLoading();
                    IndexRedPresenter.this.view.onRedIndexLoaded(indexRedEntity);
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 793, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                super.logError(code, msg);
                IndexRedPresenter.this.attached = false;
                if (IndexRedPresenter.this.view != null) {
                    IndexRedPresenter.this.view.showNetErrorCover();
                    IndexRedPresenter.this.view.hideLoading();
                    IndexRedPresenter.this.view.showError(code, msg);
                }
            }
        }
    }

    /**
     * Handles loadShare: both callbacks hide the loading that loadShare showed, and neither
     * touches the cover.
     */
    class ShareObserver extends BaseObserver {
        public static ChangeQuickRedirect patchRedirect;

        ShareObserver() {
        }

        // Forwards the untyped callback to the typed handler.
        @Override
        public void onNext(Object value) {
            onNext((ShareEntity) value);
        }

        public void onNext(ShareEntity shareEntity) {
            if (!PatchProxy.proxy(new Object[]{shareEntity}, this, patchRedirect, false, 790, new Class[]{ShareEntity.class}, Void.TYPE).isSupported) {
                super.onNext(shareEntity);
                // Cleared before the view check so that a later load is accepted even if the view
                // has been removed.
                IndexRedPresenter.this.attached = false;
                if (IndexRedPresenter.this.view != null) {
                    IndexRedPresenter.this.view.hideLoading();
                    IndexRedPresenter.this.view.onShareLoaded(shareEntity);
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, patchRedirect, false, 791, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                super.logError(code, msg);
                IndexRedPresenter.this.attached = false;
                if (IndexRedPresenter.this.view != null) {
                    IndexRedPresenter.this.view.hideLoading();
                    IndexRedPresenter.this.view.showError(code, msg);
                }
            }
        }
    }
}
