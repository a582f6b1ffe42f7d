/*
 * Holds a tip's image, link and an integer isShow flag that defaults to 0.
 */
package com.belrilin.entity.goodsdetail

class TipInfo(
        var image: String? = null,
        var isShow: Int? = 0,
        var link: String? = null
)
