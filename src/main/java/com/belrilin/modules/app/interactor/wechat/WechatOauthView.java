/*
 * Callbacks on top of LoadDataView with a single callback, onOauthSuccess, for a finished OAuth
 * step.
 */
package com.belrilin.modules.app.interactor.wechat;

import com.lorridor.common.base.LoadDataView;

public interface WechatOauthView extends LoadDataView {

    void onOauthSuccess();
}
