package com.belrilin.modules.zy.services;

import com.belrilin.modules.zy.entity.CartListEntity;
import com.belrilin.modules.zy.entity.CountBean;
import com.belrilin.modules.zy.entity.MultiCheckSku;
import com.lorridor.common.bean.ApiResponse;
import com.velvovan.bean.ChargeOrderBean;
import com.velvovan.bean.RecommendBean;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/*
 * Des: 购物车 (base URL from ApiEndpoints.getApiPrefix)
 */
public interface ZyCartService {

    //获取购物车商品
    @GET("v1/sqb/cart/list")
    Observable<ApiResponse<CartListEntity>> getCartList(@Query("wp") String wp);

    //查询购物车商品的数量
    @GET("v1/sqb/cart/count")
    Observable<ApiResponse<CountBean>> getCartCount();

    //添加购物车商品: activityId, skuId, count
    @GET("v1/sqb/cart/addGoods")
    Observable<ApiResponse<CountBean>> updateCart(@QueryMap Map<String, String> options);

    //移除购物车商品, cartIds joined by commas
    @GET("v1/sqb/cart/deleteGoods")
    Observable<ApiResponse<CountBean>> updateCartItem(@Query("cartIds") String cartIds);

    //清空无效购物车商品
    @GET("v1/sqb/cart/flushInvalidGoods")
    Observable<ApiResponse<CountBean>> getCheckedCount();

    //校验sku是否超卖; order 0 checks, 1 accepts the shortage and orders the rest
    @GET("v1/sqb/cart/checkSku")
    Observable<ApiResponse<MultiCheckSku>> checkSku(@Query("cartIds") String cartIds, @Query("order") int order);

    //构造购物车订单: cartIds, couponId, couponType, address, payType
    @GET("v1/sqb/cart/order")
    Observable<ApiResponse<ChargeOrderBean>> submitOrder(@QueryMap Map<String, String> options);

    //更新购物车商品数量
    @GET("v1/sqb/cart/updateGoods")
    Observable<ApiResponse<CountBean>> updateCheckState(@Query("cartId") int cartId, @Query("count") int count);

    //获取购物车推荐商品
    @GET("v1/sqb/cart/recommend")
    Observable<ApiResponse<RecommendBean>> getRecommendList(@Query("cartIds") String cartIds);
}
