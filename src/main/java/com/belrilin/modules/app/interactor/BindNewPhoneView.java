/*
 * Callbacks for the bind-new-phone flow, on top of LoadDataView: success, code sent, a message,
 * and a loading toggle.
 */
package com.belrilin.modules.app.interactor;

import com.lorridor.common.base.LoadDataView;

public interface BindNewPhoneView extends LoadDataView {
    void onBindSuccess();

    void onCodeSent();

    void showMessage(String message);

    void setLoading(boolean isDisplay);
}
