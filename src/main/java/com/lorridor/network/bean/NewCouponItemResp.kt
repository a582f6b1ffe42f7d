/*
 * Wraps one page of GoodsInfo items along with paging fields and search context.
 */
package com.lorridor.network.bean

/**
 * showTab is typed Any, so whatever it holds must be cast before use.
 */
data class NewCouponItemResp(
        var endPage: Int = 0,
        var isEnd: Boolean = false,
        var items: List<GoodsInfo> = listOf(),
        var note: String = "",
        var searchContext: String = "",
        var showTab: Any = Any(),
        var wp: String = ""
)
