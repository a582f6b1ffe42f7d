package com.belrilin.entity.goodsdetail

/**
 * 详情页广告位
 */
class Ad(
    var imageUrl: String? = null,
    var link: String? = null,
    var type: Int? = null,
    var aspectRatio: Double? = null
)
