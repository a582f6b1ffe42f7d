package com.belrilin.modules.fx.v2.contract;

import com.belrilin.modules.fx.v2.bean.entity.ConfigEntity;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

/**
 * 团队页的筛选与排序配置
 */
public interface TeamContract {
    interface View extends LoadDataView {
        void onConfigLoaded(ConfigEntity entity);
    }

    interface Presenter extends ViewPresent {
        void loadConfig();
    }

    interface Model {
        Observable<ConfigEntity> fetchConfig();
    }
}
