/*
 * Backend access for coupon screens: hot coupon status and details, a global popup list, zone
 * sharing, two merchant product lists, and limited-time sale categories and items. Each method
 * gets a CouponService from the injected Retrofit, either inline or through couponService(). Calls
 * that return data map the response through ResponseMappers.unwrapper() to yield the typed entity.
 * The status call instead goes through ResponseMappers.checker() and emits a plain Object. The
 * retrofit field must be injected before any method is called.
 */
package com.belrilin.modules.coupon.impl;

import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.coupon.entity.LimitCategoryEntity;
import com.belrilin.modules.coupon.entity.LimitDetailListEntity;
import com.belrilin.modules.coupon.entity.SuningListEntity;
import com.belrilin.modules.coupon.entity.WphListEntity;
import com.belrilin.modules.coupon.entity.baokuan.BaoKuanDetailEntity;
import com.belrilin.modules.coupon.entity.baokuan.PopListEntity;
import com.belrilin.modules.coupon.repository.CouponRepository;
import com.belrilin.modules.coupon.services.CouponService;
import com.lorridor.common.network.retrofit.mapper.ResponseMappers;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class CouponRepositoryImpl implements CouponRepository {

    @Inject
    Retrofit retrofit;

    @Inject
    public CouponRepositoryImpl() {
    }

    /**
     * 爆款券状态
     */
    @Override
    public Observable<Object> fetchCouponStatus(String couponId,String type,String amount) {
        // Because this uses checker() rather than unwrapper(), subscribers receive Object instead
        // of a typed entity. couponId, type and amount reach the service unchanged.
        return retrofit.create(CouponService.class).getCouponStatus(couponId, type, amount).map(ResponseMappers.checker());
    }

    /**
     * 爆款券详情
     */
    @Override
    public Observable<BaoKuanDetailEntity> fetchBaoKuanDetail(String couponId,String from,String pid) {
        // from and pid are forwarded with couponId as given; this class does not validate or
        // default them.
        return retrofit.create(CouponService.class).getBaoKuanDetail(couponId, from, pid).map(ResponseMappers.unwrapper());
    }

    /**
     * 全局弹层
     */
    @Override
    public Observable<PopListEntity> fetchPopList() {
        return retrofit.create(CouponService.class).getPopList().map(ResponseMappers.unwrapper());
    }

    /**
     * 区块分享
     */
    @Override
    public Observable<ZoneShareEntity> fetchZoneShare(String type, String id) {
        // type and id go to the service untouched, and the shared entity comes back through
        // unwrapper().
        return retrofit.create(CouponService.class).getZoneShare(type, id).map(ResponseMappers.unwrapper());
    }

    /**
     * 唯品会列表
     */
    @Override
    public Observable<WphListEntity> fetchWphList(Map<String, String> params) {
        // The whole params map is handed to the service as is. This method adds no keys and checks
        // none.
        return couponService().getWphList(params).map(ResponseMappers.unwrapper());
    }

    /**
     * 苏宁列表
     */
    @Override
    public Observable<SuningListEntity> fetchSuningList(Map<String, String> params) {
        // This works the same way as fetchWphList: the map is forwarded unchanged and the result
        // is unwrapped into its list entity.
        return couponService().getSuningList(params).map(ResponseMappers.unwrapper());
    }

    /**
     * 限时抢购分类
     */
    @Override
    public Observable<LimitCategoryEntity> fetchLimitCategories() {
        return couponService().getLimitCategories().map(ResponseMappers.unwrapper());
    }

    /**
     * 限时抢购商品列表
     */
    @Override
    public Observable<LimitDetailListEntity> fetchLimitDetailList(int categoryId, String searchAfter) {
        // categoryId and searchAfter are passed straight through. This class keeps no paging state
        // between calls, so the caller must supply the next searchAfter value each time.
        return couponService().getLimitDetailList(categoryId, searchAfter).map(ResponseMappers.unwrapper());
    }

    /**
     * Each call asks Retrofit for a new CouponService proxy, the same as the inline
     * retrofit.create calls above. Nothing is cached in this class.
     */
    private CouponService couponService() {
        return retrofit.create(CouponService.class);
    }

}
