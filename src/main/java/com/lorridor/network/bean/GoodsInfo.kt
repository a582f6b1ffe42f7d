/*
 * Holds one goods record as a data class; many properties default to empty strings, empty lists or
 * 1, while the others, such as link, source and tipBorderShape, have no default and must be passed
 * on construction.
 */
package com.lorridor.network.bean

/**
 * Equality, hashCode and copy cover every constructor property, and all of them are var, so
 * mutating one after adding the object to a hash-based set or map changes its hash.
 */
data class GoodsInfo(
    var title: String = "",
    var aTags: List<ATags> = emptyList(),
    var startFee: String = "",
    var link: String,
    var allowanceText: String = "",
    var awardBallNotice: String = "",
    var couponText: String = "",
    var coverImage: String = "",
    var extraParams: String = "",
    var feeText: String = "",
    var hasCoupon: Int = 1,
    var isJumpBaiChuan: Int = 1,
    var itemId: String = "",
    var isPreCoupon: Boolean,
    var source: String,
    var goodSource: Int,
    var linkType: Int,
    var pddSearchId: String,
    var shopId: String,
    var isSuperSearch: Boolean,
    var isTargetSearch: Int,
    var activityId: String,
    var positionId: String,
    var zsDuoId: String,
    var searchType: Int,
    var isHideDetail: Int,
    var blackNotice: String,
    var blackToast: String = "",
    var tipBorderShape: TipBorderShape,
    var monthSales: String = "",
    var originPrice: String = "",
    var price: String = "",
    var shopIcon: String = "",
    var shopName: String = "",
    var tabs: List<String> = emptyList()
)
