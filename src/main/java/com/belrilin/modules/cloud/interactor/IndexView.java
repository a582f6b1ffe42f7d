package com.belrilin.modules.cloud.interactor;

import com.belrilin.modules.cloud.entity.CloudInitEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * Cloud dispatch tab page: the init data decides which tabs show and which dialog pops up.
 */
public interface IndexView extends LoadDataView {

    void onInitLoaded(CloudInitEntity entity);
}
