package com.belrilin.modules.cloud.interactor;

import com.belrilin.modules.cloud.entity.QrInfoEntity;
import com.belrilin.modules.cloud.entity.UserLoginInfoEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * Robot WeChat login by QR code: the QR code, then the login state polled until it succeeds.
 */
public interface CloudLoginView extends LoadDataView {

    void onQrInfoLoaded(QrInfoEntity info);

    void onLoginInfoLoaded(UserLoginInfoEntity info);

    void onLoginError(String errorMsg);
}
