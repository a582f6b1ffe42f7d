/*
 * Fetches team configuration with no arguments: getTeamConfig is called on an FxV2Service from
 * RetrofitClient.getInstance(), and the response is mapped to ConfigEntity, the same type the
 * order screen's config uses.
 */
package com.belrilin.modules.fx.v2.remote;

import com.belrilin.modules.fx.v2.FxV2Service;
import com.belrilin.modules.fx.v2.bean.entity.ConfigEntity;
import com.belrilin.modules.fx.v2.contract.TeamContract;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

public class TeamRemoteModel implements TeamContract.Model {

    @Override
    public Observable<ConfigEntity> fetchConfig() {
        return RetrofitClient.getInstance().createService(FxV2Service.class)
                .getTeamConfig()
                .map(ResponseMappers.<ConfigEntity>unwrapper());
    }
}
