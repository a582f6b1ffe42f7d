package com.belrilin.modules.app.presenter;

import com.belrilin.modules.app.contract.LiveChannelContract;
import com.belrilin.modules.app.entity.LiveChannelBean;
import com.lorridor.common.base.BasePresent;
import com.lorridor.common.network.retrofit.BaseObserver;

/**
 * Loads the live channel list page by page: the first page replaces the screen's lists, the next
 * pages are appended.
 */
public class LiveChannelPresenter extends BasePresent<LiveChannelContract.Model, LiveChannelContract.View> implements LiveChannelContract.Presenter {

    public LiveChannelPresenter(LiveChannelContract.Model model, LiveChannelContract.View view) {
        super(model, view);
    }

    @Override
    public void requestFirstPage(boolean needPlaceholder) {
        if (needPlaceholder) {
            view.showLoading();
        }
        subscribe(model.getLiveChannel(null), new BaseObserver<LiveChannelBean>() {
            @Override
            public void onNext(LiveChannelBean bean) {
                super.onNext(bean);
                view.hideLoading();
                view.hideNetErrorCover();
                view.showChannelInfo(bean);
            }

            @Override
            public void logError(int code, String errorMsg) {
                super.logError(code, errorMsg);
                view.hideLoading();
                view.showError(code, errorMsg);
                view.showNetErrorCover();
            }
        });
    }

    @Override
    public void requestNextPage(String wp) {
        if (loading) {
            return;
        }
        loading = true;
        subscribe(model.getLiveChannel(wp), new BaseObserver<LiveChannelBean>() {
            @Override
            public void onNext(LiveChannelBean bean) {
                super.onNext(bean);
                loading = false;
                view.showChannel(bean);
            }

            @Override
            public void logError(int code, String errorMsg) {
                super.logError(code, errorMsg);
                loading = false;
                view.showError(code, errorMsg);
            }
        });
    }
}
