/*
 * Declares a paged live-channel screen: the presenter asks for a first page or a next page by a wp
 * value, the model fetches a LiveChannelBean for a given wp, and the view receives it.
 */
package com.belrilin.modules.app.contract;

import com.belrilin.modules.app.entity.LiveChannelBean;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

public interface LiveChannelContract {
    interface Model {
        Observable<LiveChannelBean> getLiveChannel(String wp);
    }

    interface View extends LoadDataView {
        void showChannel(LiveChannelBean channelBean);
        /**
         * Takes the same LiveChannelBean type as showChannel.
         */
        void showChannelInfo(LiveChannelBean channelBean);
    }

    interface Presenter extends ViewPresent {
        void requestFirstPage(boolean needPlaceholder);

        void requestNextPage(String wp);
    }
}
