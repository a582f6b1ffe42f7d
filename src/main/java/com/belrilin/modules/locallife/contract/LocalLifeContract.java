/*
 * Defines the model–view–presenter roles for the local-life home screen. The Model returns RxJava
 * Observables for the main page data, the navigation list, the city list and the flash-sale list.
 * The View has one setter for each of those results, and the Presenter exposes only load triggers.
 * loadFlashSale takes a pageCursor and no type, while getFlashSaleList takes a type and no cursor.
 */
package com.belrilin.modules.locallife.contract;

import com.belrilin.entity.locallife.SekillList;
import com.belrilin.modules.coupon.entity.meituan.CityListResp;
import com.belrilin.modules.locallife.view.entity.LocalLifeEntity;
import com.belrilin.modules.locallife.view.entity.NavigationEntity;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

public interface LocalLifeContract {

    interface Model {

        Observable<LocalLifeEntity> getLocalLife();

        Observable<NavigationEntity> getNavigationList();

        Observable<CityListResp> getCityList();

        Observable<SekillList> getFlashSaleList(String type, String categoryId, String cityId, String latitude, String longitude);
    }

    interface View extends LoadDataView {

        void setLocalLifeData(LocalLifeEntity localLifeEntity);

        void setNavigationList(NavigationEntity navigationEntity);

        void setCityList(CityListResp cityList);

        void setFlashSaleList(SekillList flashSaleList);
    }

    interface Presenter extends ViewPresent {

        void loadLocalLife();

        void loadNavigation();

        void loadCityList();

        void loadFlashSale(String categoryId, String cityId, String latitude, String longitude, String pageCursor);

    }

}
