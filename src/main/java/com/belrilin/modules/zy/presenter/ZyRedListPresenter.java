/*
 * Loads a list through the injected RedUseCase and shows the outcome on the ZyRedListView given to
 * setView. loadRedList sets the inherited attached flag, shows loading and passes a
 * ZyRedListObserver to the use case. That observer clears the flag on success or error, then
 * either shows the data or the error cover and message. setView must run before loadRedList
 * because loading calls the view without a null check. The callbacks skip view work when the view
 * is null, and unsubscribe disposes the use case's work.
 */
package com.belrilin.modules.zy.presenter;

import com.belrilin.modules.zy.entity.ZyRedListEntity;
import com.belrilin.modules.zy.injection.RedUseCase;
import com.belrilin.modules.zy.interactor.ZyRedListView;
import com.lorridor.common.base.Present;
import com.lorridor.common.network.retrofit.BaseObserver;

import javax.inject.Inject;

public class ZyRedListPresenter extends Present {
    /**
     * Set by ZyRedListPresenterMembersInjector.injectModel rather than the constructor, so a
     * presenter made with plain new has no model.
     */
    @Inject
    RedUseCase model;
    private ZyRedListView view;

    @Inject
    public ZyRedListPresenter() {
    }

    public void setView(ZyRedListView view) {
        this.view = view;
    }

    public void loadRedList(String name, String msgId, String cid, String sold) {
        // the flag blocks a new request while one is still running
        if (!attached) {
            attached = true;
            view.showLoading();
            // This call passes an empty string as the last argument.
            model.getRedList(new ZyRedListObserver(), name, msgId, cid, sold, "");
        }
    }

    public void unsubscribe() {
        // Checked because the model exists only after injection, so unsubscribe on an uninjected
        // presenter does nothing.
        if (model != null) {
            model.dispose();
        }
    }

    class ZyRedListObserver extends BaseObserver<ZyRedListEntity> {
        @Override
        public void onNext(ZyRedListEntity value) {
            super.onNext(value);
            // Cleared on both success and error because nothing else in this class resets it;
            // without this, every later loadRedList call would be skipped.
            attached = false;
            if (null != view) {
                view.hideNetErrorCover();
                view.hideLoading();
                view.setZyRedList(value);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            attached = false;
            if (null != view) {
                view.showNetErrorCover();
                view.hideLoading();
                view.showError(code, msg);
            }
        }
    }

    class ZyRedListMoreObserver extends BaseObserver<ZyRedListEntity> {
        @Override
        public void onNext(ZyRedListEntity value) {
            super.onNext(value);
            attached = false;
            if (null != view) {
                view.setZyRedMoreList(value);
            }
        }

        @Override
        public void logError(int code, String msg) {
            super.logError(code, msg);
            attached = false;
            if (null != view) {
                view.showError(code, msg);
            }
        }
    }
}
