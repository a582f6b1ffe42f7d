package com.belrilin.modules.gold.model;

import com.belrilin.modules.gold.contract.SignHomeContract;
import com.belrilin.modules.gold.services.SignHomeService;
import com.belrilin.modules.gold.view.entity.GoldBannerEntity;
import com.belrilin.modules.gold.view.entity.GoldSignEntity;
import com.belrilin.modules.gold.view.entity.SignHomeEntity;
import com.belrilin.modules.zy.entity.FlashSaleListEntity;
import com.lorridor.bean.Double11Tab;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import java.util.List;

import io.reactivex.Observable;

/**
 * The sign-in hub's requests, each through SignHomeService and unwrapped to its result.
 */
public class SignHomeModel implements SignHomeContract.Model {

    private SignHomeService service() {
        return RetrofitClient.getInstance().createService(SignHomeService.class);
    }

    @Override
    public Observable<FlashSaleListEntity> loadGoods(String suid, String wp) {
        return service().getGoods(suid, wp).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<List<Double11Tab>> loadDoubleTabs(int num) {
        return service().getAlertTabs(num).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<GoldSignEntity> loadExcitation(String date) {
        return service().getExcitation(date).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<Object> setAlertRead(String id) {
        return service().setAlert(id).map(ResponseMappers.checker());
    }

    @Override
    public Observable<GoldSignEntity> signIn(String date) {
        return service().signIn(date).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<GoldBannerEntity> loadBanners(String date) {
        return service().getBanners(date).map(ResponseMappers.unwrapper());
    }

    @Override
    public Observable<Object> confirmNotice() {
        return service().confirmNotice().map(ResponseMappers.checker());
    }

    @Override
    public Observable<SignHomeEntity> loadSignHome() {
        return service().getSignHome().map(ResponseMappers.unwrapper());
    }
}
