package com.belrilin.modules.cloud.interactor;

import com.belrilin.modules.cloud.entity.PublicRebateEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * Official-account rebate tab: the settings, and the results of saving and switching them.
 */
public interface PublicRebateView extends LoadDataView {

    void setInitData(PublicRebateEntity data);

    void saveConfigSuccess();

    void switchRebateSuccess();
}
