/*
 * Requests the category tags of one sale by building a SaleService from
 * RetrofitClient.getInstance(), calling getCategories with the sale id and mapping the reply
 * through the common unwrapper so subscribers receive a CouponItemResp.
 */
package com.belrilin.modules.salelist.model;

import com.belrilin.modules.salelist.SaleService;
import com.belrilin.modules.salelist.contract.SaleCategoryContract;
import com.lorridor.common.network.retrofit.RetrofitClient;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;
import com.lorridor.network.bean.CouponItemResp;

import io.reactivex.Observable;

/**
 * 特卖分类数据 model
 */

public class SaleCategoryModel implements SaleCategoryContract.Model {

    @Override
    public Observable<CouponItemResp> fetchCategories(String saleId) {
        return RetrofitClient.getInstance().
                        createService(SaleService.class).
                        getCategories(saleId).
                        map(ResponseMappers.<CouponItemResp>unwrapper());
    }
}
