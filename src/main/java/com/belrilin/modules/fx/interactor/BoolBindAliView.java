package com.belrilin.modules.fx.interactor;

import com.lorridor.common.base.LoadDataView;
import com.lorridor.network.bean.BindAliResp;

/**
 * View of BindAliPresenter: shows the Alipay bind info it loaded.
 */
public interface BoolBindAliView extends LoadDataView {

    void showBindAliResult(BindAliResp resp);
}
