package com.belrilin.entity.goodsdetail

/**
 * 商品标签
 */
class Tag(
    var text: String? = null,
    var color: String? = null
)
