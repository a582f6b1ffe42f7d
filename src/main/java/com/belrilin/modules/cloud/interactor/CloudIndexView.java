/*
 * Declares the display callbacks a cloud index screen implements, on top of LoadDataView: one for
 * each kind of data (init, group, rebate, login and logout info), plus refresh completion and the
 * empty, error and retry states.
 */
package com.belrilin.modules.cloud.interactor;

import com.belrilin.modules.cloud.entity.CloudInitEntity;
import com.belrilin.modules.cloud.entity.GroupEntity;
import com.belrilin.modules.cloud.entity.RebateEntity;
import com.belrilin.modules.cloud.entity.UserLoginInfoEntity;
import com.lorridor.common.base.LoadDataView;

public interface CloudIndexView extends LoadDataView {



    void showRefreshComplete();

    void showInitData(CloudInitEntity data);
    void showGroupData(GroupEntity data);
    void showRebateData(RebateEntity data);
    void showLoginInfo(UserLoginInfoEntity data);
    void showLogoutInfo(UserLoginInfoEntity data);
    void showEmptyState();
    void showErrorState();

    void showRetry();
}
