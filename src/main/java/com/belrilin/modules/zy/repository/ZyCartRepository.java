package com.belrilin.modules.zy.repository;

import com.belrilin.modules.zy.entity.CartListEntity;
import com.belrilin.modules.zy.entity.CountBean;
import com.belrilin.modules.zy.entity.MultiCheckSku;
import com.velvovan.bean.ChargeOrderBean;
import com.velvovan.bean.RecommendBean;

import java.util.Map;

import io.reactivex.Observable;

/*
 * Des: 购物车; every call takes the base URL first
 */
public interface ZyCartRepository {

    //获取购物车商品
    Observable<CartListEntity> getCartList(String baseUrl, String wp);

    //查询购物车商品的数量
    Observable<CountBean> getCartCount(String baseUrl);

    //添加购物车商品
    Observable<CountBean> updateCart(String baseUrl, Map<String, String> options);

    //移除购物车商品
    Observable<CountBean> updateCartItem(String baseUrl, String cartIds);

    //清空无效购物车商品
    Observable<CountBean> getCheckedCount(String baseUrl);

    //校验sku是否超卖
    Observable<MultiCheckSku> checkSku(String baseUrl, String cartIds, int order);

    //构造购物车订单
    Observable<ChargeOrderBean> submitOrder(String baseUrl, Map<String, String> options);

    //更新购物车商品
    Observable<CountBean> updateCheckState(String baseUrl, int cartId, int count);

    //获取购物车推荐
    Observable<RecommendBean> getRecommendList(String baseUrl, String cartIds);
}
