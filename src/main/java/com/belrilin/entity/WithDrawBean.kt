/*
 * Bundles nullable estimate and list item lists with wp, isEnd and RedAmountInfo; every field has
 * a default.
 */
package com.belrilin.entity

data class WithDrawBean(
        var wp: String? = "",
        var isEnd: Boolean? = false,
        var estimate: MutableList<WithDrawItemBean>? = null,
        var list: MutableList<WithDrawItemBean>? = null,
        var amountInfo: RedAmountInfo? = null
)
