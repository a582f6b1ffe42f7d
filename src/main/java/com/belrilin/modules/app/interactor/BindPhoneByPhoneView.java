/*
 * Callbacks on top of LoadDataView that report a completed bind or a sent code.
 */
package com.belrilin.modules.app.interactor;

import com.lorridor.common.base.LoadDataView;

public interface BindPhoneByPhoneView extends LoadDataView {
    void onBindSuccess();

    void onCodeSent();
}
