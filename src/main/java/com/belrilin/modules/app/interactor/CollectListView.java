package com.belrilin.modules.app.interactor;

import com.belrilin.modules.app.entity.CollectListEntity;
import com.lorridor.common.base.LoadDataView;

/**
 * Favourites list: the first page replaces the list, later pages are appended.
 */
public interface CollectListView extends LoadDataView {

    void setCollectDataView(CollectListEntity result);

    void setMoreCollectDataView(CollectListEntity result);
}
