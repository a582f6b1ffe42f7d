/*
 * Defines the model–view–presenter roles for the local-life search page: one navigation request
 * that the Presenter triggers, the Model returns as an Observable, and the View receives through
 * setSearchNavigation.
 */
package com.belrilin.modules.locallife.contract;

import com.belrilin.modules.locallife.view.entity.NavigationEntity;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

public interface LocalLifeSearchContract {

    interface Model {

        Observable<NavigationEntity> getSearchNavigation();
    }

    interface View extends LoadDataView {

        void setSearchNavigation(NavigationEntity navigationEntity);
    }

    interface Presenter extends ViewPresent {

        void loadSearchNavigation();

    }

}
