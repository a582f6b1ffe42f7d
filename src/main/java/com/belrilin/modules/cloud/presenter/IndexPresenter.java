/*
 * Loads the cloud index screen's initial data. loadIndex sets the inherited attached flag, shows
 * loading and asks the injected CloudUseCase for the init entity through a new InitObserver. That
 * observer clears the flag and forwards the entity or the error to the view. While attached is
 * true, further loadIndex calls are dropped. setView must come before loadIndex, because that
 * method uses view directly, and cancelRequests disposes pending use-case work when a repository
 * is present.
 */
package com.belrilin.modules.cloud.presenter;

import com.belrilin.modules.cloud.entity.CloudInitEntity;
import com.belrilin.modules.cloud.interactor.IndexView;
import com.belrilin.modules.cloud.interactor2.CloudUseCase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class IndexPresenter extends Present {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Inject
    CloudUseCase cloudRepository;
    private IndexView view;

    @Inject
    public IndexPresenter() {
    }

    public void setView(IndexView view) {
        this.view = view;
    }

    public void loadIndex() {
        // Proceeds only when no patch handles the call and no earlier request is still pending.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1655, new Class[0], void.class).isSupported
                && !attached) {
            attached = true;
            view.showLoading();

            cloudRepository.getCloudInit(new InitObserver());
        }
    }

    public void cancelRequests() {
        // Guards against calling dispose on a presenter that was never injected.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1656, new Class[0], void.class).isSupported
                && null != cloudRepository) {
            cloudRepository.dispose();
        }
    }

    class InitObserver extends BaseObserver<CloudInitEntity> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onNext(CloudInitEntity cloudInitEntity) {
            if (!PatchProxy.proxy(new Object[]{cloudInitEntity}, this, changeQuickRedirect, false, 1657,
                    new Class[]{CloudInitEntity.class}, void.class).isSupported) {
                super.onNext(cloudInitEntity);
                // Reset on both the success and the error path. Without it, attached would stay
                // true and every later loadIndex would be skipped.
                attached = false;
                // Callbacks can arrive after the view is gone, so each view call is guarded here,
                // unlike in loadIndex.
                if (null != view) {
                    view.hideLoading();
                    view.onInitLoaded(cloudInitEntity);
                }
            }
        }

        @Override
        public void logError(int code, String msg) {
            if (!PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 1658,
                    new Class[]{int.class, String.class}, void.class).isSupported) {
                super.logError(code, msg);
                attached = false;
                if (null != view) {
                    view.hideLoading();
                    view.showError(code, msg);
                }
            }
        }
    }
}
