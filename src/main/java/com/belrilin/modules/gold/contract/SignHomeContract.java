/*
 * Defines the contract for the sign-in home screen. The View receives goods pages, popup tabs, the
 * home payload, reward results and dialog-dismiss signals. The Model exposes each backend call as
 * an RxJava Observable. The Presenter takes requests from the screen and routes them between the
 * two. Goods are paged by a cursor string, wp, which comes back with each page and is passed in
 * again to get the next one.
 */
package com.belrilin.modules.gold.contract;

import com.belrilin.modules.gold.view.entity.GoldBannerEntity;
import com.belrilin.modules.gold.view.entity.GoldSignEntity;
import com.belrilin.modules.gold.view.entity.SignHomeEntity;
import com.belrilin.modules.zy.entity.FlashSaleListEntity;
import com.lorridor.bean.Double11Tab;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;

import io.reactivex.Observable;

import java.util.List;

public interface SignHomeContract {
    interface View extends LoadDataView {

        void showGoods(FlashSaleListEntity flashSaleListEntity);

        void showDoubleTabs(List<Double11Tab> double11Tabs);

        void onExcitationLoaded(GoldSignEntity o);

        void dismissNormalDialog(Object object);

        void showSignHome(SignHomeEntity signHome);

        void dismissSignDialog(Object object);

        void onSignCompleted();

        void showMoreGoods(FlashSaleListEntity data);
    }

    interface Model {

        /**
         * wp is the cursor the view received with the previous page; loading the first page goes
         * through the presenter's loadFirstPage instead.
         */
        Observable<FlashSaleListEntity> loadGoods(String suid, String wp);
        Observable<List<Double11Tab>> loadDoubleTabs(int num);
        Observable<GoldSignEntity> loadExcitation(String date);

        Observable<Object> setAlertRead(String id);

        Observable<GoldSignEntity> signIn(String date);

        Observable<GoldBannerEntity> loadBanners(String date);

        Observable<Object> confirmNotice();

        Observable<SignHomeEntity> loadSignHome();
    }

    interface Presenter extends ViewPresent {

        void loadFirstPage(String suid);
        void loadGoods(String suid, String wp);
        void loadDoubleTabs(int num);
        void refresh(boolean notify);

        void loadExcitation(String date);

        void signIn(String date);

        void confirmNotice();

        void setAlertRead(String id);
    }

}
