package com.belrilin.modules.app.data;

import com.belrilin.modules.app.contract.LiveChannelContract;
import com.belrilin.modules.app.entity.LiveChannelBean;
import com.belrilin.modules.app.services.LiveChannelService;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

/**
 * Asks LiveChannelService for one page of the live channel list; wp is the page cursor (null for
 * the first page).
 */
public class LiveChannelModel implements LiveChannelContract.Model {

    @Override
    public Observable<LiveChannelBean> getLiveChannel(String wp) {
        return RetrofitClient.getInstance().createService(LiveChannelService.class)
                .getLiveList(wp)
                .map(ResponseMappers.unwrapper());
    }
}
