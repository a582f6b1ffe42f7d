package com.lorridor.network.bean;

import java.io.Serializable;

/**
 * 首页超级爆款块(hotItems)。首页的爆款数据另由 HomeHotItemView 按 CouponItemResp 绑定，
 * 此处只承接该键，无字段被读取
 */
public class IndexHotItemResp implements Serializable {
}
