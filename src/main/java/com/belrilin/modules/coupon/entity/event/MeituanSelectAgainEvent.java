package com.belrilin.modules.coupon.entity.event;

/**
 * 选城页点了“重新定位”
 */
public class MeituanSelectAgainEvent {
}
