/*
 * Groups the view, model and presenter interfaces for a gold exchange screen. Each of the
 * presenter's three calls pairs with one of the model's three Observable sources, and results
 * reach the view as a gold count, an exchange list or an exchange-done signal.
 */
package com.belrilin.modules.app.contract;

import com.belrilin.modules.app.entity.gold.GoldCountBean;
import com.belrilin.modules.app.entity.gold.GoldExchangeBean;
import com.lorridor.common.base.LoadDataView;

import com.lorridor.common.bean.HttpResult;

import io.reactivex.Observable;

import java.util.List;

public interface GoldExchangeContract {

    interface View extends LoadDataView {

        void showGoldCount(GoldCountBean goldCount);

        void showExchangeList(List<GoldExchangeBean> exchangeList);

        void onExchangeDone();
    }


    interface Model {

        Observable<GoldCountBean> getGoldCount();

        Observable<List<GoldExchangeBean>> getExchangeList();

        /**
         * Returns the raw HttpResult rather than a typed body, and takes the exchange item's id as
         * a string.
         */
        Observable<HttpResult> exchangeGold(String id);
    }


    /**
     * Unlike the presenters of the other contracts here, this one does not extend ViewPresent.
     */
    interface Presenter {

        void loadGoldCount();

        void loadExchangeList();

        void exchangeGold(String id);
    }
}
