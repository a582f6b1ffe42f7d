package com.belrilin.modules.app.contract;

import com.belrilin.modules.app.entity.LiveChannelBean;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

public interface LiveChannelContract {
    interface Model {
        Observable<LiveChannelBean> getLiveChannel(String id);
    }

    interface View extends LoadDataView {
        void showChannel(LiveChannelBean channelBean);
        void showChannelInfo(LiveChannelBean channelBean);
    }

    interface Presenter extends ViewPresent {
        /**
         * The Model has no subscription call, so this state is set by the caller, not fetched.
         */
        void setSubscribed(boolean isSubscribed);

        void loadChannel(String id);
    }
}
