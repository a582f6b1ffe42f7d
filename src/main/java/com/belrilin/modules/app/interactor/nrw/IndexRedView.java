package com.belrilin.modules.app.interactor.nrw;

import com.belrilin.modules.app.entity.nrw.BarrageEntity;
import com.belrilin.modules.app.entity.nrw.IndexRedEntity;
import com.belrilin.modules.app.entity.nrw.ShareEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * New-user welfare page: first page loaded, next page loaded, invite share and barrage.
 */
public interface IndexRedView extends LoadDataView {

    void onRedIndexLoaded(IndexRedEntity entity);

    void onRedIndexLoadMore(IndexRedEntity entity);

    void onShareLoaded(ShareEntity entity);

    void onBarrageLoaded(BarrageEntity entity);
}
