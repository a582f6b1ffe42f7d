package com.belrilin.modules.app.repository;

import com.belrilin.modules.app.entity.CollectListEntity;

import io.reactivex.Observable;

/**
 * The user's favourites, one goods source and one page per call.
 */
public interface CollectListRepository {

    /**
     * @param goodSource goods source of the tab
     * @param wp         cursor of the page, empty for the first page
     */
    Observable<CollectListEntity> loadCollectList(int goodSource, String wp);
}
