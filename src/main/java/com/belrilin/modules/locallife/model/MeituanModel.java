package com.belrilin.modules.locallife.model;

import com.belrilin.modules.coupon.entity.meituan.CategoryResp;
import com.belrilin.modules.locallife.contract.MeituanContract;
import com.belrilin.modules.locallife.services.NewMeiTuanHomeService;
import com.belrilin.modules.locallife.view.entity.ItemListEntity;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 本地生活商家列表与筛选项 model
 */
public class MeituanModel implements MeituanContract.Model {
    @Override
    public Observable<CategoryResp> getFilter(int cityId, String type) {
        return RetrofitClient.getInstance().createService(NewMeiTuanHomeService.class)
                .getFilter(cityId, type)
                .map(ResponseMappers.<CategoryResp>unwrapper());
    }

    @Override
    public Observable<ItemListEntity> getItemList(Map<String, Object> opt) {
        return RetrofitClient.getInstance().createService(NewMeiTuanHomeService.class)
                .getItemList(opt)
                .map(ResponseMappers.<ItemListEntity>unwrapper());
    }
}
