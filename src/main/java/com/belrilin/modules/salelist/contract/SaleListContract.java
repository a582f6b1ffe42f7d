package com.belrilin.modules.salelist.contract;

import com.lorridor.common.base.LoadDataView;
import com.lorridor.common.base.ViewPresent;
import com.lorridor.network.bean.CouponItemResp;

import io.reactivex.Observable;

/**
 * 特卖列表
 */
public interface SaleListContract {
    interface View extends LoadDataView {
        void setLoadError();

        void setListData(CouponItemResp data);

        void setMoreListData(CouponItemResp data);
    }

    interface Presenter extends ViewPresent {
        void loadSaleList(String saleId, String tabId);

        void loadMoreSaleList(String saleId, String tabId, String cursor);

        void loadSaleListByCategory(String saleId);

        void loadNextSaleList(String saleId, String cursor);

        void loadSaleListByTab(String tabId);

        void loadNextSaleListByTab(String tabId, String cursor);

        void loadDefaultSaleList();

        void loadNextSaleListByCategory(String cursor);
    }

    interface Model {
        Observable<CouponItemResp> fetchSaleListPage(String saleId, String tabId, String cursor);

        Observable<CouponItemResp> fetchSaleList(String saleId, String secId);

        Observable<CouponItemResp> fetchSaleListByTab(String tabId, String cursor);

        Observable<CouponItemResp> fetchSaleListByCategory(String cursor);
    }
}
