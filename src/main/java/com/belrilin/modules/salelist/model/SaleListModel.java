/*
 * Wraps four SaleService list endpoints as Observables of CouponItemResp, each built the same way:
 * create a SaleService from RetrofitClient.getInstance(), call one endpoint, and map the reply
 * through the common unwrapper. SaleListPresenter passes an empty cursor for a first page and the
 * caller's cursor for later pages.
 */
package com.belrilin.modules.salelist.model;

import com.belrilin.modules.salelist.SaleService;
import com.belrilin.modules.salelist.contract.SaleListContract;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.network.bean.CouponItemResp;

import io.reactivex.Observable;

/**
 * 特卖列表数据请求接口实现
 */

public class SaleListModel implements SaleListContract.Model {
    /**
     * Keyed by sale id and tab id, plus the cursor that selects the page.
     */
    @Override
    public Observable<CouponItemResp> fetchSaleListPage(String saleId, String tabId, String cursor) {

        return RetrofitClient.getInstance()
                .createService(SaleService.class)
                .getSaleListPage(saleId, tabId, cursor)
                .map(ResponseMappers.<CouponItemResp>unwrapper());
    }


    /**
     * Keyed by sale id; SaleListPresenter passes an empty string or a paging cursor as the second
     * argument.
     */
    @Override
    public Observable<CouponItemResp> fetchSaleList(String saleId, String secId) {
        return RetrofitClient.getInstance()
                .createService(SaleService.class)
                .getSaleList(saleId, secId)
                .map(ResponseMappers.<CouponItemResp>unwrapper());
    }


    /**
     * Keyed by tab id alone, with no sale id sent.
     */
    @Override
    public Observable<CouponItemResp> fetchSaleListByTab(String tabId, String cursor) {
        return RetrofitClient.getInstance()
                .createService(SaleService.class)
                .getSaleListByTab(tabId, cursor)
                .map(ResponseMappers.<CouponItemResp>unwrapper());
    }

    /**
     * Takes only a cursor, with no sale or tab id sent.
     */
    @Override
    public Observable<CouponItemResp> fetchSaleListByCategory(String cursor) {
        return RetrofitClient.getInstance()
                .createService(SaleService.class)
                .getSaleListByCategory(cursor)
                .map(ResponseMappers.<CouponItemResp>unwrapper());
    }
}
