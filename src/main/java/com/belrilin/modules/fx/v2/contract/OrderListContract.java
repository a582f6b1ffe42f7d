package com.belrilin.modules.fx.v2.contract;

import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;
import com.lorridor.network.bean.FxOrderList;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 订单列表：普通订单与自营订单
 */
public interface OrderListContract {
    interface View extends LoadDataView {
        void setOrderList(FxOrderList data);

        void setMoreOrderList(FxOrderList data);
    }

    interface Presenter extends ViewPresent {
        void loadOrderList(Map<String, String> params, boolean useResourcesProxy);

        void loadMoreOrderList(Map<String, String> params, boolean useResourcesProxy);
    }

    interface Model {
        Observable<FxOrderList> fetchOrderList(Map<String, String> params);

        Observable<FxOrderList> fetchMoreOrderList(Map<String, String> params);
    }
}
