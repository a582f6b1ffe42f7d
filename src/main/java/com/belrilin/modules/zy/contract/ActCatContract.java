package com.belrilin.modules.zy.contract;

import com.belrilin.modules.zy.entity.ZyActivityCategotyEntity;
import com.lorridor.common.base.LoadDataView;

import io.reactivex.Observable;

/*
 * Des: 活动分类页
 */
public interface ActCatContract {
    interface Model {
        Observable<ZyActivityCategotyEntity> loadActCategories();
    }

    interface View extends LoadDataView {
        void showCategories(ZyActivityCategotyEntity result);
    }

    interface Present {
        void loadCategories();

        void clearDisposables();
    }
}
