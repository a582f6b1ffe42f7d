/*
 * Screen callbacks to bind or unbind an Ali account and receive its BaseResp.
 */
package com.belrilin.modules.fx.interactor;

import com.lorridor.common.base.LoadDataView;
import com.lorridor.network.bean.BaseResp;

public interface BindAliAccountView extends LoadDataView {

    void bindAliAccount();

    void unbindAliAccount();

    void onBindResult(BaseResp resp);

}
