package com.belrilin.modules.coupon.entity.event;

/**
 * 刷新首页精选的新人免单
 */
public class EventRefreshNewPeople {
}
