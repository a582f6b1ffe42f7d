package com.belrilin.modules.app.interactor;

import com.belrilin.modules.app.entity.ApplyCodeInitEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * Invite code page: init data, the confirm dialog after the code is checked, and the mine page
 * once the code is applied.
 */
public interface AppSelfCodeView extends LoadDataView {

    void showApplyCodeInit(ApplyCodeInitEntity bean);

    void showConfirmDialog(String msg);

    void openMinePage();
}
