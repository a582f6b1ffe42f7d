package com.belrilin.modules.locallife.model;

import com.belrilin.modules.locallife.contract.LocalLifeSearchContract;
import com.belrilin.modules.locallife.services.LocalLifeService;
import com.belrilin.modules.locallife.view.entity.NavigationEntity;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

/**
 * 本地生活搜索页的导航 model
 */
public class LocalLifeSearchModel implements LocalLifeSearchContract.Model {
    @Override
    public Observable<NavigationEntity> getSearchNavigation() {
        return RetrofitClient.getInstance().createService(LocalLifeService.class)
                .getSearchNavigationList()
                .map(ResponseMappers.<NavigationEntity>unwrapper());
    }
}
