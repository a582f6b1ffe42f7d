/*
 * Callback interface a view implements to receive a message string, an InitResp, a PushInfo and a
 * WebviewConfigEntity.
 */
package com.belrilin.modules.coupon.interactor;

import com.belrilin.modules.coupon.entity.WebviewConfigEntity;
import com.lorridor.bean.PushInfo;
import com.lorridor.network.bean.InitResp;

public interface InitView {

    void showMessage(String message);

    void showInit(InitResp resp);

    void showPush(PushInfo info);

    void showWebviewConfig(WebviewConfigEntity webviewConfigEntity);
}
