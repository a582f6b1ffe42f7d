package com.belrilin.modules.salelist.contract;

import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;
import com.lorridor.network.bean.CategoryConfigResp;
import com.lorridor.network.bean.MiddleDetialResp;

import java.util.List;

import io.reactivex.Observable;

/**
 * 特卖轮播 banner 配置
 */
public interface SaleConfigContract {
    interface View extends LoadDataView {
        void showBanner(List<MiddleDetialResp> banners);
    }

    interface Presenter extends ViewPresent {
        void loadConfig(String saleId);
    }

    interface Model {
        Observable<CategoryConfigResp> fetchConfig(String saleId);
    }
}
