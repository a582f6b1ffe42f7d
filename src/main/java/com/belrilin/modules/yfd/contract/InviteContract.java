package com.belrilin.modules.yfd.contract;

import com.belrilin.modules.yfd.bean.entity.YfdInviteEntity;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

/**
 * 云发单邀请
 */
public interface InviteContract {
    interface View extends LoadDataView {
        void showInviteInfo(YfdInviteEntity entity);

        void reloadData();
    }

    interface Presenter extends ViewPresent {
        void loadInvite();

        void loadInviteRecords();
    }

    interface Model {
        Observable<YfdInviteEntity> fetchInvite();

        Observable<Object> fetchInviteRecords();
    }
}
