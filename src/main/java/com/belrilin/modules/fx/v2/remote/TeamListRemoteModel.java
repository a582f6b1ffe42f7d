/*
 * Fetches team lists for both the first and further loads: params, with Object values unlike the
 * order list's string map, go to getTeamList on an FxV2Service from RetrofitClient.getInstance(),
 * and the response is mapped to TeamListEntity.
 */
package com.belrilin.modules.fx.v2.remote;

import com.belrilin.modules.fx.v2.FxV2Service;
import com.belrilin.modules.fx.v2.bean.entity.TeamListEntity;
import com.belrilin.modules.fx.v2.contract.TeamListContract;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import java.util.Map;

public class TeamListRemoteModel implements TeamListContract.Model {
    @Override
    public Observable<TeamListEntity> fetchTeamList(Map<String, Object> params) {
        return RetrofitClient.getInstance().createService(FxV2Service.class)
                .getTeamList(params)
                .map(ResponseMappers.<TeamListEntity>unwrapper());
    }
}
