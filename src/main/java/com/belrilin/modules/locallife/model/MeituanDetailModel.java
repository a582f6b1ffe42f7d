package com.belrilin.modules.locallife.model;

import com.belrilin.modules.locallife.contract.MeituanDetialContract;
import com.belrilin.modules.locallife.services.NewMeiTuanDetialService;
import com.belrilin.modules.locallife.view.entity.MeiTuanDetialEntity;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 本地生活商家详情 model
 */
public class MeituanDetailModel implements MeituanDetialContract.Model {
    @Override
    public Observable<MeiTuanDetialEntity> getDetail(Map<String, Object> opt) {
        return RetrofitClient.getInstance().createService(NewMeiTuanDetialService.class)
                .getDetail(opt)
                .map(ResponseMappers.<MeiTuanDetialEntity>unwrapper());
    }
}
