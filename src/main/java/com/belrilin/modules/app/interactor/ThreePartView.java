package com.belrilin.modules.app.interactor;

import com.belrilin.modules.app.entity.WebReqEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * Partner mall web page: shows the page once its details are loaded.
 */
public interface ThreePartView extends LoadDataView {

    void showReqEntity(WebReqEntity reqEntity);
}
