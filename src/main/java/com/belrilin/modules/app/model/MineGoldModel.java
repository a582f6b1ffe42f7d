package com.belrilin.modules.app.model;

import com.belrilin.modules.app.contract.MineGoldContract;
import com.belrilin.modules.app.entity.gold.GoldCountBean;
import com.belrilin.modules.app.entity.gold.GoldListBean;
import com.belrilin.modules.app.services.gold.GoldService;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

/**
 * My gold: the balance and the paged gold record list (offset is the wp cursor).
 */
public class MineGoldModel implements MineGoldContract.Model {

    private GoldService service() {
        return RetrofitClient.getInstance().createService(GoldService.class);
    }

    @Override
    public Observable<GoldCountBean> getGoldCount() {
        return service().getBalance().map(ResponseMappers.<GoldCountBean>unwrapper());
    }

    @Override
    public Observable<GoldListBean> getGoldList(String offset) {
        return service().getRecordList(offset).map(ResponseMappers.<GoldListBean>unwrapper());
    }
}
