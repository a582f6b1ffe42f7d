package com.belrilin.entity

class ListInfoBean {
    var title: String? = "" //商品标题
    var coverImage: String? = ""//本条item需要跳转的图片
    var tagImage: String = ""  //热标签
    var coupon: String = ""  //券额
    var disCount: String? = ""
    var price: String? = "" //券后价
    var originPrice: String? = "" //原价
    var hotInfo: String = "" //热销
    /**
     * Defaults to null rather than an empty list, so check before iterating.
     */
    var tabs: List<String>? = null //tab集合 一级tab
    var link: String? = "" //本条item需要跳转的链接
}
