/*
 * Issues the invite info and invite records requests through the YfdApiClient service. Info is
 * unwrapped to YfdInviteEntity, while records go through checker() as a plain Object, so
 * InvitePresenter gets no typed record data from it.
 */
package com.belrilin.modules.yfd.model;

import com.belrilin.modules.yfd.YfdApiClient;
import com.belrilin.modules.yfd.bean.entity.YfdInviteEntity;
import com.belrilin.modules.yfd.contract.InviteContract;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

public class InviteModelImpl implements InviteContract.Model {

    @Override
    public Observable<YfdInviteEntity> fetchInvite() {
        return YfdApiClient.getInstance().getApiService().getInviteInfo()
                .map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<Object> fetchInviteRecords() {
        return YfdApiClient.getInstance().getApiService().getInviteRecords()
                .map(ResponseMappers.checker());
    }
}
