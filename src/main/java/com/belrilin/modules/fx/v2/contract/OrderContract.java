package com.belrilin.modules.fx.v2.contract;

import com.belrilin.modules.fx.v2.bean.entity.ConfigEntity;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

/**
 * 订单页的筛选配置
 */
public interface OrderContract {
    interface View extends LoadDataView {
        void showConfig(ConfigEntity entity);
    }

    interface Presenter extends ViewPresent {
        void loadConfig(String params);
    }

    interface Model {
        Observable<ConfigEntity> fetchConfig(String codes);
    }
}
