package com.belrilin.modules.cloud.interactor;

import com.belrilin.modules.cloud.entity.RebateEntity;
import com.belrilin.modules.cloud.entity.UserLoginInfoEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * Single rebate tab: robot login state, rebate settings and the results of switching and logging
 * out.
 */
public interface SingleRebateView extends LoadDataView {

    void setUserInfo(UserLoginInfoEntity data);

    void setCheckUserInfo(UserLoginInfoEntity entity);

    void setRebateData(RebateEntity data);

    void powerRebateSuccess();

    void logoutSuccess();
}
