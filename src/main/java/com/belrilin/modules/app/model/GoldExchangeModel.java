package com.belrilin.modules.app.model;

import com.belrilin.modules.app.contract.GoldExchangeContract;
import com.belrilin.modules.app.entity.gold.GoldCountBean;
import com.belrilin.modules.app.entity.gold.GoldExchangeBean;
import com.belrilin.modules.app.services.gold.GoldService;
import com.lorridor.common.bean.HttpResult;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import java.util.List;

/**
 * Gold exchange requests: the balance, the exchange tiers, and the exchange itself.
 */
public class GoldExchangeModel implements GoldExchangeContract.Model {

    private GoldService service() {
        return RetrofitClient.getInstance().createService(GoldService.class);
    }

    @Override
    public Observable<GoldCountBean> getGoldCount() {
        return service().getBalance().map(ResponseMappers.<GoldCountBean>unwrapper());
    }

    @Override
    public Observable<List<GoldExchangeBean>> getExchangeList() {
        return service().getExchangeGoodsList().map(ResponseMappers.<List<GoldExchangeBean>>unwrapper());
    }

    /**
     * id is the money amount of the chosen tier, sent as the money field.
     */
    @Override
    public Observable<HttpResult> exchangeGold(String id) {
        return service().exchange(id);
    }
}
