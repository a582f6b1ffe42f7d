package com.belrilin.modules.app.repository.nrw;

import com.belrilin.modules.app.entity.nrw.BarrageEntity;
import com.belrilin.modules.app.entity.nrw.IndexRedEntity;
import com.belrilin.modules.app.entity.nrw.ShareEntity;
import com.lorridor.network.bean.BaseResp;

import io.reactivex.Observable;

/**
 * The new-user welfare page: red packet list, barrage, invite share and claiming a red packet.
 */
public interface IndexRedListRepository {

    /**
     * @param wp cursor of the page, empty for the first page
     */
    Observable<IndexRedEntity> fetchIndexRed(String wp);

    Observable<BarrageEntity> fetchBarrage();

    /**
     * Claims the red packet with the given id.
     */
    Observable<BaseResp> submitRed(String id);

    Observable<ShareEntity> fetchShare();
}
