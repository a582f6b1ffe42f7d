/*
 * Plain coupon holder; GoodsDetailBean.isSHowCoupon shows the coupon only when it is non-null.
 */
package com.belrilin.entity.goodsdetail

class Coupon {
    var activityId: String? = null
    var activityUrl: String? = null
    var amount: String? = null
    var couponDate: String? = null
    var title: String? = null
}
