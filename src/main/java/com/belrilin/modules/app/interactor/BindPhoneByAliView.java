package com.belrilin.modules.app.interactor;

import com.lorridor.common.base.LoadDataView;

/**
 * Unbinding the phone by the Alipay account: goes on to binding the new phone once verified.
 */
public interface BindPhoneByAliView extends LoadDataView {

    void navigateToBindNew();
}
