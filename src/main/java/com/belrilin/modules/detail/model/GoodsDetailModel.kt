package com.belrilin.modules.detail.model

import com.belrilin.entity.goodsdetail.GoodsDetailBean
import com.belrilin.entity.goodsdetail.TaoBaoKLBean
import com.belrilin.modules.coupon.entity.ShopEntity
import com.belrilin.modules.detail.service.GoodsService
import com.lorridor.common.network.retrofit.RetrofitClient
import com.lorridor.common.network.retrofit.mapper.ResponseMappers
import com.lorridor.mvvm.BaseModel
import com.lorridor.network.bean.CouponItemResp
import com.lorridor.network.bean.ItemDetailResp
import com.velvovan.bean.ItemDetailBean
import io.reactivex.Observable

/**
 * 商品详情的接口：每个请求解开 HttpResult，只把结果交给视图模型
 */
class GoodsDetailModel : BaseModel() {
    private val service: GoodsService = RetrofitClient.getInstance().createService(GoodsService::class.java)

    fun getGoodsDetail(params: HashMap<String, Any>): Observable<GoodsDetailBean> {
        return service.getGoodsDetail(params).map(ResponseMappers.unwrapper<GoodsDetailBean>())
    }

    fun getLink(params: HashMap<String, Any>): Observable<ItemDetailResp> {
        return service.getDetailLink(params).map(ResponseMappers.unwrapper<ItemDetailResp>())
    }

    fun getRecommendCoupons(itemId: String?, goodSource: String?): Observable<CouponItemResp> {
        return service.getRecommendItems(itemId, goodSource).map(ResponseMappers.unwrapper<CouponItemResp>())
    }

    fun getShop(sellerId: String?, shopTitle: String?): Observable<ShopEntity> {
        return service.getShopUrl(sellerId, shopTitle).map(ResponseMappers.unwrapper<ShopEntity>())
    }

    fun collectItem(itemId: String?, type: String?, title: String?, price: String?, originalPrice: String?): Observable<ItemDetailBean> {
        return service.setFavorite(itemId, type, title, price, originalPrice).map(ResponseMappers.unwrapper<ItemDetailBean>())
    }

    fun getKouLing(itemId: String?, activityId: String?, goodSource: String?, linkParams: String?): Observable<TaoBaoKLBean> {
        return service.getTaoBaoKl(itemId, activityId, goodSource, linkParams).map(ResponseMappers.unwrapper<TaoBaoKLBean>())
    }
}
