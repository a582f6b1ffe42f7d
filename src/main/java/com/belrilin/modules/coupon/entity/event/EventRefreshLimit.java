package com.belrilin.modules.coupon.entity.event;

/**
 * 刷新首页精选的限时购
 */
public class EventRefreshLimit {
}
